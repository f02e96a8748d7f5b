// [lib] Stand-in for w0.y_2 (material3, R8-merged): h = TextButton, e = ModalBottomSheet, a = AlertDialog as shrunk by R8; hands on via stand.M3Buttons / stand.M3Sheets.
package w0;

import androidx.compose.runtime.Composer;

public final class y_2 {
    private y_2() {}

    /** (onClick, modifier, enabled, three of shape/colors/elevation/border/contentPadding/interactionSource, content) */
    public static void h(Object onClick, Object modifier, boolean enabled, Object kept1, Object kept2, Object kept3, Object content,
            Composer composer, int changed, int defaults) {
        stand.M3Buttons.textButton(onClick, modifier, enabled,
                (kotlin.jvm.functions.Function3) stand.ComposerArgAdapter.adapt(content), defaults, composer, 0);
    }

    /**
     * = ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
     * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content)
     */
    @SuppressWarnings("unchecked")
    public static void e(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, boolean gestures,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object insets, Object properties, Object content, Composer composer, int changed) {
        stand.M3Sheets.modalBottomSheet(onDismissRequest, containerColor,
                (kotlin.jvm.functions.Function3) stand.ComposerArgAdapter.adapt(content), composer, 0);
    }

    /**
     * = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) (R8 dropped icon)
     */
    @SuppressWarnings("unchecked")
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
        stand.M3Sheets.alertDialog(onDismissRequest,
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(confirmButton),
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(dismissButton),
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(title),
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(text), composer, 0);
    }
}
