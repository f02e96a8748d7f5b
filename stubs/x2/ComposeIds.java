// [lib] Stand-in for x2.ComposeIds (ui SemanticsModifierKt, another renaming of x2.p_2): counter = the semantics id counter (as x2.p_2.a), read into unused locals.
package x2;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComposeIds {
    public static final AtomicInteger counter = p_2.a;

    private ComposeIds() {}
}
