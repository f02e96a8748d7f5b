// [lib] Stand-in for hg.o0_2 (= kotlinx.coroutines.flow.StateFlowKt and FlowKt, R8 short names): hands on to the real flows.
package hg;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class o0_2 {
    private o0_2() {}

    /** MutableStateFlow(value). */
    public static a1_2 b(Object value) {
        return new a1_2(value);
    }

    /** = Flow.first(predicate) (a suspend call: the continuation is the caller's). */
    @SuppressWarnings("unchecked")
    public static Object n(Object flow, Object predicate, kotlin.coroutines.Continuation continuation) {
        return FlowKt.first((kotlinx.coroutines.flow.Flow<Object>) stand.Real.of(flow),
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Boolean>, Object>) predicate, continuation);
    }

    /** asStateFlow(). */
    public static j0_2 e(MutableStateFlow flow) {
        return new j0_2(FlowKt.asStateFlow(flow));
    }
}
