/*
 * An immutable record for one particle in ParticleField: an angle in radians, a distance, a
 * stagger value and a packed color. Equality and hashing both use all four fields.
 */
package app.drifter;

import app.birds.HashCodes;

public final class Particle {
    public final float angle;
    public final long color;
    public final float distance;
    public final int stagger;

    public Particle(float angle, float distance, int stagger, long color) {
        this.angle = angle;
        this.distance = distance;
        this.stagger = stagger;
        this.color = color;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Particle)) {
            return false;
        }
        Particle that = (Particle) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equality
        // stays consistent with Float.hashCode.
        return (Float.compare(this.angle, that.angle) == 0) && (Float.compare(this.distance, that.distance) == 0) && (this.stagger == that.stagger) && (w1.s_2.c(this.color, that.color));
    }

    public final int hashCode() {
        // The hash folds angle, distance and stagger in a multiply-by-31 chain, then adds the
        // color's Long.hashCode.
        int i = Float.hashCode(this.angle) * 31;
        int withDistance = HashCodes.combineFloat(this.distance, i, 31);
        int withStagger = p.h0_2.c(this.stagger, withDistance, 31);
        int colorField = w1.s_2.h;
        return Long.hashCode(this.color) + withStagger;
    }

    public final String toString() {
        // The color is formatted through w1.s_2.i rather than printed as the raw long.
        String colorToString = w1.s_2.i(this.color);
        return "Particle(angle=" + angle + ", distance=" + distance + ", stagger=" + stagger + ", color=" + colorToString + ")";
    }
}
