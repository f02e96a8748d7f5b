/*
 * SizeResolver that returns Size.ORIGINAL immediately, so every instance compares equal and shares
 * one hash.
 */
package ui.size;

import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements SizeResolver {

    @Override // ui.size.SizeResolver
    public final Object size(Continuation<? super Size> continuation) {
        // The continuation is not used because the value is available without suspending.
        return Size.ORIGINAL;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RealSizeResolver) && Size.ORIGINAL.equals(Size.ORIGINAL);
        }
        return true;
    }

    public int hashCode() {
        return Size.ORIGINAL.hashCode();
    }

    public String toString() {
        return "RealSizeResolver(size=" + Size.ORIGINAL + ")";
    }
}
