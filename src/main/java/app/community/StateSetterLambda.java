/*
 * Acts as a two-argument function that, for classIds 0 and 1, computes a value from its arguments
 * and stores it in one shared state. Case 0 stores a key and value pair. Case 1 computes
 * fractional coordinates of where two rectangles overlap and stores them packed. Any other classId
 * instead emits a layout node whose content is the function currently held in that state. Writing
 * a new function into the state therefore changes what that node runs.
 */
package app.community;

public final class StateSetterLambda implements jd.p_2 {
    public final int classId;
    public final z0.y0_2 state;

    public StateSetterLambda(z0.y0_2 state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = classId;
        tc.b0_2 unit = tc.b0_2.a;
        z0.y0_2 target = this.state;
        switch (id) {
            case 0:
                {
                    String key = (String) obj;
                    String value = (String) obj2;
                    // Stores a new tc.l_2 holding both strings, replacing the previous pair.
                    target.setValue(new tc.l_2(key, value));
                    return unit;
                }
            case 1:
                {
                    // Centre of the overlap between both rectangles, as a fraction of the second one's size.
                    m3.k_2 anchor = (m3.k_2) obj;
                    m3.k_2 bounds = (m3.k_2) obj2;
                    float defaultValue = w0.t0.a;
                    int boundsLeft = bounds.a;
                    int boundsBottom = bounds.d;
                    int boundsRight = bounds.c;
                    int boundsTop = bounds.b;
                    int anchorRight = anchor.c;
                    int anchorTop = anchor.b;
                    int anchorBottom = anchor.d;
                    int anchorLeft = anchor.a;
                    float fractionY = 1.0F;
                    float fractionX;
                    // Horizontal: if bounds starts at or after anchorRight, fractionX is 0; if
                    // bounds ends at or before anchorLeft, it is 1. Otherwise it is the overlap
                    // midpoint less boundsLeft, divided by bounds.c(). For example, anchor 0..100
                    // and bounds 50..150 give max 50 and min 100, so (100 + 50) / 2 - 50 = 25,
                    // which is 0.25 if bounds.c() is 100.
                    if (boundsLeft < anchorRight) {
                        if (boundsRight <= anchorLeft) {
                            fractionX = 1.0F;
                        } else if (bounds.c() != 0) {
                            int max = Math.max(anchorLeft, boundsLeft);
                            // The /2 is integer division, done before the float conversion. For
                            // example, 151 / 2 = 75, so odd sums lose half a pixel.
                            fractionX = (float) ((Math.min(anchor.c, boundsRight) + max) / 2 - boundsLeft) / bounds.c();
                        } else {
                            fractionX = 0.0F;
                        }
                    } else {
                        fractionX = 0.0F;
                    }
                    // Vertical uses the same rule, with one difference: when bounds ends at or
                    // above anchorTop, fractionY keeps its initial 1.0F. It becomes 0 when bounds
                    // starts at or below anchorBottom, and also when bounds.b() is 0.
                    if (boundsTop < anchorBottom) {
                        if (boundsBottom > anchorTop) {
                            if (bounds.b() != 0) {
                                int max = Math.max(anchorTop, boundsTop);
                                fractionY = (float) ((Math.min(anchorBottom, boundsBottom) + max) / 2 - boundsTop) / bounds.b();
                            } else {
                                fractionY = 0.0F;
                            }
                        }
                    } else {
                        fractionY = 0.0F;
                    }
                    // Both fractions are packed into one long by w1.z_2.h, wrapped in w1.s0_2 and
                    // stored in the state.
                    long origin = w1.z_2.h(fractionX, fractionY);
                    target.setValue(new w1.s0_2(origin));
                    return unit;
                }
            default:
                {
                    z0.h0_2 composer = (z0.h0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The semantics lambda v6.l_2 kind 9 is created once, when P() returns the
                        // empty marker, and reused on later passes.
                        Object semanticsValue = composer.P();
                        if (semanticsValue == z0.j_2.a) {
                            semanticsValue = new v6.l_2(9);
                            composer.j0(semanticsValue);
                        }
                        jd.l_2 semantics = (jd.l_2) semanticsValue;
                        p1.q_2 modifier = x2.p_2.a(p1.n_2.b, false, semantics);
                        n2.s0_2 measurePolicy = y.m_2.d(p1.b_2.n, false);
                        int compositeKey = Long.hashCode(composer.T);
                        j1.i_2 locals = composer.l();
                        p1.q_2 materialized = p1.a_2.c(modifier, composer);
                        p2.e_2 nodeFactory = p2.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(measurePolicy, p2.f_2.f, composer);
                        z0.p_2.D(locals, p2.f_2.e, composer);
                        z0.p_2.D(compositeKey, p2.f_2.g, composer);
                        z0.p_2.z(composer, p2.f_2.h);
                        // After the modifier is set, the state's current value is cast to jd.p_2
                        // and run with composer and 0. Whatever two-argument function the state
                        // holds becomes the node's content; a value of another type throws
                        // ClassCastException.
                        z0.p_2.D(materialized, p2.f_2.d, composer);
                        ((jd.p_2) target.getValue()).invoke(composer, 0);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
