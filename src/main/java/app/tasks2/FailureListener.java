/*
 * Callback receiving the exception that made an operation fail.
 */
package app.tasks2;

public interface FailureListener {
    void onFailure(Exception e);
}
