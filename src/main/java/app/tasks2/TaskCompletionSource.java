/*
 * Owns a LocalEntry task that is completed once, by setResult or setException. The constructor
 * that takes a job also listens for that job's task to complete, through a kind 2 adapter that
 * wraps this source.
 */
package app.tasks2;

import app.coroutines.TaggedHolder;

import preconditions.NullChecks;

public final class TaskCompletionSource {
    public final LocalEntry task = new LocalEntry();

    public TaskCompletionSource(MultiplexAdapter job) {
        MultiplexAdapter handler = new MultiplexAdapter(2, this);
        TaggedHolder listener = new TaggedHolder(29, handler);
        LocalEntry underlyingTask = (LocalEntry) job.delegate;
        underlyingTask.addOnCompleteListener(TaskExecutors.directExecutor, listener);
    }

    public final void setException(Exception exception) {
        LocalEntry underlyingTask = task;
        NullChecks.ensureNotNull(exception, "Exception must not be null");

        // Under the task lock only the first completion takes effect; listeners are flushed after
        // the lock is released.
        synchronized (underlyingTask.lock) {
            if (underlyingTask.complete) return;

            underlyingTask.complete = true;
            underlyingTask.exception = exception;
        }

        underlyingTask.listenerQueue.flush(underlyingTask);
    }

    public final void setResult(Object result) {
        task.completeWith(result);
    }

    public TaskCompletionSource() {}
}
