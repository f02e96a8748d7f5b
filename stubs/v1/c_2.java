// [lib] Stand-in for v1.c_2 (= Compose geometry Rect, as the type LayoutCoordinates' bounds come in): plain: only the decompiled timing.TimeSource names it.
package v1;

public final class c_2 {
    public final float left, top, right, bottom;

    public c_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
