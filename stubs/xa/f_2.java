// [lib] Plain stand-in for xa.f_2 (an R8-merged library holder; its real target is not known): q = Icons.Filled.Email (the flight school's mail icon), boxed as d2.f_2; l is reached only by LinkAction's default kind, which the app never builds (kinds 0-4).
package xa;

public final class f_2 {
    private f_2() {}

    public static Object l(Object context) {
        throw new UnsupportedOperationException("xa.f_2.l: no known library member");
    }

    public static d2.f_2 q() {
        return new d2.f_2(androidx.compose.material.icons.filled.EmailKt.getEmail(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
