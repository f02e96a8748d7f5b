/*
 * IllegalStateException subtype taking a message and optionally a cause, so IllegalStateException
 * handlers also catch it.
 */
package app.tasks2;

public final class TaskStateException extends IllegalStateException {
    public TaskStateException(String message) {
        super(message);
    }

    public TaskStateException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
