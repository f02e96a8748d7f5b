/*
 * Two-value enum, FILL or FIT, with no behaviour of its own.
 */
package ui.size;

public enum Scale {
    FILL,
    FIT;

    private Scale() {
    }
}
