/*
 * Runs one billing action chosen by kind: kind 0 calls reset(null), and kind 1 calls refresh().
 * Every other kind replaces billingManager.state with a copy of its current BillingState. The
 * three copying branches differ only in the mask passed to copy$default, so each sets a different
 * set of fields to the false or null arguments.
 */
package app.paywall;

import billing.BillingManager;
import billing.BillingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetAction implements Function0 {
    public final int kind;
    public final BillingManager billingManager;

    public ResetAction(BillingManager billingManager, int kind) {
        this.kind = kind;
        this.billingManager = billingManager;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                billingManager.reset(null);
                break;
            case 1:
                billingManager.refresh();
                break;
            case 2:
                {
                    // Atomically replaces the state with a copy; the mask selects the fields that keep their value.
                    MutableStateFlow state = billingManager.state;
                    Object value;
                    // compareAndSet fails when another writer replaced the value between getValue
                    // and the swap. The loop then rereads the state and rebuilds the copy, so that
                    // writer's change is not lost.
                    while (!state.compareAndSet(value = state.getValue(),
                            BillingState.copy$default((BillingState) value, false, null, null, false, null, null, null,
                            null, null, null, false, null, 4031))) {}
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MutableStateFlow state = billingManager.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            BillingState.copy$default((BillingState) value, false, null, null, false, null, null, null,
                            null, null, null, false, null, 3839))) {}
                    return Unit.INSTANCE;
                }
            // Kinds 2 and 3 have their own masks; any other value, negative included, uses this
            // one.
            default:
                {
                    MutableStateFlow state = billingManager.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            BillingState.copy$default((BillingState) value, false, null, null, false, null, null, null,
                            null, null, null, false, null, 2031))) {}
                    return Unit.INSTANCE;
                }
        }
        // Reached only from kinds 0 and 1, whose breaks leave the switch; every other branch
        // returns inside it.
        return Unit.INSTANCE;
    }
}
