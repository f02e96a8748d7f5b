// [lib] Stand-in for uc.h_2 (= kotlin.collections.AbstractSet, R8 short names): a = size.
package uc;

import java.util.AbstractSet;

@SuppressWarnings("rawtypes")
public abstract class h_2 extends AbstractSet {
    /** getSize(). */
    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
