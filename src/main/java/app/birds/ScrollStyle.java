/*
 * Names three scroll styles: none, bar and scroll.
 */
package app.birds;

public enum ScrollStyle {
    NONE,
    BAR,
    SCROLL
}
