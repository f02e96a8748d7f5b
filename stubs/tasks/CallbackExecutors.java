// [lib] Stand-in for tasks.CallbackExecutors (= Play services Tasks' TaskExecutors): MAIN_THREAD posts to the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;
import threading.HandlerExecutor;

public final class CallbackExecutors {
    private CallbackExecutors() {}

    public static final HandlerExecutor MAIN_THREAD = new HandlerExecutor(new Handler(Looper.getMainLooper()));
}
