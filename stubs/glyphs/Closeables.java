// [lib] Stand-in for glyphs.Closeables (an R8-renamed material-icons holder): getWebIcon = the material Home icon (material-icons-core 1.7.8, the served artifact, has no Language or Public).
package glyphs;

public final class Closeables {
    private Closeables() {}

    public static d2.f_2 getWebIcon() {
        return new d2.f_2(androidx.compose.material.icons.filled.HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
