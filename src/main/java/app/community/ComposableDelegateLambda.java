/*
 * Defers one of six two-argument UI calls. The constructor records five captured objects, a flags
 * int and a selector, and invoke picks the target by $id. It casts the captured objects to that
 * target's parameter types and forwards them with the composer argument and z0.p_2.F of the flags
 * with bit 0 set. The second invoke argument is only unboxed or null-checked and never forwarded,
 * and every branch returns tc.b0_2.a.
 */
package app.community;

import app.ui.common.CommunityScreens;
import w0.b4_2;
import w0.c4_2;
import w0.l2_2;

public final class ComposableDelegateLambda implements jd.p_2 {
    /**
     * Selector read by invoke; 0 to 4 pick a named case, and any other value falls through to the
     * default branch.
     */
    public final int $id;
    public final Object captured_1;
    public final Object captured_2;
    public final Object captured_3;
    public final Object captured_4;
    public final Object captured_5;
    public final int flags;

    /**
     * The selector comes as the last argument, and the caller must put each object in the slot the
     * chosen case casts it from, or invoke throws ClassCastException.
     */
    public ComposableDelegateLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.$id = i2;
        this.captured_1 = obj;
        this.captured_2 = obj2;
        this.captured_3 = obj3;
        this.captured_4 = obj4;
        this.captured_5 = obj5;
        this.flags = i;
    }

    /**
     * Fixes the selector at 4 and stores the string in captured_2 and painterRef in captured_3,
     * the reverse of parameter order, because case 4 reads them back from those slots.
     */
    public ComposableDelegateLambda(p1.q_2 modifier2, x7.k_2 painterRef, String str, p1.d_2 modifierScope, n2.j_2 timingState, int i) {
        this.$id = 4;
        this.captured_1 = modifier2;
        this.captured_3 = painterRef;
        this.captured_2 = str;
        this.captured_4 = modifierScope;
        this.captured_5 = timingState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                z0.h0_2 composer = (z0.h0_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the conversion, so flags 0 and 1 both reach z0.p_2.F
                // as 1.
                CommunityScreens.showDialog((y.n1_2) this.captured_1, (String) this.captured_2, (String) this.captured_3, (String) this.captured_4, (jd.a_2) this.captured_5, composer, z0.p_2.F(this.flags | 1));
                return tc.b0_2.a;
            case 1:
                z0.h0_2 composer2 = (z0.h0_2) obj;
                ((Integer) obj2).getClass();
                p.d_2.c((p.v1_2) this.captured_1, (p.r1_2) this.captured_2, this.captured_3, this.captured_4, (p.y_2) this.captured_5, composer2, z0.p_2.F(this.flags | 1));
                return tc.b0_2.a;
            case 2:
                z0.h0_2 composer3 = (z0.h0_2) obj;
                ((Integer) obj2).getClass();
                w0.q0_2.a((w0.w_2) this.captured_1, (w0.h1_2) this.captured_2, (l2_2) this.captured_3, (c4_2) this.captured_4, (j1.e_2) this.captured_5, composer3, z0.p_2.F(this.flags | 1));
                return tc.b0_2.a;
            case 3:
                z0.h0_2 composer4 = (z0.h0_2) obj;
                ((Integer) obj2).getClass();
                x0.o_2.a((p3.g0_2) this.captured_1, (j1.e_2) this.captured_2, (b4_2) this.captured_3, (p1.q_2) this.captured_4, (j1.e_2) this.captured_5, composer4, z0.p_2.F(this.flags | 1));
                return tc.b0_2.a;
            case 4:
                z0.h0_2 composer5 = (z0.h0_2) obj;
                ((Integer) obj2).getClass();
                pb.b_2.c((p1.q_2) this.captured_1, (x7.k_2) this.captured_3, (String) this.captured_2, (p1.d_2) this.captured_4, (n2.j_2) this.captured_5, composer5, z0.p_2.F(this.flags | 1));
                return tc.b0_2.a;
            default:
                z0.h0_2 composer6 = (z0.h0_2) obj;
                ((Integer) obj2).getClass();
                y.c_2.b((p1.q_2) this.captured_1, (y.f_2) this.captured_2, (y.h_2) this.captured_3, (y.h0_2) this.captured_4, (j1.e_2) this.captured_5, composer6, z0.p_2.F(this.flags | 1));
                return tc.b0_2.a;
        }
    }
}
