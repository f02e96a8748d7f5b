/*
 * Resume state for ld.a_2.C. invokeSuspend saves the value in q, sets the top bit of r, and
 * re-enters C with null and false arguments plus itself.
 */
package j5;

import d5.u_2;

import app.community.u1_2;

public final class d_2 extends zc.c_2 {
    public u_2 n;
    public u1_2 o;
    public boolean p;
    public Object q;
    public int r;

    @Override
    public final Object invokeSuspend(Object result) {
        this.q = result;
        r |= 0x80000000;
        return ld.a_2.C(null, false, null, this);
    }

    public d_2(xc.d_2 completion) {
        super(completion);
    }
}
