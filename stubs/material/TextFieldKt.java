// [lib] Stand-in for material.TextFieldKt (material3 TextFieldKt): TextField(String) as shrunk by R8 (the same 19 kept parameters as w0.r1_2's OutlinedTextField); hands on to the real one via stand.M3TextField.
package material;

import androidx.compose.runtime.Composer;

public final class TextFieldKt {
    private TextFieldKt() {}

    /**
     * (value, onValueChange, modifier, enabled, textStyle, label, four of placeholder/leadingIcon/trailingIcon/
     * prefix/suffix/supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, interactionSource, shape). The slots other than value, onValueChange, modifier, enabled,
     * label and singleLine must be null, false or 0 (the one caller's values), else this throws.
     */
    public static void TextField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object slot1, Object slot2, Object slot3, Object slot4, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        if (slot1 != null || slot2 != null || slot3 != null || slot4 != null || isError || visualTransformation != null
                || keyboardOptions != null || keyboardActions != null || interactionSource != null || shape != null) {
            throw new UnsupportedOperationException("TextField: a slot this stand-in does not hand on was set");
        }
        stand.M3TextField.textField(value, onValueChange, modifier, enabled, textStyle,
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(label), singleLine, defaults, composer, 0);
    }
}
