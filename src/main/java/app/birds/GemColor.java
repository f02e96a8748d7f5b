/*
 * Lists three gem colours, TEAL, RUBY and AMBER, with no fields or methods.
 */
package app.birds;

public enum GemColor {
    TEAL,
    RUBY,
    AMBER
}
