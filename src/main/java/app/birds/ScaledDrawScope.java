package app.birds;

public final class ScaledDrawScope {
    public final float scaleX;
    public final float scaleY;
    public final y1.d_2 drawScope;

    public ScaledDrawScope(y1.d_2 drawScope, float scaleX, float scaleY) {
        // getClass() throws NullPointerException if drawScope is null.
        drawScope.getClass();
        this.drawScope = drawScope;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
