/*
 * Draws a sign-in prompt card as a full-width column. Its modifier chain uses corner radius 20,
 * the theme accent at alpha 0.12 and 0.45, and padding 16. The column holds a hint text, an
 * optional sign-in button and an optional guest-continue button. The hint key comes from
 * signInHint when it has one, the sign-in button needs both onSignIn and an auth repository, and
 * the guest button needs signInHint.retry to be true.
 */
package app.community;

import app.ui.text.AppTheme;
import app.startup.SessionManager;
import app.theme.ThemeTokens;
import w0.r3_2;
import widgets.Buttons;

public final class SignInPromptContent implements jd.q_2 {
    public final SessionManager authState;
    /**
     * Supplies the accent colour for the card and the softText colour for the hint.
     */
    public final ThemeTokens profileStats;
    public final jd.l_2 stringResolver;
    public final jd.a_2 onSignIn;
    /**
     * May be null; it then falls back to the default hint key and the retry button is hidden.
     */
    public final LoginPrompt signInHint;
    /**
     * Used only by the retry button's a0.o_2 callback, variant 13.
     */
    public final z0.y0_2 userState;

    public SignInPromptContent(ThemeTokens themeTokens, jd.l_2 stringResolver,
                               LoginPrompt loginPrompt, jd.a_2 onSignIn, SessionManager session, z0.y0_2 userState) {
        this.profileStats = themeTokens;
        this.stringResolver = stringResolver;
        this.signInHint = loginPrompt;
        this.onSignIn = onSignIn;
        this.authState = session;
        this.userState = userState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ThemeTokens themeTokens = this.profileStats;
        // Read before the flag test, so ThemeTokens is touched even when the body is skipped. The
        // later (int) casts keep only the low 32 bits of this long.
        long accentColor = themeTokens.accent;
        a0.d_2 measurePair = (a0.d_2) scopeArg;
        z0.h0_2 composer = (z0.h0_2) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        measurePair.getClass();
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            p1.n_2 modifierCompanion = p1.n_2.b;
            p1.q_2 modifierD = y.r1_2.d(modifierCompanion, 1.0f);
            // The same radius is used for both shape calls below, so the two rounded shapes match.
            float cornerRadius = 20;
            p1.q_2 clippedModifier = t1.g_2.b(modifierD, f0.g_2.b(cornerRadius));
            runtime.CompositionLocal themeLocal = AppTheme.shapes;
            p1.q_2 modifierF = r.n_2.f(clippedModifier, w1.s_2.b(0.12f, w1.z_2.c((int) accentColor)), w1.z_2.b);
            p1.q_2 modifierH = r.n_2.h(1, w1.s_2.b(0.45f, w1.z_2.c((int) accentColor)), modifierF, f0.g_2.b(cornerRadius));
            float padding = 16;
            p1.q_2 modifierW = y.c_2.w(modifierH, padding);
            p1.g_2 alignment = p1.b_2.A;
            y.r_2 columnPolicy = y.q_2.a(y.i_2.c, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            j1.i_2 localMap = composer.l();
            p1.q_2 modifierC = p1.a_2.c(modifierW, composer);
            // emit the column's layout node
            p2.g_2.k.getClass();
            p2.e_2 nodeFactory = p2.f_2.b;
            composer.d0();
            // Branches on the composer's S field. Either way, the same property setters below run
            // next.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            z0.p_2.D(columnPolicy, p2.f_2.f, composer);
            z0.p_2.D(localMap, p2.f_2.e, composer);
            z0.p_2.D(hashCode, p2.f_2.g, composer);
            z0.p_2.z(composer, p2.f_2.h);
            z0.p_2.D(modifierC, p2.f_2.d, composer);
            LoginPrompt loginPrompt = this.signInHint;
            String str = "community.signInHint";
            // Key choice, traced: a null prompt keeps "community.signInHint"; a prompt with
            // textKey "k" gives "k"; a prompt whose textKey is null falls back to
            // "community.signInHint".
            if (loginPrompt != null && (str = loginPrompt.textKey) == null) {
                str = "community.signInHint";
            }
            jd.l_2 function1 = this.stringResolver;
            r3_2.b((String) function1.invoke(str), null, w1.z_2.c((int) themeTokens.softText), null, 0L, null, null, 0L, new l3.k_2(3), 0L, 0, false, 0, 0,
                    ((w0.o0_2) composer.j(w0.q0_2.a)).b.j, composer, 0, 0, 130042);
            jd.a_2 signInAction = this.onSignIn;
            SessionManager session = this.authState;
            // The button appears only when a click handler was supplied and
            // session.getAuthRepository() is non-null. Either check failing takes the empty
            // branch.
            if (signInAction != null && session.getAuthRepository() != null) {
                composer.a0(-879963887);
                y.c_2.g(y.r1_2.f(modifierCompanion, padding), composer);
                // The button label always comes from "paywall.signInCta", whatever hint key was
                // chosen above.
                Buttons.primaryButton(0, 12, (String) function1.invoke("paywall.signInCta"), signInAction, null, composer, false);
                composer.p(false);
            } else {
                composer.a0(-879672704);
                composer.p(false);
            }
            // The guest-continue section is shown only when a prompt exists and its retry flag is
            // true. A null prompt short-circuits before retry is read.
            if (loginPrompt == null || !loginPrompt.retry) {
                composer.a0(-879268960);
                composer.p(false);
            } else {
                composer.a0(-879592817);
                y.c_2.g(y.r1_2.f(modifierCompanion, 6), composer);
                Object cached = composer.P();
                Object empty = z0.j_2.a;
                if (cached == empty) {
                    // Built once, on the first pass, and never rebuilt, so it stays bound to the
                    // first userState.
                    cached = new a0.o_2(this.userState, 13);
                    composer.j0(cached);
                }
                // GuestContinueText receives the same resolver, prompt and theme as the hint, so
                // its text and colour follow them.
                w0.y_2.h((jd.a_2) cached, null, false, null, null, null, j1.k_2.d(689451731, new GuestContinueText(function1, loginPrompt, themeTokens, 0), composer), composer, 805306374, 510);
                composer.p(false);
            }
            // Called with true after both optional sections, unlike the false calls that close
            // each branch.
            composer.p(true);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }
}
