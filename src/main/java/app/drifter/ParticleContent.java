/*
 * A composable content callback that forwards its stored particle settings to
 * SkyAtmosphere.ScatteredSprites. Only the composer from p1 is used; p2 is ignored.
 */
package app.drifter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParticleContent implements Function2 {
    public final boolean animated;
    public final int count;
    public final List colors;
    public final String tag;
    public final float radius;
    public final float spacing;

    @Override
    public final Object invoke(Object p1, Object p2) {
        z0.h0_2 $composer = (z0.h0_2) p1;
        // The six stored values go out in a fixed order: colors, count, tag, radius, spacing,
        // animated.
        SkyAtmosphere.ScatteredSprites(this.colors, this.count, this.tag, this.radius, this.spacing, this.animated, $composer, z0.p_2.F(385));
        return Unit.INSTANCE;
    }

    /**
     * The last int argument is not stored.
     */
    public ParticleContent(List colors, int count, String tag, float radius, float spacing, boolean animated, int i) {
        this.colors = colors;
        this.count = count;
        this.tag = tag;
        this.radius = radius;
        this.spacing = spacing;
        this.animated = animated;
    }
}
