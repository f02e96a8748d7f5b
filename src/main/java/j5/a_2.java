/*
 * Wraps a one-argument block as a two-argument suspending function. invoke builds a fresh copy
 * through create, which stores the scope in o, then runs invokeSuspend on it at once.
 * invokeSuspend calls tc.a_2.f on the incoming result, casts the stored scope to t_2, and hands
 * the object from its c() to the block, returning whatever the block returns. Both variants take
 * exactly the same steps.
 */
package j5;

import f5.m_2;
import f5.t_2;

import jd.l_2;
import jd.p_2;

import tc.b0_2;

public final class a_2 extends zc.i_2 implements p_2 {
    public Object o;
    public final int n;
    public final l_2 p;

    public a_2(int variant, l_2 block, xc.d_2 completion) {
        super(2, completion);
        n = variant;
        p = block;
    }

    @Override
    public final xc.d_2 create(Object value, xc.d_2 completion) {
        switch (n) {
            case 0:
                {
                    a_2 lambda = new a_2(0, p, completion);
                    lambda.o = value;
                    return lambda;
                }
            default:
                {
                    a_2 lambda = new a_2(1, p, completion);
                    lambda.o = value;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int variant = this.n;
        m_2 scope = (m_2) value;
        xc.d_2 continuation = (xc.d_2) completion;
        switch (variant) {
            case 0:
                // Starts the new copy directly, with b0_2.a as its result.
                return ((a_2) create(scope, continuation)).invokeSuspend(b0_2.a);
            default:
                return ((a_2) create(scope, continuation)).invokeSuspend(b0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.n;
        tc.a_2.f(result);
        m_2 scope = (m_2) this.o;
        switch (variant) {
            case 0:
                {
                    // Throws ClassCastException when the stored scope is not a t_2.
                    scope.getClass();
                    n5.a_2 connection = ((t_2) scope).c();
                    return p.invoke(connection);
                }
            default:
                {
                    scope.getClass();
                    n5.a_2 connection = ((t_2) scope).c();
                    return p.invoke(connection);
                }
        }
    }
}
