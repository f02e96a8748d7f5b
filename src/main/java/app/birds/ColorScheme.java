/*
 * Names three color schemes: white, pink and sunset; ThemeContentLambda passes one on to the
 * spinner drawers.
 */
package app.birds;

public enum ColorScheme {
    WHITE,
    PINK,
    SUNSET
}
