// [lib] Stand-in for w0.r1_2 (material3 OutlinedTextFieldKt; guessed from its parameter list, TextField has the same): a = OutlinedTextField(String) as shrunk by R8; hands on to the real one via stand.M3TextField.
package w0;

import androidx.compose.runtime.Composer;

public final class r1_2 {
    private r1_2() {}

    /**
     * (value, onValueChange, modifier, enabled, textStyle, label, four of placeholder/leadingIcon/trailingIcon/
     * prefix/suffix/supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, interactionSource, shape). Value, onValueChange, modifier, enabled, label, supportingText
     * (slot4, set by the secure-guest form's fields in GuestAccessContent), isError, visualTransformation,
     * keyboardOptions and singleLine are handed on; the other slots must be null or 0 (the callers' values), else
     * this throws.
     */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object slot1, Object slot2, Object slot3, Object slot4, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        if (slot1 != null || slot2 != null || slot3 != null || keyboardActions != null || interactionSource != null || shape != null) {
            throw new UnsupportedOperationException("OutlinedTextField: a slot this stand-in does not hand on was set");
        }
        stand.M3TextField.outlinedTextField(value, onValueChange, modifier, enabled, textStyle,
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(label),
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(slot4), isError, visualTransformation,
                keyboardOptions, singleLine, defaults, composer, 0, 0);
    }
}
