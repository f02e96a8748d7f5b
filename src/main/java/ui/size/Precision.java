/*
 * Two-value enum, EXACT or INEXACT, with no behaviour of its own.
 */
package ui.size;

public enum Precision {
    EXACT,
    INEXACT;

    private Precision() {
    }
}
