// [lib] Stand-in for va.a_2 (a material-icons getter): u = Icons.Filled.Check, boxed as d2.f_2.
package va;

import androidx.compose.material.icons.Icons;

public final class a_2 {
    private a_2() {}

    /** = Icons.Filled.Check (the mark of a correct answer; guessed from its use) */
    public static d2.f_2 u() {
        return new d2.f_2(androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE));
    }
}
