/*
 * Common view of painter states: each one exposes its b2.b_2 painter, which may be null.
 */
package painter;

import b2.b_2;

public interface PainterState {
   b_2 getPainter();
}
