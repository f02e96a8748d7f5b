// [lib] Stand-in for support.TimeoutListener (= Play services Tasks' withTimeout listener, R8-merged kind 19): when the task completes first, stops the timer and hands the task's outcome to the completion source.
package support;

import android.os.Handler;
import app.tasks2.CompleteListener;
import app.tasks2.LocalEntry;
import tasks.CancellationFlag;
import tasks.CompletionSource;

public final class TimeoutListener implements CompleteListener {
    private final Handler handler;
    private final CompletionSource source;

    public TimeoutListener(Handler handler, CompletionSource source, CancellationFlag token, int kind) {
        this.handler = handler;
        this.source = source;
    }

    @Override
    public void onComplete(LocalEntry task) {
        handler.removeCallbacksAndMessages(null);
        if (task.isSuccessful()) source.trySetResult(task.getResult());
        else source.trySetException(task.getException());
    }
}
