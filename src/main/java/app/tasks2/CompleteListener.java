/*
 * Callback receiving the LocalEntry task once that task completes.
 */
package app.tasks2;

public interface CompleteListener {
    void onComplete(LocalEntry task);
}
