package app.drifter;

import w0.r3_2;
import z0.h0_2;

/**
 * R8-merged button labels over a translator and a flag (only kind 2 is written). Kind 2 is the secure-guest form's
 * dismiss button (CommentItemContent kind 0, PasswordSetupForm's dismissButton): its flag is the form's first
 * parameter, true where the paywall opens the form after a guest purchase, so the label is "common.close" there
 * and "common.cancel" otherwise (chosen: no file names the key).
 */
public final class ActionContent implements jd.q_2 {
    public final int kind;
    public final jd.l_2 translate;
    public final boolean flag;

    public ActionContent(int kind, jd.l_2 translate, boolean flag) {
        this.kind = kind;
        this.translate = translate;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        h0_2 composer = (h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            String key = this.flag ? "common.close" : "common.cancel";
            r3_2.b((String) this.translate.invoke(key), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }
}
