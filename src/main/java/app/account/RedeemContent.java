/*
 * Lays out a redeem form as a column. When clientHolder is false, the column first shows an
 * auth-required notice and, if onRetry is set, a button that runs isRedeeming. It then shows a
 * text field bound to resultState and, when isEditing holds a pair, a message colored by that
 * pair's flag. A Boolean in codeState disables both the button and the field. The column node is
 * opened at the start, the children are emitted in order, and p(true) closes it at the end.
 */
package app.account;

import app.community.StateSetter;
import app.screens.AuthButtonContent;
import app.screens.FieldLabelContent;
import app.theme.ThemeTokens;
import app.ui.ThemeLocals;

import tc.b0_2;

import w0.o0_2;
import w0.q0_2;
import w0.r3_2;

import w1.z_2;

import y.r1_2;

import z0.h0_2;
import z0.i2_2;
import z0.j2_2;
import z0.y0_2;

public final class RedeemContent implements jd.p_2 {
    /**
     * When false, the auth-required notice, the optional button and an 8-unit spacer appear above
     * the field.
     */
    public final boolean clientHolder;
    public final jd.l_2 redeemState;
    public final ThemeTokens repository;
    /**
     * Only read when clientHolder is false; true adds the button under the notice.
     */
    public final boolean onRetry;
    public final jd.a_2 isRedeeming;
    /**
     * Holds a Boolean. While it is true, the button and the text field are both built with enabled
     * set to false.
     */
    public final y0_2 codeState;
    /**
     * Holds the text field's String value, which the remembered StateSetter writes back.
     */
    public final y0_2 resultState;
    /**
     * Holds a nullable tc.l_2 whose n is the message String and whose o is the Boolean error flag.
     */
    public final y0_2 isEditing;

    public RedeemContent(boolean clientHolder, jd.l_2 redeemState, ThemeTokens repository, boolean onRetry, jd.a_2 isRedeeming, y0_2 codeState, y0_2 resultState, y0_2 isEditing) {
        this.clientHolder = clientHolder;
        this.redeemState = redeemState;
        this.repository = repository;
        this.onRetry = onRetry;
        this.isRedeeming = isRedeeming;
        this.codeState = codeState;
        this.resultState = resultState;
        this.isEditing = isEditing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h0_2 composer = (h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The column node is opened with this policy. The node is created with nodeFactory
            // when composer.S is true, otherwise m0 is called, and then the policy, locals, key
            // hash and modifier are applied through D and z.
            y.r_2 columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            j1.i_2 columnLocals = composer.l();
            p1.n_2 modifier = p1.n_2.b;
            p1.q_2 columnModifier = p1.a_2.c(modifier, composer);
            p2.g_2.k.getClass();
            p2.e_2 nodeFactory = p2.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            z0.p_2.D(columnPolicy, p2.f_2.f, composer);
            z0.p_2.D(columnLocals, p2.f_2.e, composer);
            z0.p_2.D(columnKey, p2.f_2.g, composer);
            z0.p_2.z(composer, p2.f_2.h);
            z0.p_2.D(columnModifier, p2.f_2.d, composer);
            boolean clientHolder = this.clientHolder;
            jd.l_2 redeemState = this.redeemState;
            ThemeTokens repository = this.repository;
            i2_2 codeState = this.codeState;
            jd.l_2 strings;
            ThemeTokens colors;
            if (!clientHolder) {
                // Each branch opens a group with its own a0 key and closes it with p(false), so
                // group starts and ends stay paired whichever path is taken.
                composer.a0(1155667893);
                String authRequired = (String) redeemState.invoke("redeem.error.authRequired");
                long softText = repository.softText;
                j2_2 themeLocal = ThemeLocals.tokens;
                // The long token is truncated to int before z_2.c turns it into the text color;
                // the same conversion is used for every color below.
                r3_2.b(authRequired, null, z_2.c((int) softText), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((o0_2) composer.j(q0_2.a)).b.l, composer, 0, 0, 131066);
                if (onRetry) {
                    composer.a0(1156037971);
                    boolean buttonEnabled = !(Boolean) codeState.getValue();
                    // strings and colors are assigned on every path, including the else branches,
                    // because the field label and the message color after this block read them.
                    j1.e_2 buttonContent = j1.k_2.d(681524113, new AuthButtonContent(strings = redeemState, colors = repository, 13), composer);
                    w0.y_2.h(isRedeeming, null, buttonEnabled, null, null, null, buttonContent, composer, 805306368, 506);
                    composer.p(false);
                } else {
                    strings = redeemState;
                    colors = repository;
                    composer.a0(1156316382);
                    composer.p(false);
                }
                y.c_2.g(r1_2.f(modifier, 8), composer);
                composer.p(false);
            } else {
                strings = redeemState;
                colors = repository;
                composer.a0(1156383838);
                composer.p(false);
            }
            y0_2 resultState = this.resultState;
            String value = (String) resultState.getValue();
            boolean fieldEnabled = !(Boolean) codeState.getValue();
            // P returns the value stored at this slot. The StateSetter is created and stored with
            // j0 only when the slot still holds z0.j_2.a, so later passes reuse the same setter.
            Object onValueChange = composer.P();
            if (onValueChange == z0.j_2.a) {
                onValueChange = new StateSetter(resultState, 11);
                composer.j0(onValueChange);
            }
            w0.r1_2.a(value, (jd.l_2) onValueChange, null, fieldEnabled, null,
                    j1.k_2.d(-1268794870, new FieldLabelContent(29, strings), composer), null, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257460);
            // A null pair emits an empty group and no message, which is the state
            // RedeemClickAction sets just before launching a task.
            tc.l_2 result = (tc.l_2) isEditing.getValue();
            if (result == null) {
                composer.a0(1156945185);
                composer.p(false);
            } else {
                composer.a0(1156945186);
                String message = (String) result.n;
                boolean isError = (Boolean) result.o;
                // An 8-unit spacer separates the field from the message.
                y.c_2.g(r1_2.f(modifier, 8), composer);
                long messageColor;
                // True selects the wrongBg token and false selects the accentText token.
                if (isError) {
                    long error = colors.wrongBg;
                    j2_2 themeLocal = ThemeLocals.tokens;
                    messageColor = z_2.c((int) error);
                } else {
                    long highlight = colors.accentText;
                    j2_2 themeLocal = ThemeLocals.tokens;
                    messageColor = z_2.c((int) highlight);
                }
                r3_2.b(message, null, messageColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((o0_2) composer.j(q0_2.a)).b.l, composer, 0, 0, 131066);
                composer.p(false);
            }
            // Closes the column node opened before the children.
            composer.p(true);
        } else {
            composer.V();
        }
        return b0_2.a;
    }
}
