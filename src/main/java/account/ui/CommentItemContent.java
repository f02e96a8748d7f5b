/*
 * Bundles five different composable bodies behind one p_2 implementation. Each constructor fixes
 * kind to a value from 0 to 4 and stores its arguments as Object in the shared item, firstValue
 * and secondValue slots. invoke switches on kind, casts the slots back and forwards them to the
 * matching renderer. Because the slots are untyped, the casts in each case must match what its
 * constructor stored, or invoke throws ClassCastException.
 */
package account.ui;

import app.account.SettingsScreen;
import app.core.CommonUtils;
import app.drifter.ActionContent;
import app.theme.ThemeTokens;
import app.ui.common.DialogButtonsKt;
import aviation.trainer.data.community.CommentRow;
import j1.k_2;
import jd.a_2;
import jd.l_2;
import jd.p_2;
import p1.q_2;
import tc.b0_2;
import w.i_2;
import w0.n1_2;
import w0.n3_2;
import w0.t_2;
import w0.v_2;
import w0.y_2;
import w1.o0_2;
import z0.h0_2;
import z0.y0_2;

public final class CommentItemContent implements p_2 {
    public final int kind;
    /**
     * Holds a y0_2, CommentRow, ThemeTokens, t_2 or n3_2 depending on kind. The constructors
     * assign the flag and value slots in differing parameter orders, so check the constructor
     * before reading a slot.
     */
    public final Object item;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * Sets kind 1. The trailing int parameter is not stored, and the same holds for the kind 2 and
     * kind 3 constructors.
     */
    public CommentItemContent(CommentRow item, boolean firstFlag, boolean secondFlag, a_2 firstValue, a_2 secondValue, int i) {
        this.kind = 1;
        this.item = item;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public CommentItemContent(ThemeTokens item, boolean firstFlag, a_2 firstValue, q_2 secondValue, boolean secondFlag, int i) {
        this.kind = 2;
        this.item = item;
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.secondFlag = secondFlag;
    }

    public CommentItemContent(boolean firstFlag, a_2 firstValue, y0_2 item, l_2 secondValue, boolean secondFlag) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.item = item;
        this.secondValue = secondValue;
        this.secondFlag = secondFlag;
    }

    public CommentItemContent(boolean firstFlag, l_2 secondValue, q_2 firstValue, boolean secondFlag, t_2 item, int i) {
        this.kind = 3;
        this.firstFlag = firstFlag;
        this.secondValue = secondValue;
        this.firstValue = firstValue;
        this.secondFlag = secondFlag;
        this.item = item;
    }

    public CommentItemContent(boolean firstFlag, boolean secondFlag, i_2 firstValue, n3_2 item, o0_2 secondValue) {
        this.kind = 4;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.item = item;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                h0_2 composer = (h0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // With firstFlag set, kind 0 only opens and closes a group (a0, then p(false))
                    // and draws no button. Otherwise the button is enabled while the flag held in
                    // item reads false, and its content is ActionContent kind 2 built from
                    // secondValue and secondFlag.
                    if (!this.firstFlag) {
                        composer.a0(1928038296);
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
            case 1: {
                h0_2 composer2 = (h0_2) obj;
                // Kinds 1 to 3 ignore obj2 and pass z0.p_2.F(1) as the final argument to their
                // renderer, whereas kinds 0 and 4 test the int argument before drawing.
                DialogButtonsKt.CommentItem((CommentRow) this.item, this.firstFlag, this.secondFlag, (a_2) this.firstValue, (a_2) this.secondValue, composer2, z0.p_2.F(1));
                break;
            }
            case 2: {
                h0_2 composer3 = (h0_2) obj;
                SettingsScreen.lockableRow((ThemeTokens) this.item, this.firstFlag, (a_2) this.firstValue, (q_2) this.secondValue, this.secondFlag, composer3, z0.p_2.F(1));
                break;
            }
            case 3: {
                h0_2 composer4 = (h0_2) obj;
                v_2.a(this.firstFlag, (l_2) this.secondValue, (q_2) this.firstValue, this.secondFlag, (t_2) this.item, composer4, z0.p_2.F(1));
                break;
            }
            // Only the kind 4 constructor reaches this branch, since every constructor sets kind
            // to a value from 0 to 4; the button colours come from firstFlag and secondFlag, and
            // the i_2, n3_2 and o0_2 values are passed through unchanged.
            default: {
                h0_2 composer5 = (h0_2) obj;
                int intValue = (Integer) obj2;
                if (composer5.S(intValue & 1, (intValue & 3) != 2)) {
                    n1_2.a.a(this.firstFlag, this.secondFlag, (i_2) this.firstValue, null, (n3_2) this.item, (o0_2) this.secondValue, 0.0F, 0.0F, composer5, 100663296, 200);
                } else {
                    composer5.V();
                }
                break;
            }
        }
        return b0_2.a;
    }
}
