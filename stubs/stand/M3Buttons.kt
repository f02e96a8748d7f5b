// [infra] Bridge for the R8-shrunk material3 TextButton: decodes $default by ORIGINAL parameter index and hands on to the real TextButton.
@file:JvmName("M3Buttons")

package stand

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

/**
 * material3 TextButton has 10 parameters: 0 onClick, 1 modifier, 2 enabled, 3 shape, 4 colors,
 * 5 elevation, 6 border, 7 contentPadding, 8 interactionSource, 9 content. R8 kept three of 3..8
 * (every caller passes null and marks them defaulted: masks 510/506), so they must stay defaulted.
 * content arrives adapted and typed by the Java forwarder (a Kotlin `as` here would add an arity check
 * that ComposableLambdaImpl fails); it receives the row scope as a stand.RowScopeBox.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("textButton")
fun textButton(onClick: Any?, modifier: Any?, enabled: Boolean, content: @Composable RowScope.() -> Unit, defaults: Int) {
    val unknown = 0x1F8 // bits 3..8
    if (defaults and unknown != unknown) throw UnsupportedOperationException("TextButton: a parameter 3..8 was set (mask $defaults)")
    TextButton(
        onClick = onClick as () -> Unit,
        modifier = if (Real.isDefault(defaults, 1)) Modifier else Real.modifier(modifier),
        enabled = if (Real.isDefault(defaults, 2)) true else enabled,
        // The label gets the row scope through the alias decompiled labels cast it to (layout.LayoutScope).
        content = { content(RowScopeBox(this)) },
    )
}
