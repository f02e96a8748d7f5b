/*
 * Composable body for one of eight buttons, chosen by variant, each wired to a shared
 * MutableState. On each call where composer.S returns true, a click action is built around state,
 * but only when composer.P returns the z0.j_2.a marker; the action is then handed to composer.j0.
 * The action goes with a ButtonLabelContent built from content to w0.y_2.h. Variants 0 to 3 use
 * StateUpdateAction, 4 to 6 use QuizStateAction, and any other value uses PanelStateAction, each
 * with its own fixed int tag.
 */
package account.ui;

import aviation.trainer.quiz.QuizStateAction;

import common.StateUpdateAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import panels.PanelStateAction;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import z0.h0_2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Any int is accepted. Values outside 0..6, including negatives, fall through to the
     * PanelStateAction branch.
     */
    public final int variant;
    public final MutableState state;
    /**
     * Never called here; it is passed only to ButtonLabelContent.
     */
    public final Function1 content;

    /**
     * Parameters come in the order variant, content, state, which differs from the field order.
     */
    public ScreenContentLambda2(int variant, Function1 content, MutableState state) {
        this.variant = variant;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                {
                    h0_2 composer = (h0_2) composerArg;
                    // flagsArg must be a non-null Integer. For example, flags 6 give composer.S
                    // the arguments 0 and false, since 6 & 1 is 0 and 6 & 3 is 2.
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.P();
                        // No composer.h check comes first, unlike in AuthContentLambda, so whether
                        // an action is built depends only on what composer.P returned.
                        if (remembered == z0.j_2.a) {
                            remembered = new StateUpdateAction(this.state, 2);
                            composer.j0(remembered);
                        }
                        // Each case pairs its own action tag with its own label tag. Here
                        // StateUpdateAction gets tag 2 and ButtonLabelContent also gets tag 2.
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(-1472355627, new ButtonLabelContent(2, content), composer), composer, 805306374,
                                510);
                    } else {
                        // When composer.S returns false, only composer.V runs and no action is
                        // built.
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    h0_2 composer = (h0_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.P();
                        if (remembered == z0.j_2.a) {
                            // Same pattern as case 0, with StateUpdateAction tag 12 and label tag
                            // 9.
                            remembered = new StateUpdateAction(this.state, 12);
                            composer.j0(remembered);
                        }
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(229424035, new ButtonLabelContent(9, content), composer), composer, 805306374,
                                510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    h0_2 composer = (h0_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.P();
                        if (remembered == z0.j_2.a) {
                            // StateUpdateAction tag 18 paired with label tag 10.
                            remembered = new StateUpdateAction(this.state, 18);
                            composer.j0(remembered);
                        }
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(289217825, new ButtonLabelContent(10, content), composer), composer, 805306374,
                                510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    h0_2 composer = (h0_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.P();
                        if (remembered == z0.j_2.a) {
                            // StateUpdateAction tag 24 paired with label tag 13.
                            remembered = new StateUpdateAction(this.state, 24);
                            composer.j0(remembered);
                        }
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(799257226, new ButtonLabelContent(13, content), composer), composer, 805306374,
                                510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    h0_2 composer = (h0_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.P();
                        if (remembered == z0.j_2.a) {
                            // From this case on the action type is QuizStateAction. Here it has
                            // tag 6, paired with label tag 16.
                            remembered = new QuizStateAction(this.state, 6);
                            composer.j0(remembered);
                        }
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(-871617828, new ButtonLabelContent(16, content), composer), composer, 805306374,
                                510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    h0_2 composer = (h0_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.P();
                        if (remembered == z0.j_2.a) {
                            // QuizStateAction tag 28 paired with label tag 20.
                            remembered = new QuizStateAction(this.state, 28);
                            composer.j0(remembered);
                        }
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(648502890, new ButtonLabelContent(20, content), composer), composer, 805306374,
                                510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    h0_2 composer = (h0_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.P();
                        if (remembered == z0.j_2.a) {
                            // QuizStateAction tag 26 paired with label tag 18.
                            remembered = new QuizStateAction(this.state, 26);
                            composer.j0(remembered);
                        }
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(1343149897, new ButtonLabelContent(18, content), composer), composer, 805306374,
                                510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    h0_2 composer = (h0_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.P();
                        if (remembered == z0.j_2.a) {
                            // Reached for variant 7 and any other value outside 0..6. Uses
                            // PanelStateAction tag 6 with label tag 25.
                            remembered = new PanelStateAction(this.state, 6);
                            composer.j0(remembered);
                        }
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(-56398201, new ButtonLabelContent(25, content), composer), composer, 805306374,
                                510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
