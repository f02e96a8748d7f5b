// [lib] Stand-in for uc.u_2 (kotlin.collections.EmptyMap): n = the empty map (emptyMap()).
package uc;

import java.util.Map;

public final class u_2 {
    private u_2() {}

    public static final Map<String, String> n = kotlin.collections.MapsKt.emptyMap();
}
