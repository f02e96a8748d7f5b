// [app] Stand-in for style.StyleLocals (an R8-renamed holder of the app's composition locals): LocalAppStyle = the app theme's local (LocalAppTheme); read, never consumed, by the delete-account dialog text.
package style;

public final class StyleLocals {
    private StyleLocals() {}

    public static final z0.j2_2 LocalAppStyle = app.ui.ThemeLocals.tokens;
}
