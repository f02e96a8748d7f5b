package app.ui;

/** The app theme's composition local under the name the decompiled settings card reads (LocalAppTheme, the ThemeTokens). */
public final class ThemeLocals {
    private ThemeLocals() {}

    public static final z0.j2_2 tokens = new z0.j2_2(app.core.ui.LocalAppThemeKt.getLocalAppTheme(), value -> value);
}
