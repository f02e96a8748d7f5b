package app.birds;

/**
 * The mark above a badge emblem's star (GaugeRenderer reads its ordinal): none, a bar, or an eye.
 */
public enum GaugeShape {
    NONE,
    BAR,
    EYE
}
