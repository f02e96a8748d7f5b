/*
 * Reacts when a user moves from logged in to signed out. It clears the loading flag while logged
 * in, and on that change chooses between a sign-in hint prompt and an empty state. It then records
 * the current logged-in value in $voted$delegate so the next run can compare against it. All state
 * lives in the captured flags, and the body contains no suspending call.
 */
package app.community;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import tc.ResultKt;
import kotlin.Unit;
import xc.Continuation;
import z0.MutableFlag;
import zc.SuspendLambda;

public final class SignInHintSuspend extends SuspendLambda implements Function2 {
    public final MutableFlag $blocked$delegate;
    public final boolean $isLoggedInValue;
    public final boolean $isSignedOutValue;
    public final MutableFlag $loading$delegate;
    public final MutableFlag $muted$delegate;
    public final MutableFlag $prompt$delegate;
    public final MutableFlag $revealed$delegate;
    public final MutableFlag $voted$delegate;

    public SignInHintSuspend(boolean bl, boolean bl2, MutableFlag mutableFlag, MutableFlag mutableFlag2, MutableFlag mutableFlag3, MutableFlag mutableFlag4, MutableFlag mutableFlag5, MutableFlag mutableFlag6, Continuation continuation) {
        super(2, continuation);
        this.$isLoggedInValue = bl;
        this.$isSignedOutValue = bl2;
        this.$loading$delegate = mutableFlag;
        this.$voted$delegate = mutableFlag2;
        this.$blocked$delegate = mutableFlag3;
        this.$revealed$delegate = mutableFlag4;
        this.$prompt$delegate = mutableFlag5;
        this.$muted$delegate = mutableFlag6;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // create copies every captured value into a new instance bound to the given continuation,
        // so each invoke works on a fresh object.
        return new SignInHintSuspend(this.$isLoggedInValue, this.$isSignedOutValue, this.$loading$delegate, this.$voted$delegate, this.$blocked$delegate, this.$revealed$delegate, this.$prompt$delegate, this.$muted$delegate, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SignInHintSuspend signInHintSuspend = (SignInHintSuspend) this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit, and its return value is discarded.
        signInHintSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MutableFlag mutableFlag = this.$loading$delegate;
        if (this.$isLoggedInValue) {
            mutableFlag.setValue(Boolean.FALSE);
        }
        MutableFlag previousFlag = this.$voted$delegate;
        // $voted$delegate holds the logged-in value from the previous run. This branch therefore
        // fires only on the step from logged in to not logged in while signed out. Loading cannot
        // have been cleared just above on this path, since that needs a logged-in value.
        if (((Boolean)previousFlag.getValue()).booleanValue() && !this.$isLoggedInValue && this.$isSignedOutValue) {
            boolean loading = ((Boolean)mutableFlag.getValue()).booleanValue();
            MutableFlag blockedFlag = this.$blocked$delegate;
            // Example: previously logged in, now signed out, not loading, not blocked and no
            // revealed string. That shows the empty state and raises the muted count from 3 to 4.
            // If any of the three conditions holds, the sign-in hint prompt is set instead and the
            // count stays.
            if (loading || ((Boolean)blockedFlag.getValue()).booleanValue() || (String)this.$revealed$delegate.getValue() != null) {
                this.$prompt$delegate.setValue(new LoginPrompt("community.signInHint", true, true));
            } else {
                this.$prompt$delegate.setValue(EmptyState.INSTANCE);
                MutableFlag mutedFlag = this.$muted$delegate;
                int count = ((Number)mutedFlag.getValue()).intValue();
                mutedFlag.setValue(count + 1);
                new Integer(count);
            }
        }
        // This is written last so the check above sees the old value. Two runs in a row with the
        // same logged-in value do nothing here the second time.
        previousFlag.setValue(this.$isLoggedInValue);
        return Unit.INSTANCE;
    }
}
