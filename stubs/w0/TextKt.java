// [lib] Stand-in for w0.TextKt (material3 TextKt under a readable name): Text(String ...) as shrunk by R8, the same shape as w0.r3_2.b; hands on to the real Text via stand.M3Text.
package w0;

import androidx.compose.runtime.Composer;

public final class TextKt {
    private TextKt() {}

    public static void Text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        r3_2.b(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
