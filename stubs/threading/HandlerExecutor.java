// [lib] Stand-in for threading.HandlerExecutor (= Play services' HandlerExecutor): runs each task on its Handler's looper.
package threading;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
