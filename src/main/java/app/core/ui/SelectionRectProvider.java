/*
 * One-argument callback with three behaviours chosen by kind. Kind 0 wraps the manager in a
 * TaggedAction tagged 4, kind 1 calls the manager's r() and returns Unit, and any other kind
 * computes the rectangle that covers the selection handles. That rectangle is built in the field's
 * own coordinates from the manager's selection range, handle positions and line tops. It is then
 * mapped into the coordinates given as the argument, and null comes back whenever the field state
 * or its layout coordinates are missing.
 */
package app.core.ui;

import common.RectMapping;
import app.dispatch.TaggedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionRectProvider implements Function1 {
    public final int kind;
    public final s0.o1_2 $state;

    public SelectionRectProvider(s0.o1_2 state, int kind) {
        this.kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        s0.o1_2 manager = this.$state;
        switch (kind) {
            case 0:
                return new TaggedAction(4, manager);
            case 1:
                manager.r();
                return Unit.INSTANCE;
            default:
                n2.x_2 coordinates = (n2.x_2) obj;
                FieldState fieldState = manager.d;
                v1.c_2 rect;
                if (fieldState != null) {
                    // A stale field state is treated like an absent one, so the empty rectangle
                    // v1.c_2.e is used. It is still mapped below if manager.d has layout
                    // coordinates.
                    if (fieldState.stale) {
                        fieldState = null;
                    }
                    if (fieldState != null) {
                        f3.q_2 offsetMapping = manager.b;
                        // The selection is packed with the start offset in the high 32 bits and
                        // the end offset in the low 32. For (3L << 32) | 7 the start is 3 and the
                        // end is 7, and each is then mapped through b.s.
                        long packedStart = manager.n().b;
                        int rangeMarker = a3.s0_2.c;
                        int startOffset = offsetMapping.s((int) (packedStart >> 32));
                        int endOffset = manager.b.s((int) (manager.n().b & 0xffffffffL));
                        FieldState startState = manager.d;
                        long endHandle = 0L;
                        n2.x_2 startCoordinates;
                        long startHandle;
                        // Handle positions are packed longs, with x in the high 32 bits and y in
                        // the low 32, converted by T from the field's coordinates. Each falls back
                        // to 0L, that is (0, 0), when there is no state or no coordinates.
                        if (startState != null && (startCoordinates = startState.layoutCoordinates()) != null) {
                            startHandle = startCoordinates.T(manager.l(true));
                        } else {
                            startHandle = 0L;
                        }
                        FieldState endState = manager.d;
                        if (endState != null) {
                            n2.x_2 endCoordinates = endState.layoutCoordinates();
                            if (endCoordinates != null) {
                                endHandle = endCoordinates.T(manager.l(false));
                            }
                        }
                        FieldState topState = manager.d;
                        float endTop = 0.0F;
                        n2.x_2 topCoordinates;
                        float startTop;
                        if (topState != null && (topCoordinates = topState.layoutCoordinates()) != null) {
                            LayoutResultHolder layout = fieldState.layoutResult();
                            float localTop = layout != null ? layout.value.c(startOffset).b : 0.0F;
                            // The point converted is (0, localTop), since the raw bits of 0.0F are
                            // zero; only the low half, the converted y, is kept.
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            startTop = Float.intBitsToFloat((int) (topCoordinates.T(Float.floatToRawIntBits(localTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        FieldState bottomState = manager.d;
                        if (bottomState != null) {
                            n2.x_2 bottomCoordinates = bottomState.layoutCoordinates();
                            if (bottomCoordinates != null) {
                                LayoutResultHolder layout = fieldState.layoutResult();
                                float localTop = layout != null ? layout.value.c(endOffset).b : 0.0F;
                                endTop = Float.intBitsToFloat((int) (bottomCoordinates.T((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(localTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // Bounds spanning both handles, extended below by 25 density units
                        int startXBits = (int) (startHandle >> 32);
                        float startX = Float.intBitsToFloat(startXBits);
                        int endXBits = (int) (endHandle >> 32);
                        // Left and right come from the handle x values, top from the smaller of
                        // the two line tops, and bottom from the larger handle y. With handles at
                        // (10, 40) and (60, 80), tops 20 and 60, and density 2, the rect is (10,
                        // 20, 60, 130).
                        float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                        float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                        float top = Math.min(startTop, endTop);
                        float handleBottom = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                        float bottom = fieldState.paragraphHolder.density.a() * 25 + handleBottom;
                        rect = new v1.c_2(left, top, right, bottom);
                    } else {
                        rect = v1.c_2.e;
                    }
                } else {
                    rect = v1.c_2.e;
                }
                FieldState currentState = manager.d;
                if (currentState != null) {
                    n2.x_2 fieldCoordinates = currentState.layoutCoordinates();
                    if (fieldCoordinates != null) {
                        return RectMapping.convertRect(rect, fieldCoordinates, coordinates);
                    }
                }
                return null;
        }
    }
}
