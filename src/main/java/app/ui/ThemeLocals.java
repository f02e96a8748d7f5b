package app.ui;

import app.core.ui.LocalAppThemeKt;

/**
 * The composition local of the app's theme tokens (ThemeTokens) as the decompiled screens name it: the same local
 * as app.core.ui.LocalAppTheme.
 */
public final class ThemeLocals {
    public static final z0.j2_2 tokens = new z0.j2_2(LocalAppThemeKt.getLocalAppTheme(), value -> value);

    private ThemeLocals() {}
}
