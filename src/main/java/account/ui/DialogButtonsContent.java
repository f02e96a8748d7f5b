/*
 * Renders the label inside a dialog button or list slot, chosen by kind. Each case looks up a
 * fixed key through the translate function and shows the resulting String, mostly as plain text
 * via r3_2.b; a few cases use CommunityScreens.communityBodyText or SchoolUiKt.infoSection
 * instead. AuthScreenContent builds kind 0 for its close button and kind 1 for its submit button.
 * The first argument of invoke is ignored, obj2 is cast to h0_2 and obj3 to Integer.
 */
package account.ui;

import app.text.layout.t0;
import app.schools.SchoolUiKt;
import app.theme.ThemeTokens;
import app.ui.common.CommunityScreens;
import app.ui.text.AppTheme;
import e3.t_2;
import jd.l_2;
import jd.q_2;
import tc.b0_2;
import w0.o0_2;
import w0.q0_2;
import w0.r3_2;
import w1.z_2;
import z0.h0_2;

/**
 * Many kinds produce the same label. Kinds 2, 9, 10, 13, 16, 18, 20, 21 and the default all show
 * "common.cancel"; 3 and 15 share "guest.otherAccount.continueGuest"; 7 and 8 share
 * "community.leaderboard.empty"; 12 and 24 share "guest.signOut.confirm".
 */
public final class DialogButtonsContent implements q_2 {
    public final int kind;
    /**
     * Called with a key string and expected to return a String; a non-String result makes the cast
     * in invoke throw ClassCastException.
     */
    public final l_2 translate;

    public DialogButtonsContent(int kind, l_2 translate) {
        this.kind = kind;
        this.translate = translate;
    }

    /**
     * The key is looked up again on every invocation that passes the gate, and nothing is cached
     * here, so a changed result from translate shows on the next call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        h0_2 composer = (h0_2) obj2;
        int intValue = (Integer) obj3;
        switch (this.kind) {
            case 0:
                // Every case uses the same gate: the second argument is true unless intValue & 17
                // equals 16. So intValue 16 gives (0, false), 17 gives (1, true) and 0 gives (0,
                // true). When S returns false, V is called and no label is drawn.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Only the label differs from one plain-text case to the next; every other
                    // argument and the trailing 0, 0, 262142 are identical across those cases.
                    r3_2.b((String) this.translate.invoke("common.close"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 1:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("guest.secure.submit"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 2:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 3:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("guest.otherAccount.continueGuest"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 4:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String title = (String) this.translate.invoke("profile.title");
                    // Case 4 is the only one that styles its text. The style comes from the value
                    // read with composer.j(q0_2.a), the weight is t_2.t, and the size is the text
                    // field of the ThemeTokens read with composer.j(AppTheme.shapes), passed
                    // through z_2.c after the (int) cast drops any fractional part.
                    t0 textStyle = ((o0_2) composer.j(q0_2.a)).b.h;
                    t_2 fontWeight = t_2.t;
                    // Unlike the other text cases, this call passes 1572864 and 131002 in its
                    // trailing arguments, alongside the size, weight and style it supplies.
                    r3_2.b(title, null, z_2.c((int) ((ThemeTokens) composer.j(AppTheme.shapes)).text), null, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                } else {
                    composer.V();
                }
                break;
            case 5:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Kinds 5 to 8 show their empty-state message through
                    // CommunityScreens.communityBodyText rather than r3_2.b, passing 0 as the last
                    // argument.
                    CommunityScreens.communityBodyText((String) this.translate.invoke("profile.empty"), composer, 0);
                } else {
                    composer.V();
                }
                break;
            case 6:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    CommunityScreens.communityBodyText((String) this.translate.invoke("community.search.empty"), composer, 0);
                } else {
                    composer.V();
                }
                break;
            case 7:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    CommunityScreens.communityBodyText((String) this.translate.invoke("community.leaderboard.empty"), composer, 0);
                } else {
                    composer.V();
                }
                break;
            case 8:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    CommunityScreens.communityBodyText((String) this.translate.invoke("community.leaderboard.empty"), composer, 0);
                } else {
                    composer.V();
                }
                break;
            case 9:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 10:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 11:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("community.block"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 12:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("guest.signOut.confirm"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 13:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 14:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("guest.otherAccount.signIn"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 15:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("guest.otherAccount.continueGuest"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 16:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 17:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Case 17 is the only one that reads two keys, a title and a hint, and hands
                    // both to SchoolUiKt.infoSection.
                    l_2 strings = this.translate;
                    SchoolUiKt.infoSection((String) strings.invoke("schools.emptyTitle"), (String) strings.invoke("schools.emptyHint"), composer, 0);
                } else {
                    composer.V();
                }
                break;
            case 18:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 19:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Kind 19 uses its own "settings.deleteAccountCancel" key, not the shared
                    // "common.cancel" used by the other cancel kinds.
                    r3_2.b((String) this.translate.invoke("settings.deleteAccountCancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 20:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 21:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 22:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("redeem.submit"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 23:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.save"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 24:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("guest.signOut.confirm"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            // Any kind outside 0 to 24, including a negative one, falls here and shows
            // "common.cancel".
            default:
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    r3_2.b((String) this.translate.invoke("common.cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
        }
        return b0_2.a;
    }
}
