// [lib] Stand-in for pb.b_2 (a material-icons getter): o = Icons.AutoMirrored.Filled.ArrowBack, boxed as d2.f_2.
package pb;

import androidx.compose.material.icons.Icons;

public final class b_2 {
    private b_2() {}

    /** = Icons.AutoMirrored.Filled.ArrowBack (the back button of a top bar; guessed from its use) */
    public static d2.f_2 o() {
        return new d2.f_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE));
    }
}
