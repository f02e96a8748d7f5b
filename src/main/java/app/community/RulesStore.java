/*
 * Holds the set of accepted rules keys as a state flow that starts empty, together with a reader
 * and a writer preferences function. One instance is shared through Companion. Code such as the
 * accept action updates acceptedState, while observers read the read-only accepted view of the
 * same flow.
 */
package app.community;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RulesStore {

    public static final RulesStoreFactory Companion = new RulesStoreFactory();

    public static volatile RulesStore instance;

    public final PreferencesFunction reader;

    public final PreferencesFunction writer;
    // Menge der akzeptierten Regel-Schluessel
    public final MutableStateFlow acceptedState;
    public final StateFlow accepted;

    public RulesStore(PreferencesFunction reader, PreferencesFunction writer) {
        this.reader = reader;
        this.writer = writer;
        MutableStateFlow acceptedFlow = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
        this.acceptedState = acceptedFlow;
        this.accepted = FlowKt.asStateFlow(acceptedFlow);
    }
}
