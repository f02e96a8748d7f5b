package account.ui;

import app.core.CommonUtils;
import app.drifter.ActionContent;
import j1.k_2;
import jd.a_2;
import jd.l_2;
import jd.p_2;
import tc.b0_2;
import w0.y_2;
import z0.h0_2;
import z0.y0_2;

// Copied from the mixed CommentItemContent.java: its kind 0 (the secure-guest form's dismiss button, built by
// PasswordSetupForm); the first-commit file keeps all five kinds and stays out (kinds 1-4: the comment item, the
// settings' lockable row and two material3 pieces, which wait on names that exist nowhere).

/**
 * Five constructors fix kind at 0–4. item, firstValue and secondValue are typed Object, and what
 * they hold depends on kind. Each cast in invoke must match the constructor that set that kind, or
 * it throws ClassCastException.
 */
public final class CommentItemContentApp implements p_2 {
    public final int kind;
    public final Object item;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * Kind 0: item is the state that disables the button, and secondValue with secondFlag builds
     * its content.
     */
    public CommentItemContentApp(boolean firstFlag, a_2 firstValue, y0_2 item, l_2 secondValue, boolean secondFlag) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.item = item;
        this.secondValue = secondValue;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                h0_2 composer = (h0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // When firstFlag is true nothing is drawn, but the branch still opens and
                    // closes its own a0/p pair.
                    if (!this.firstFlag) {
                        composer.a0(1928038296);
                        // The button is enabled only while the state in item reads false. Its
                        // content is ActionContent kind 2, built from secondValue and secondFlag.
                        y_2.h((a_2) this.firstValue, null, !CommonUtils.getBooleanValue((y0_2) this.item), null, null, null, k_2.d(733750407, new ActionContent(2, (l_2) this.secondValue, this.secondFlag), composer), composer, 805306368, 506);
                        composer.p(false);
                    } else {
                        composer.a0(1928201139);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                break;
            }
            default:
                break;
        }
        return b0_2.a;
    }
}
