/*
 * Renders the button content for an auth dialog. When the onSubmit flag is set, it shows a button
 * bound to the go action and labelled through DialogButtonsContent kind 0 ("common.close").
 * Otherwise it shows a submit button whose click handler is a SubmitAuthAction kept across
 * invocations, labelled through kind 1 ("guest.secure.submit"). Every path returns b0_2.a.
 */
package account.ui;

import app.community.SubmitAuthAction;
import app.core.CommonUtils;
import app.startup.SessionManager;
import aviation.trainer.data.auth.AuthJson;
import j1.e_2;
import j1.k_2;
import jd.a_2;
import jd.l_2;
import jd.p_2;
import tc.b0_2;
import w0.y_2;
import z0.h0_2;
import z0.j_2;
import z0.y0_2;

public final class AuthScreenContent implements p_2 {
    public final a_2 go;
    public final boolean isSignUp;
    public final eg.b0_2 navigateUp;
    public final y0_2 onBack;
    public final boolean onSubmit;
    public final l_2 pop;
    public final AuthJson popUpToId;
    public final y0_2 repository;
    public final SessionManager signInGoogle;
    public final y0_2 stringResc;
    public final y0_2 stringResource;
    public final y0_2 strings;

    public AuthScreenContent(boolean onSubmit, a_2 go, AuthJson popUpToId, boolean isSignUp, eg.b0_2 navigateUp, SessionManager signInGoogle, l_2 pop, y0_2 repository, y0_2 stringResc, y0_2 stringResource, y0_2 strings, y0_2 onBack) {
        this.onSubmit = onSubmit;
        this.go = go;
        this.popUpToId = popUpToId;
        this.isSignUp = isSignUp;
        this.navigateUp = navigateUp;
        this.signInGoogle = signInGoogle;
        this.pop = pop;
        this.repository = repository;
        this.stringResc = stringResc;
        this.stringResource = stringResource;
        this.strings = strings;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0_2 composer = (h0_2) obj;
        int intValue = (Integer) obj2;
        // The second argument is true unless the low two bits of intValue equal 2, so intValue 2
        // passes (0, false) and intValue 3 passes (1, true). When S returns false, the else branch
        // calls V and draws nothing.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            boolean onSubmit = this.onSubmit;
            l_2 pop = this.pop;
            if (onSubmit) {
                composer.a0(-231066630);
                e_2 composableLambda = k_2.d(-665203195, new DialogButtonsContent(0, pop), composer);
                y_2.h(this.go, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.a0(-230949791);
                AuthJson authJson = this.popUpToId;
                boolean isSignUp = this.isSignUp;
                y0_2 submitting = this.repository;
                // The submit button is enabled only when popUpToId is non-null, the flag held in
                // repository reads false, and isSignUp is true; for example, a non-null authJson
                // with isSignUp false gives a disabled button.
                boolean enabled = authJson != null && !CommonUtils.getBooleanValue(submitting) && isSignUp;
                // The non-short-circuit | evaluates every change check on each call. Only
                // authJson, isSignUp, navigateUp and signInGoogle are compared, so new repository,
                // string or onBack values alone keep the stored action.
                boolean changed = composer.h(authJson) | composer.g(isSignUp);
                eg.b0_2 coroutineScope = this.navigateUp;
                boolean changed2 = changed | composer.h(coroutineScope);
                SessionManager sessionManager = this.signInGoogle;
                boolean changed3 = changed2 | composer.h(sessionManager);
                Object nextSlot = composer.P();
                // A new SubmitAuthAction is built and stored with j0 only when a check reported a
                // change or the slot read with P equals j_2.a; otherwise the object read from P is
                // reused as the click handler.
                if (changed3 || nextSlot == j_2.a) {
                    SubmitAuthAction submitAuthAction = new SubmitAuthAction(authJson, isSignUp, coroutineScope, submitting, this.stringResc, this.stringResource, this.strings, sessionManager, this.onBack);
                    composer.j0(submitAuthAction);
                    nextSlot = submitAuthAction;
                }
                y_2.h((a_2) nextSlot, null, enabled, null, null, null, k_2.d(-1750543346, new DialogButtonsContent(1, pop), composer), composer, 805306368, 506);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return b0_2.a;
    }
}
