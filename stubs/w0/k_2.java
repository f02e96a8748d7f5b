// [lib] Stand-in for w0.k_2 (material3 AndroidMenu_androidKt): b = DropdownMenuItem(text, onClick, modifier, ...) as shrunk by R8; hands on to the real one via stand.M3Menus.
package w0;

import androidx.compose.runtime.Composer;

public final class k_2 {
    private k_2() {}

    /**
     * (text, onClick, modifier, a flag, two slots), no $default mask: every caller passes null, false, null, null
     * after onClick, so only text, onClick and the modifier are handed on (the rest keep the real defaults); a
     * set slot throws.
     */
    public static void b(Object text, Object onClick, Object modifier, boolean flag, Object slot1, Object slot2,
            Composer composer, int changed) {
        if (flag || slot1 != null || slot2 != null) {
            throw new UnsupportedOperationException("DropdownMenuItem: a parameter this stand-in does not hand on was set");
        }
        stand.M3Menus.dropdownMenuItem((kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(text), onClick, modifier,
                composer, 0);
    }
}
