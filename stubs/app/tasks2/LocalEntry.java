// [lib] Stand-in for app.tasks2.LocalEntry (= Play services Tasks' Task implementation, zzw): a task completed once with a result or an exception; its listeners (each a CompleteListener, most an ExecutorForwarder that runs the caller's listener on its executor) are told once it is complete.
package app.tasks2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class LocalEntry {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    /** The listeners waiting for completion; flush() tells them once the task is complete. */
    public final List<CompleteListener> listeners = new ArrayList<>();

    public LocalEntry() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }
    }

    /** Completes with [value] unless already complete; true when this call completed it. */
    public boolean completeWith(Object value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    /** Fails with [e] unless already complete; true when this call completed it. */
    public boolean fail(Exception e) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    public LocalEntry addOnCompleteListener(Executor executor, CompleteListener listener) {
        synchronized (lock) {
            listeners.add(new tasks.ExecutorForwarder(executor, listener));
        }
        flush();
        return this;
    }

    /** Tells each waiting listener, once, that the task is complete (nothing while it runs). */
    public void flush() {
        List<CompleteListener> due;
        synchronized (lock) {
            if (!complete) return;
            due = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListener l : due) l.onComplete(this);
    }
}
