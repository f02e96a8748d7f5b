/*
 * Callback with no arguments, run when an operation is canceled.
 */
package app.tasks2;

public interface CancelListener {
    void onCanceled();
}
