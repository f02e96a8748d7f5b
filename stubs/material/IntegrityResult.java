// [lib] Stand-in for material.IntegrityResult (misnamed by the renamer: material3 OutlinedTextFieldKt under a second renaming of w0.r1_2): textField = OutlinedTextField(String) as shrunk by R8; hands on to the real one via w0.r1_2.
package material;

import androidx.compose.runtime.Composer;

public final class IntegrityResult {
    private IntegrityResult() {}

    /** The parameters of w0.r1_2.a, handed on to it (the login fields, LoginFormContent). */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object slot1, Object slot2, Object slot3, Object slot4, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        w0.r1_2.a(value, onValueChange, modifier, enabled, textStyle, label, slot1, slot2, slot3, slot4, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
                shape, composer, changed, changed1, defaults);
    }
}
