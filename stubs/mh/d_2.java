// [lib] Stand-in for mh.d_2 (an R8-merged material-icons getter): F = Icons.Filled.Phone (the flight-school row's and the call button's icon), boxed as d2.f_2.
package mh;

import androidx.compose.material.icons.Icons;

public final class d_2 {
    private d_2() {}

    public static d2.f_2 F() {
        return new d2.f_2(androidx.compose.material.icons.filled.PhoneKt.getPhone(Icons.Filled.INSTANCE));
    }
}
