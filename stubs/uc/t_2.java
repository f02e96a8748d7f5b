// [lib] Stand-in for uc.t_2 (kotlin.collections.EmptyList): n = the real empty list (emptyList()).
package uc;

import java.util.List;

public final class t_2 {
    private t_2() {}

    public static final List<Object> n = kotlin.collections.CollectionsKt.emptyList();
}
