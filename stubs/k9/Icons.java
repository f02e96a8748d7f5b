// [lib] Stand-in for k9.Icons (material-icons' lazily built icon cache, e.g. Icons.Filled.MoreVert's backing field): a plain holder the caller fills.
package k9;

public final class Icons {
    /** The MoreVert icon once built (null until then). */
    public static app.ui.core.ImageVector moreVert;

    private Icons() {}
}
