// [lib] Stand-in for w0.y_2 (R8-merged material3 holders): h = TextButton, c = IconButton as shrunk by R8 (stand.M3Buttons, stand.M3IconButtons), i = SwitchDefaults.colors (stand.M3Switch), j = MaterialTheme.typography, e = ModalBottomSheet, a = AlertDialog (stand.M3Sheets); hands on to the real ones.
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

    /** = SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder) with $default (see stand.M3Switch) */
    public static j3 i(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, long uncheckedBorder, Composer composer,
            int defaults) {
        return new j3(stand.M3Switch.switchColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder, defaults, composer, 0));
    }

    /** = MaterialTheme.typography, its styles as fields a..o (w0.o0_2.Styles) */
    public static o0_2.Styles j(Composer composer) {
        return new o0_2(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0)).b;
    }

    /** = IconButton(onClick, modifier, enabled, colors, interactionSource, content); R8 dropped shape (material3 1.4, index 5) */
    public static void c(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        stand.M3IconButtons.iconButton(onClick, modifier, enabled,
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(stand.Real.of(content)), defaults, composer, 0);
    }
}
