// [lib] Stand-in for tasks.CompletionSource (= Play services Tasks' TaskCompletionSource with a cancellation token): its task is completed once, by the first of trySetResult / trySetException.
package tasks;

import app.tasks2.LocalEntry;

public final class CompletionSource {
    public final LocalEntry task = new LocalEntry();

    public CompletionSource(CancellationFlag token) {
    }

    public boolean trySetResult(Object result) {
        return task.completeWith(result);
    }

    public boolean trySetException(Exception e) {
        return task.fail(e);
    }
}
