// [lib] Stand-in for hg.o0_2 (= kotlinx.coroutines.flow.StateFlowKt and FlowKt, R8 short names): hands on to the real flows.
package hg;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class o0_2 {
    private o0_2() {}

    /** MutableStateFlow(value). */
    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** asStateFlow(). */
    public static StateFlow e(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
