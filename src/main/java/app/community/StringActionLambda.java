/*
 * Defers one of two text-and-action UI calls. Selector 0 calls CommunityScreens.sectionHeader and
 * any other selector calls PaywallScreen.showStatusText, both with the captured text and action
 * plus the composer taken from the first invoke argument.
 */
package app.community;

import app.paywall.PaywallScreen;
import app.ui.common.CommunityScreens;

public final class StringActionLambda implements jd.p_2 {
    public final int $id;
    public final jd.a_2 action;
    public final int flags;
    public final String text;

    public StringActionLambda(String str, jd.a_2 action, int flags) {
        this.$id = 0;
        this.text = str;
        this.action = action;
        this.flags = flags;
    }

    public StringActionLambda(String str, jd.a_2 action, int i, int flags) {
        this.$id = 1;
        this.text = str;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        z0.h0_2 composer = (z0.h0_2) obj;
        switch (id) {
            case 0:
                ((Integer) obj2).intValue();
                String str = this.text;
                jd.a_2 action = this.action;
                // Here flags feed the changed bits as F(flags | 1); the default branch instead
                // passes F(1) and hands flags over as a separate final argument.
                int iUpdateChangedFlags = z0.p_2.F(this.flags | 1);
                CommunityScreens.sectionHeader(str, action, composer, iUpdateChangedFlags);
                return tc.b0_2.a;
            default:
                ((Integer) obj2).getClass();
                String str2 = this.text;
                jd.a_2 action2 = this.action;
                int iUpdateChangedFlags2 = z0.p_2.F(1);
                PaywallScreen.showStatusText(str2, action2, composer, iUpdateChangedFlags2, this.flags);
                return tc.b0_2.a;
        }
    }
}
