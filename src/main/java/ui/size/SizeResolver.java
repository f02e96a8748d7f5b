/*
 * Size source with a continuation-based size method; DEFAULT is a RealSizeResolver built once,
 * when the interface is initialised.
 */
package ui.size;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    RealSizeResolver DEFAULT = createDefault();

    static RealSizeResolver createDefault() {
        Size size = Size.ORIGINAL;
        return new RealSizeResolver();
    }

    Object size(Continuation<? super Size> continuation);
}
