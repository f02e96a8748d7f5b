// [app] Stand-in for app.style.AppStyle (an R8-renamed holder of the app's composition locals): localPalette = the app theme's local (LocalAppTheme); read, never consumed, by the secure-guest form (GuestAccessContent).
package app.style;

public final class AppStyle {
    private AppStyle() {}

    public static final z0.j2_2 localPalette = app.ui.ThemeLocals.tokens;
}
