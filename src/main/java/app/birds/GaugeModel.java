package app.birds;

/**
 * The form of a badge emblem as GaugeRenderer draws it in its 100 by 100 space: the star's outer
 * radius, the frame ring's tick count, the inner rings (0 to 2), the dots on the second inner ring,
 * the glow star, and the mark above.
 */
public final class GaugeModel {
    public final float outerRadius;
    public final int tickCount;
    public final int innerRings;
    public final boolean showInnerDotPattern;
    public final boolean showGlowRing;
    public final GaugeShape shape;

    public GaugeModel(float outerRadius, int tickCount, int innerRings, boolean showInnerDotPattern, boolean showGlowRing, GaugeShape shape) {
        this.outerRadius = outerRadius;
        this.tickCount = tickCount;
        this.innerRings = innerRings;
        this.showInnerDotPattern = showInnerDotPattern;
        this.showGlowRing = showGlowRing;
        this.shape = shape;
    }
}
