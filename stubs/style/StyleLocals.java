// [app] Stand-in for style.StyleLocals (an R8-renamed holder of the app's composition locals): LocalAppStyle and LOCAL = the app theme's local (LocalAppTheme); read, never consumed, by the delete-account dialog text and the account section.
package style;

public final class StyleLocals {
    private StyleLocals() {}

    public static final z0.j2_2 LocalAppStyle = app.ui.ThemeLocals.tokens;

    /** The same local under the name the account section reads it (AccountScreenContent), typed runtime.AuthClient. */
    public static final runtime.AuthClient LOCAL = new runtime.AuthClient(app.ui.ThemeLocals.tokens.real, value -> value);
}
