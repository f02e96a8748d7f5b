/*
 * Replays one of two composable calls when invoked with a composer and a changed-flags Integer.
 * The constructor sets the variant: variant 0 calls Dialogs.confirmDialog and variant 1 calls
 * ResultCards.resultCard. Both calls get the stored tag and the two callbacks. Either way the call
 * returns Unit.INSTANCE.
 */
package app.community;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import results.ResultCards;
import widgets.Dialogs;

public final class ActionLambda2 implements Function2 {
    public final int variant;
    /**
     * In variant 0 this value is OR-ed with 1 and run through z0.p_2.F to form the flags argument.
     * In variant 1 it goes to resultCard as data, and the flags come from z0.p_2.F(1).
     */
    public final int $previewState;
    public final Function0 $onAction;
    public final Function0 $onDismiss;
    public final String $tag;

    public ActionLambda2(int previewState, Function0 onAction, Function0 onDismiss, String tag, int changed) {
        variant = 1;
        this.$previewState = previewState;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    z0.h0_2 composer = (z0.h0_2) obj;
                    ((Integer) obj2).intValue();
                    // The Integer argument is cast only so that a null or non-Integer value fails
                    // here; its value never reaches the callee.
                    int flags = z0.p_2.F(this.$previewState | 1);
                    Dialogs.confirmDialog($tag, $onAction, $onDismiss, composer, flags);
                    break;
                }
            default:
                {
                    z0.h0_2 composer = (z0.h0_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = z0.p_2.F(1);
                    ResultCards.resultCard(this.$previewState, $onAction, $onDismiss, $tag, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ActionLambda2(String tag, Function0 onAction, Function0 onDismiss, int previewState) {
        variant = 0;
        this.$tag = tag;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$previewState = previewState;
    }
}
