// [lib] Stand-in for tasks.ExecutorForwarder (= Play services Tasks' listener entries zzm/zze): on completion runs the listener on its executor; the continuation form runs Located's continuation and completes the next task with what it gives.
package tasks;

import app.tasks2.CompleteListener;
import app.tasks2.LocalEntry;
import java.util.concurrent.Executor;

public final class ExecutorForwarder implements CompleteListener {
    public final Executor executor;
    public final Object listener;
    public final LocalEntry next;

    public ExecutorForwarder(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
        this.next = null;
    }

    /** continueWithTask: [continuation] gives the next step's task, whose outcome completes [next]. */
    public ExecutorForwarder(Executor executor, binding.Located continuation, LocalEntry next, int kind) {
        this.executor = executor;
        this.listener = continuation;
        this.next = next;
    }

    @Override
    public void onComplete(LocalEntry task) {
        executor.execute(() -> {
            if (next == null) {
                ((CompleteListener) listener).onComplete(task);
                return;
            }
            LocalEntry step;
            try {
                step = ((binding.Located) listener).then(task);
            } catch (Exception e) {
                next.fail(e);
                return;
            }
            step.addOnCompleteListener(Runnable::run, t -> {
                if (t.isSuccessful()) next.completeWith(t.getResult());
                else next.fail(t.getException());
            });
        });
    }
}
