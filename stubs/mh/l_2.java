// [lib] Stand-in for mh.l_2 (an R8-merged material-icons getter): u = Icons.Filled.Place (the flight school's directions button), boxed as d2.f_2.
package mh;

import androidx.compose.material.icons.Icons;

public final class l_2 {
    private l_2() {}

    public static d2.f_2 u() {
        return new d2.f_2(androidx.compose.material.icons.filled.PlaceKt.getPlace(Icons.Filled.INSTANCE));
    }
}
