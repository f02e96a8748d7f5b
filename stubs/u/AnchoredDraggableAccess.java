// [lib] Reaches foundation AnchoredDraggableKt's internal animateTo through its public synthetic access$animateTo (javac and Kotlin can't name it: found by reflection); used by u.h_2.
package u;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.AnchoredDragScope;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;

/**
 * Calls the library's internal animateTo by reflection. A RuntimeException it throws passes
 * through unchanged, but any other throwable, Errors too, arrives wrapped in
 * IllegalStateException, unlike a direct call.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class AnchoredDraggableAccess {
    private AnchoredDraggableAccess() {
    }

    static Object animateTo(AnchoredDraggableState state, float velocity, AnchoredDragScope scope,
            DraggableAnchors anchors, Object target, AnimationSpec spec, Continuation cont) {
        try {
            Method m = AnchoredDraggableKt.class.getMethod("access$animateTo", AnchoredDraggableState.class, float.class,
                    AnchoredDragScope.class, DraggableAnchors.class, Object.class, AnimationSpec.class, Continuation.class);
            return m.invoke(null, state, velocity, scope, anchors, target, spec, cont);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
