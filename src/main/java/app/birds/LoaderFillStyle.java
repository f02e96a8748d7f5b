/*
 * Re-exposes LoaderAnimations' colours and drawing helpers under other names for the draw blocks
 * that call them. Each method passes its arguments on unchanged and in the same order, and each
 * colour constant takes its value from LoaderAnimations. The class holds no state of its own.
 */
package app.birds;

/**
 * LoaderAnimations under the names its draw blocks (CharacterIcon, FaceIcon) and restart lambda
 * (FlagPainter) call it by: the same colours and helpers, joined by handing on.
 */
public final class LoaderFillStyle {
    public static final long accentColor = LoaderAnimations.accentColor;
    public static final long highlightColor = LoaderAnimations.highlightColor;
    public static final long shadowColor = LoaderAnimations.shadowColor;
    /**
     * outlineColor takes LoaderAnimations' glowColor, the one constant here whose name differs
     * from its source.
     */
    public static final long outlineColor = LoaderAnimations.glowColor;
    public static final long trackColor = LoaderAnimations.trackColor;

    /**
     * Private, so the class serves only as a namespace for its static forwards.
     */
    private LoaderFillStyle() {}

    /**
     * composer, changed and defaults pass through untouched, so callers supply the same flags they
     * would give the target.
     */
    public static void ProgressIcon(float size, boolean animated, z0.h0_2 composer, int changed, int defaults) {
        LoaderAnimations.drawFourDots(size, animated, composer, changed, defaults);
    }

    public static void ProgressBadge(float size, boolean animated, z0.h0_2 composer, int changed, int defaults) {
        LoaderAnimations.drawPulse(size, animated, composer, changed, defaults);
    }

    public static void withScale(y1.d_2 drawScope, float width, float height, jd.l_2 block) {
        LoaderAnimations.withScaledScope(drawScope, width, height, block);
    }

    /**
     * Colours, offsets and sizes travel as long values and are handed on without being unpacked
     * here.
     */
    public static void fillRect(ScaledDrawScope scope, long color, long topLeft, long size) {
        LoaderAnimations.drawRect(scope, color, topLeft, size);
    }

    public static void strokeRect(ScaledDrawScope scope, long color, long topLeft, long size, float strokeWidth) {
        LoaderAnimations.drawOutline(scope, color, topLeft, size, strokeWidth);
    }

    public static void fillOval(ScaledDrawScope scope, long color, long topLeft, long size) {
        LoaderAnimations.drawStrokeLine(scope, color, topLeft, size);
    }

    public static void strokeOval(ScaledDrawScope scope, long color, long topLeft, long size, float strokeWidth) {
        LoaderAnimations.drawThickLine(scope, color, topLeft, size, strokeWidth);
    }

    public static void fillCircle(ScaledDrawScope scope, long color, float radius, long center) {
        LoaderAnimations.drawCircle(scope, color, radius, center);
    }

    public static void drawLine(ScaledDrawScope scope, long color, long start, long end, float strokeWidth) {
        LoaderAnimations.drawLine(scope, color, start, end, strokeWidth);
    }

    public static void fillPath(ScaledDrawScope scope, w1.h_2 path, long color, y1.h_2 stroke) {
        LoaderAnimations.drawRotatedPath(scope, path, color, stroke);
    }

    /**
     * progress is handed on as given, with no clamping done here.
     */
    public static void drawRay(ScaledDrawScope scope, long start, float width, float height, long color, float progress, float strokeWidth) {
        LoaderAnimations.drawProgressBar(scope, start, width, height, color, progress, strokeWidth);
    }
}
