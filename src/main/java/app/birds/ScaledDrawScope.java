package app.birds;

public final class ScaledDrawScope {
    public final float scaleX;
    public final float scaleY;
    // The single scale PalDrawer multiplies radii and stroke widths by; scaleX, as the helpers of
    // LoaderAnimations use for those.
    public final float scale;
    public final y1.d_2 drawScope;

    public ScaledDrawScope(y1.d_2 drawScope, float scaleX, float scaleY) {
        // getClass() throws NullPointerException if drawScope is null.
        drawScope.getClass();
        this.drawScope = drawScope;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scale = scaleX;
    }
}
