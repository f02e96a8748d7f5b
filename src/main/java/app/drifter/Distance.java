/*
 * Three distance levels, far to near; their ordinals 0 to 2 follow this order.
 */
package app.drifter;

public enum Distance {
    FAR,
    MID,
    NEAR;
}
