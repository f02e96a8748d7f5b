/*
 * Holds four composable bodies in one class, picked by $id; each of the four constructors fixes it
 * at 0 to 3 and stores its arguments in the slots that branch later casts back. Case 0 forwards a
 * profile to CommunityScreens.profileCard. Cases 1 and 3 remember a StateMachineTask and pass it
 * with a ScreenContentLambda to w0.y_2.h. Case 2 emits a layout node holding the given content
 * followed by a transition animation. Cases 1 to 3 skip their work and call V() when the
 * composer's S check on the incoming bits returns false.
 */
package app.community;

import account.ui.ScreenContentLambda;
import app.coroutines.StateMachineTask;
import app.lifecycle.extras.Transition;
import app.startup.SessionManager;
import app.theme.ThemeTokens;
import app.ui.common.CommunityScreens;
import aviation.trainer.data.community.MyProfile;
import aviation.trainer.quiz.QuizViewModel;

public final class ProfileLambda implements jd.p_2 {
    public final int $id;
    public final Object captured_1;
    public final Object captured_2;
    public final Object captured_3;
    public final Object captured_4;
    public final Object captured_5;

    public ProfileLambda(MyProfile myProfile, String str, jd.a_2 action, jd.p_2 function2, jd.l_2 function1, int i) {
        this.$id = 0;
        this.captured_1 = myProfile;
        this.captured_2 = str;
        this.captured_3 = action;
        this.captured_4 = function2;
        this.captured_5 = function1;
    }

    /**
     * Stores the action in captured_3 and the flag in captured_2, the slots case 1 reads them
     * from; swapping them would break the casts.
     */
    public ProfileLambda(QuizViewModel quizViewModel, jd.a_2 action, z0.y0_2 mutableFlag, jd.l_2 function1, ThemeTokens themeTokens) {
        this.$id = 1;
        this.captured_1 = quizViewModel;
        this.captured_3 = action;
        this.captured_2 = mutableFlag;
        this.captured_5 = function1;
        this.captured_4 = themeTokens;
    }

    /**
     * The action goes to captured_3 and the content to captured_4, matching the casts in case 2.
     */
    public ProfileLambda(p1.q_2 modifier, z0.y0_2 mutableFlag, j1.e_2 content, Transition transition, jd.a_2 action) {
        this.$id = 2;
        this.captured_1 = modifier;
        this.captured_2 = mutableFlag;
        this.captured_4 = content;
        this.captured_5 = transition;
        this.captured_3 = action;
    }

    public ProfileLambda(eg.b0_2 coroutineScope, SessionManager sessionManager, jd.l_2 function1, ThemeTokens themeTokens, z0.y0_2 mutableFlag) {
        this.$id = 3;
        this.captured_1 = coroutineScope;
        this.captured_2 = sessionManager;
        this.captured_3 = mutableFlag;
        this.captured_5 = function1;
        this.captured_4 = themeTokens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        switch (id) {
            case 0:
                z0.h0_2 composer = (z0.h0_2) obj;
                ((Integer) obj2).getClass();
                MyProfile myProfile = (MyProfile) this.captured_1;
                String str = (String) this.captured_2;
                jd.a_2 action = (jd.a_2) this.captured_3;
                jd.p_2 function2 = (jd.p_2) this.captured_4;
                jd.l_2 function1 = (jd.l_2) this.captured_5;
                // No captured flags enter this call: F always receives 1, whatever obj2 holds.
                int updateChangedFlags = z0.p_2.F(1);
                CommunityScreens.profileCard(myProfile, str, action, function2, function1, composer, updateChangedFlags);
                return tc.b0_2.a;
            case 1:
                z0.h0_2 composer2 = (z0.h0_2) obj;
                int changedBits = (Integer) obj2;
                QuizViewModel quizViewModel = (QuizViewModel) this.captured_1;
                jd.a_2 action2 = (jd.a_2) this.captured_3;
                z0.y0_2 mutableFlag = (z0.y0_2) this.captured_2;
                jd.l_2 function12 = (jd.l_2) this.captured_5;
                ThemeTokens themeTokens = (ThemeTokens) this.captured_4;
                // The first argument is bit 0 of the incoming value, and the second is whether
                // bits 0 and 1 differ from 2; for example, 3 gives (1, true) and 2 gives (0,
                // false).
                if (composer2.S(changedBits & 1, (changedBits & 3) != 2)) {
                    // The task is rebuilt when h or f reports a change in the view model or the
                    // action, or when P() returns z0.j_2.a; otherwise the instance P() returned is
                    // reused.
                    boolean changed = composer2.h(quizViewModel) | composer2.f(action2);
                    Object objRememberedValue = composer2.P();
                    if (changed || objRememberedValue == z0.j_2.a) {
                        objRememberedValue = new StateMachineTask(quizViewModel, action2, mutableFlag, 8);
                        // mutableFlag is left out of the change check, so a new flag instance
                        // alone does not replace the stored task.
                        composer2.j0(objRememberedValue);
                    }
                    w0.y_2.h((jd.a_2) objRememberedValue, null, false, null, null, null, j1.k_2.d(1323611038, new ScreenContentLambda(function12, themeTokens, 9), composer2), composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return tc.b0_2.a;
            case 2:
                z0.h0_2 composer3 = (z0.h0_2) obj;
                int changedBits2 = (Integer) obj2;
                p1.q_2 modifier = (p1.q_2) this.captured_1;
                z0.y0_2 mutableFlag2 = (z0.y0_2) this.captured_2;
                j1.e_2 content = (j1.e_2) this.captured_4;
                Transition transition = (Transition) this.captured_5;
                jd.a_2 action3 = (jd.a_2) this.captured_3;
                if (composer3.S(changedBits2 & 1, (changedBits2 & 3) != 2)) {
                    Object objRememberedValue2 = composer3.P();
                    // There is no change check here: the StateSlotLambda is built only when P()
                    // returns z0.j_2.a, so a later mutableFlag2 does not replace the stored one.
                    if (objRememberedValue2 == z0.j_2.a) {
                        objRememberedValue2 = new StateSlotLambda(mutableFlag2, 7);
                        composer3.j0(objRememberedValue2);
                    }
                    p1.q_2 modifierSized = n2.a0_2.l(modifier, (jd.l_2) objRememberedValue2);
                    n2.s0_2 measurePolicy = y.m_2.d(p1.b_2.n, true);
                    int compositeKeyHash = Long.hashCode(composer3.T);
                    j1.i_2 compositionData = composer3.l();
                    p1.q_2 modifierMaterialize = p1.a_2.c(modifierSized, composer3);
                    p2.g_2.k.getClass();
                    p2.e_2 nodeFactory = p2.f_2.b;
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    // The D calls and the z call write the measure policy, composition data, key
                    // hash and materialized modifier through the p2.f_2 slots, all between d0 and
                    // p(true).
                    z0.p_2.D(measurePolicy, p2.f_2.f, composer3);
                    z0.p_2.D(compositionData, p2.f_2.e, composer3);
                    z0.p_2.D(compositeKeyHash, p2.f_2.g, composer3);
                    z0.p_2.z(composer3, p2.f_2.h);
                    z0.p_2.D(modifierMaterialize, p2.f_2.d, composer3);
                    // Content runs with 0 changed bits and the transition runs after it, both
                    // before p(true), so both fall inside the span that d0 and p(true) bracket.
                    content.invoke(composer3, Integer.valueOf(0));
                    transition.animate(action3, composer3, 6);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return tc.b0_2.a;
            default:
                z0.h0_2 composer4 = (z0.h0_2) obj;
                int changedBits3 = (Integer) obj2;
                eg.b0_2 coroutineScope = (eg.b0_2) this.captured_1;
                SessionManager sessionManager = (SessionManager) this.captured_2;
                z0.y0_2 mutableFlag3 = (z0.y0_2) this.captured_3;
                jd.l_2 function13 = (jd.l_2) this.captured_5;
                ThemeTokens themeTokens2 = (ThemeTokens) this.captured_4;
                if (composer4.S(changedBits3 & 1, (changedBits3 & 3) != 2)) {
                    // Keyed on the scope and the session manager only; mutableFlag3 goes into the
                    // new task, but a changed flag alone does not replace it.
                    boolean changed2 = composer4.h(coroutineScope) | composer4.h(sessionManager);
                    Object objRememberedValue3 = composer4.P();
                    if (changed2 || objRememberedValue3 == z0.j_2.a) {
                        objRememberedValue3 = new StateMachineTask(coroutineScope, sessionManager, mutableFlag3, 13);
                        composer4.j0(objRememberedValue3);
                    }
                    w0.y_2.h((jd.a_2) objRememberedValue3, null, false, null, null, null, j1.k_2.d(528373449, new ScreenContentLambda(function13, themeTokens2, 16), composer4), composer4, 805306368, 510);
                } else {
                    composer4.V();
                }
                return tc.b0_2.a;
        }
    }
}
