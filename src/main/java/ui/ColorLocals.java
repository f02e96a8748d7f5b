package ui;

import app.ui.text.AppTheme;

/** The app's theme local (the ThemeTokens that AppTheme.shapes carries) under the name decompiled callers use. */
public final class ColorLocals {
    private ColorLocals() {}

    public static final z0.j2_2 LocalAppColors = new z0.j2_2(AppTheme.shapes.real, value -> value);
}
