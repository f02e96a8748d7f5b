/*
 * Draws a three-tab selector by resolving three label keys through stringResolver, in the order
 * comments, questions, topics. It passes them to CommunityScreens.tabSelector together with key as
 * the selected index and onTabSelected as the callback.
 */
package app.community;

import app.ui.common.CommunityScreens;

public final class CommunityTabsContent implements jd.q_2 {
    public final int key;
    public final jd.l_2 stringResolver;
    public final StateSetter onTabSelected;

    public CommunityTabsContent(int key, jd.l_2 function1, StateSetter stateSetter) {
        this.key = key;
        this.stringResolver = function1;
        this.onTabSelected = stateSetter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        a0.d_2 measurePair = (a0.d_2) scopeArg;
        z0.h0_2 composer = (z0.h0_2) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        measurePair.getClass();
        // Worked example: flags 16 gives 16 & 17 == 16, so the second argument is false and the
        // else branch runs; flags 0 or 17 make it true.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            jd.l_2 function1 = this.stringResolver;
            CommunityScreens.tabSelector(this.key, g8.g_2.A(new String[]{(String) function1.invoke("community.comments.title"), (String) function1.invoke("stats.questions"), (String) function1.invoke("profile.tab.topics")}), this.onTabSelected, composer, 0);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }
}
