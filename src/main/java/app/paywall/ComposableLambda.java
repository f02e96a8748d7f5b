/*
 * Renders one of three composable contents as a two-argument function taking a Composer and an int
 * of change bits, with the variant fixed by the constructor used. Variants 0 and 1 each build an
 * action (SessionStarter or StateUpdateAction) from a session manager, a coroutine scope and two
 * y0_2 holders, reuse it unless an input is reported changed, and pass it with a
 * DialogButtonsContent over the callback to w0.y_2.h. Variant 2 emits two nested nodes, the outer
 * using a StateSetter over the holder and the inner an m1_2 built from two states, then lets the
 * controller draw the callback inside. Fields are typed Object and shared across variants, so each
 * branch casts them back to what its constructor stored.
 */
package app.paywall;

import account.ui.DialogButtonsContent;

import app.community.SessionStarter;
import app.community.StateSetter;
import app.community.StateUpdateAction;

import app.startup.SessionManager;

import auth.AuthState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p.m1_2;
import p.r1_2;

import tc.Unit;

import z0.Composer;
import z0.i2_2;
import z0.y0_2;

public final class ComposableLambda implements Function2 {
    // Selects which of the three contents this instance renders.
    public final int kind;
    /**
     * CoroutineScope for kinds 0 and 1; for kind 2 an i2_2 whose int value is passed to W before
     * the inner node.
     */
    public final Object primary;
    /**
     * Function0 for kind 0, AuthState for kind 1, and the second state read by the inner m1_2 for
     * kind 2.
     */
    public final Object secondary;
    /**
     * SessionManager for kinds 0 and 1, the first state for kind 2.
     */
    public final Object content;
    /**
     * Passed into whichever object the branch builds: SessionStarter, StateUpdateAction or
     * StateSetter.
     */
    public final y0_2 holder;
    /**
     * A second y0_2 holder for kinds 0 and 1; for kind 2 a j1.e_2 invoked to draw the callback
     * inside the inner node.
     */
    public final Object controller;
    /**
     * Function1 wrapped in a DialogButtonsContent for kinds 0 and 1; a w0.a4_2 handed to the
     * controller for kind 2.
     */
    public final Object callback;

    /**
     * Builds kind 1; scope, auth state and session manager go to primary, secondary and content,
     * and StateUpdateAction later receives them in a different order.
     */
    public ComposableLambda(CoroutineScope coroutineScope, AuthState authState, SessionManager sessionManager, y0_2 holder, y0_2 controller, Function1 callback) {
        this.kind = 1;
        this.primary = coroutineScope;
        this.secondary = authState;
        this.content = sessionManager;
        this.holder = holder;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Both arguments come from the low bits of changed: 2 gives 0 and false, 5 gives 1
                // and true; when the check fails the else branch calls V and nothing is built or
                // drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    SessionManager sessionManager = (SessionManager) this.content;
                    // Single | rather than || makes every one of the three checks run on each
                    // pass, even when an earlier one already reports a change.
                    boolean inputsChanged = composer.h(sessionManager) | composer.f((Function0) this.secondary) | composer.h((CoroutineScope) this.primary);
                    Object first = composer.P();
                    // A new action is built and handed to j0 only when an input changed or P
                    // returns the z0.j_2.a marker; otherwise the object P returned is reused.
                    if (inputsChanged || first == z0.j_2.a) {
                        first = new SessionStarter(sessionManager, (Function0) this.secondary, (CoroutineScope) this.primary, this.holder, (y0_2) this.controller);
                        composer.j0(first);
                    }
                    Function0 action = (Function0) first;
                    Function1 function1 = (Function1) this.callback;
                    w0.y_2.h(action, null, false, null, null, null, j1.k_2.d(-599696376, new DialogButtonsContent(12, function1), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    CoroutineScope coroutineScope = (CoroutineScope) this.primary;
                    AuthState authState = (AuthState) this.secondary;
                    SessionManager sessionManager2 = (SessionManager) this.content;
                    // Same flow as kind 0, but checked on scope, auth state and session manager,
                    // building StateUpdateAction and using DialogButtonsContent variant 24.
                    boolean inputsChanged2 = composer2.h(coroutineScope) | composer2.h(authState) | composer2.h(sessionManager2);
                    Object first2 = composer2.P();
                    if (inputsChanged2 || first2 == z0.j_2.a) {
                        first2 = new StateUpdateAction(this.holder, coroutineScope, (y0_2) this.controller, authState, sessionManager2);
                        composer2.j0(first2);
                    }
                    Function0 action2 = (Function0) first2;
                    Function1 function12 = (Function1) this.callback;
                    w0.y_2.h(action2, null, false, null, null, null, j1.k_2.d(285036392, new DialogButtonsContent(24, function12), composer2), composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return Unit.a;
            default:
                Composer composer3 = (Composer) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    i2_2 firstState = (i2_2) this.content;
                    i2_2 secondState = (i2_2) this.secondary;
                    i2_2 keyState = (i2_2) this.primary;
                    Object first3 = composer3.P();
                    z0.c_2 empty = z0.j_2.a;
                    // Built only when P returns the marker; holder is not compared, so a different
                    // holder does not replace the stored setter.
                    if (first3 == empty) {
                        first3 = new StateSetter(this.holder, 17);
                        composer3.j0(first3);
                    }
                    Function1 setter = (Function1) first3;
                    p1.n_2 modifierCompanion = p1.n_2.b;
                    p1.q_2 outerModifier = n2.a0_2.l(modifierCompanion, setter);
                    p1.i_2 center = p1.b_2.n;
                    n2.s0_2 outerPolicy = y.m_2.d(center, false);
                    int outerHash = Long.hashCode(composer3.T);
                    j1.i_2 outerLocals = composer3.l();
                    p1.q_2 outerMaterialized = p1.a_2.c(outerModifier, composer3);
                    p2.g_2.k.getClass();
                    p2.e_2 slotKeyValue = p2.f_2.b;
                    // The outer node is set up in a fixed order: d0, then k or m0 depending on
                    // composer3.S, then D for policy, locals and hash, z for the setters, and D
                    // for the materialized modifier; the inner node repeats this with the same
                    // keys.
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(slotKeyValue);
                    } else {
                        composer3.m0();
                    }
                    p2.d_2 slotKeys = p2.f_2.f;
                    z0.p_2.D(outerPolicy, slotKeys, composer3);
                    p2.d_2 slotKeys2 = p2.f_2.e;
                    z0.p_2.D(outerLocals, slotKeys2, composer3);
                    Integer valueOf = Integer.valueOf(outerHash);
                    p2.d_2 slotKeys3 = p2.f_2.g;
                    z0.p_2.D(valueOf, slotKeys3, composer3);
                    p2.c_2 slotSetters = p2.f_2.h;
                    z0.p_2.z(composer3, slotSetters);
                    p2.d_2 slotKeys4 = p2.f_2.d;
                    z0.p_2.D(outerMaterialized, slotKeys4, composer3);
                    // keyState's value must be a Number or the cast fails; its int is the key
                    // argument given to W.
                    composer3.W(-1350495383, ((Number) keyState.getValue()).intValue(), null, 0);
                    boolean statesChanged = composer3.f(firstState) | composer3.f(secondState);
                    Object first4 = composer3.P();
                    // Unlike the setter, the m1_2 block is rebuilt whenever either state reports a
                    // change, since it captures both.
                    if (statesChanged || first4 == empty) {
                        first4 = new m1_2(firstState, 26, secondState);
                        composer3.j0(first4);
                    }
                    Function1 innerBlock = (Function1) first4;
                    p1.q_2 innerModifier = w1.z_2.r(modifierCompanion, innerBlock);
                    n2.s0_2 innerPolicy = y.m_2.d(center, false);
                    int innerHash = Long.hashCode(composer3.T);
                    j1.i_2 innerLocals = composer3.l();
                    p1.q_2 innerMaterialized = p1.a_2.c(innerModifier, composer3);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(slotKeyValue);
                    } else {
                        composer3.m0();
                    }
                    z0.p_2.D(innerPolicy, slotKeys, composer3);
                    z0.p_2.D(innerLocals, slotKeys2, composer3);
                    p.h0_2.q(innerHash, composer3, slotKeys3, composer3, slotSetters);
                    z0.p_2.D(innerMaterialized, slotKeys4, composer3);
                    ((j1.e_2) this.controller).invoke((w0.a4_2) this.callback, composer3, Integer.valueOf(6));
                    // These p calls come after the controller has drawn, in the order true, false,
                    // true; moving or reordering them changes the sequence the composer receives.
                    composer3.p(true);
                    composer3.p(false);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return Unit.a;
        }
    }

    /**
     * Builds kind 0; the arguments fill content, secondary and primary in that order, the reverse
     * of the field order.
     */
    public ComposableLambda(SessionManager sessionManager, Function0 action, CoroutineScope coroutineScope, y0_2 holder, y0_2 controller, Function1 callback) {
        this.kind = 0;
        this.content = sessionManager;
        this.secondary = action;
        this.primary = coroutineScope;
        this.holder = holder;
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * Builds kind 2; holder feeds the StateSetter, the two states feed m1_2, and keyState supplies
     * the int for W.
     */
    public ComposableLambda(y0_2 holder, r1_2 firstState, r1_2 secondState, i2_2 keyState, j1.e_2 controller, w0.a4_2 callback) {
        this.kind = 2;
        this.holder = holder;
        this.content = firstState;
        this.secondary = secondState;
        this.primary = keyState;
        this.controller = controller;
        this.callback = callback;
    }
}
