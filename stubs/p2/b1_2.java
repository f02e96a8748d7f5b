// [lib] Stand-in for p2.b1_2 (= androidx.compose.foundation.gestures.AnchoredDraggableState, R8 short names): box that hands on to the real state.
package p2;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import stand.Boxed;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b1_2 implements Boxed {
    private final AnchoredDraggableState state;
    /** The current value as a State (the real backing state is private). */
    public final State e;
    /** The last velocity (the real lastVelocity float state); h() reads it. */
    public final LastVelocity h = new LastVelocity();

    public b1_2(AnchoredDraggableState state) {
        this.state = state;
        this.e = SnapshotStateKt.derivedStateOf(state::getCurrentValue);
    }

    @Override
    public Object real() {
        return state;
    }

    /** requireOffset(). */
    public float i() {
        return state.requireOffset();
    }

    /** anchors. */
    public Anchors f() {
        return new Anchors(state.getAnchors());
    }

    /** confirmValueChange(value). */
    public boolean b(Object value) {
        return (Boolean) state.getConfirmValueChange$foundation_release().invoke(value);
    }

    /** The lastVelocity float state: h() = its value. */
    public final class LastVelocity {
        public float h() {
            return state.getLastVelocity();
        }
    }

    /** DraggableAnchors (R8 short names): a = closestAnchor(position), b = closestAnchor(position, searchUpwards), f = positionOf. */
    public static final class Anchors implements Boxed {
        private final DraggableAnchors anchors;

        public Anchors(DraggableAnchors anchors) {
            this.anchors = anchors;
        }

        @Override
        public Object real() {
            return anchors;
        }

        public Object a(float position) {
            return anchors.closestAnchor(position);
        }

        public Object b(float position, boolean searchUpwards) {
            return anchors.closestAnchor(position, searchUpwards);
        }

        public float f(Object value) {
            return anchors.positionOf(value);
        }
    }
}
