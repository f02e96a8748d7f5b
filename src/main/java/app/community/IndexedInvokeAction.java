/*
 * Zero-argument action that applies a stored index to a captured object. Selector 0 calls the
 * captured jd.l_2 with the boxed index and returns tc.b0_2.a, and any other selector returns
 * d(index) on the captured object's f.b.
 */
package app.community;

public final class IndexedInvokeAction implements jd.a_2 {
    public final Object captured;
    public final int index;
    public final int selector;

    public IndexedInvokeAction(int index, int selector, Object captured) {
        this.selector = selector;
        this.captured = captured;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((jd.l_2) this.captured).invoke(Integer.valueOf(this.index));
                return tc.b0_2.a;
            default:
                return ((s0.v_2) this.captured).f.b.d(this.index);
        }
    }
}
