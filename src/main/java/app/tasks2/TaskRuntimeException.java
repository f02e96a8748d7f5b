/*
 * Unchecked exception wrapping a cause; its message is the cause's toString.
 */
package app.tasks2;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
