package app.birds;

/**
 * Declaration order fixes the ordinals: BROWN 0, BLUE 1, CORAL 2.
 */
public enum PalColor {
    BROWN,
    BLUE,
    CORAL;
}
