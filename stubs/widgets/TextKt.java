// [lib] Stand-in for widgets.TextKt (= material3 TextKt, Text(String ...) shrunk by R8, as material.TextKt.Text): hands on via stand.M3Text.
package widgets;

import androidx.compose.runtime.Composer;

public final class TextKt {
    private TextKt() {}

    public static void text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        stand.M3Text.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, defaults, composer, 0, 0);
    }
}
