/*
 * Six drag-phase callbacks; onStart and onDrag each receive a long selection.
 */
package app.core.ui;

public interface DragCallbacks {
    void onStart(long selection, s0.z_2 adjustment);

    void onDrag(long selection);

    void onUp();

    void onStop();

    void onCancel();

    void onEnd();
}
