/*
 * Holds one shared float constant, handleWidth, fixed at 2.
 */
package app.core.ui;

public abstract class SelectionDefaults {
    public static final float handleWidth;

    static {
        handleWidth = 2;
    }
}
