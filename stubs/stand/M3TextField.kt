// [infra] Bridge for the R8-shrunk material3 OutlinedTextField and TextField (String value): decodes $default by ORIGINAL parameter index and hands on to the real ones.
@file:JvmName("M3TextField")

package stand

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.text.TextStyle

/**
 * material3 OutlinedTextField(String) has 23 parameters: 0 value, 1 onValueChange, 2 modifier, 3 enabled,
 * 4 readOnly, 5 textStyle, 6 label, 7 placeholder, 8 leadingIcon, 9 trailingIcon, 10 prefix, 11 suffix,
 * 12 supportingText, 13 isError, 14 visualTransformation, 15 keyboardOptions, 16 keyboardActions, 17 singleLine,
 * 18 maxLines, 19 minLines, 20 interactionSource, 21 shape, 22 colors. R8 kept 19 (readOnly, two of 7..12 and
 * colors removed). The callers (w0.r1_2.a: RedeemContent, CommentSectionContent, LeaderboardContent and the
 * secure-guest form's fields in GuestAccessContent, whose R8-kept fourth slot is supportingText as its $default
 * mask shows; material.IntegrityResult.textField: LoginFormContent) pass value, onValueChange, modifier, enabled,
 * label, supportingText, isError, visualTransformation, keyboardOptions and singleLine and leave the rest null or
 * defaulted, so only those are handed on. label and supportingText arrive adapted by the Java forwarders.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("outlinedTextField")
fun outlinedTextField(
    value: String,
    onValueChange: Any?,
    modifier: Any?,
    enabled: Boolean,
    textStyle: Any?,
    label: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    isError: Boolean,
    visualTransformation: Any?,
    keyboardOptions: Any?,
    singleLine: Boolean,
    defaults: Int,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange as (String) -> Unit,
        modifier = Real.modifier(modifier),
        enabled = if (Real.isDefault(defaults, 3)) true else enabled,
        textStyle = (Real.of(textStyle) as TextStyle?) ?: androidx.compose.material3.LocalTextStyle.current,
        label = label,
        supportingText = if (Real.isDefault(defaults, 12)) null else supportingText,
        isError = if (Real.isDefault(defaults, 13)) false else isError,
        visualTransformation = if (Real.isDefault(defaults, 14)) androidx.compose.ui.text.input.VisualTransformation.None
            else Real.of(visualTransformation) as androidx.compose.ui.text.input.VisualTransformation,
        keyboardOptions = (Real.of(keyboardOptions) as androidx.compose.foundation.text.KeyboardOptions?)
            ?: androidx.compose.foundation.text.KeyboardOptions.Default,
        singleLine = if (Real.isDefault(defaults, 17)) false else singleLine,
    )
}

/**
 * material3 TextField(String) has the same 23 parameters as OutlinedTextField, and R8 kept the same 19
 * (material.TextFieldKt). The one caller (a disabled search field) passes value, onValueChange, modifier,
 * enabled, label and singleLine, so only those are handed on.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("textField")
fun textField(
    value: String,
    onValueChange: Any?,
    modifier: Any?,
    enabled: Boolean,
    textStyle: Any?,
    label: (@Composable () -> Unit)?,
    singleLine: Boolean,
    defaults: Int,
) {
    androidx.compose.material3.TextField(
        value = value,
        onValueChange = onValueChange as (String) -> Unit,
        modifier = Real.modifier(modifier),
        enabled = if (Real.isDefault(defaults, 3)) true else enabled,
        textStyle = (Real.of(textStyle) as TextStyle?) ?: androidx.compose.material3.LocalTextStyle.current,
        label = label,
        singleLine = if (Real.isDefault(defaults, 17)) false else singleLine,
    )
}
