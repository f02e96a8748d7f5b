// [lib] Stand-in for material.IntegrityResult (misnamed by the renamer: material3 OutlinedTextFieldKt under a second renaming of w0.r1_2): textField = OutlinedTextField(String) as shrunk by R8; hands on to the real one via stand.M3TextField.
package material;

import androidx.compose.runtime.Composer;

public final class IntegrityResult {
    private IntegrityResult() {}

    /**
     * The parameters of w0.r1_2.a. Value, onValueChange, enabled, label, visualTransformation, keyboardOptions and
     * singleLine are handed on; the other slots must be null, false or 0 (the login fields' values), else this throws.
     */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object slot1, Object slot2, Object slot3, Object slot4, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        if (slot1 != null || slot2 != null || slot3 != null || slot4 != null || isError || keyboardActions != null
                || interactionSource != null || shape != null) {
            throw new UnsupportedOperationException("OutlinedTextField: a slot this stand-in does not hand on was set");
        }
        stand.M3TextField.outlinedTextFieldInput(value, onValueChange, modifier, enabled, textStyle,
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(label), visualTransformation, keyboardOptions,
                singleLine, defaults, composer, 0);
    }
}
