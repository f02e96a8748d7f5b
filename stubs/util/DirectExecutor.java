// [lib] Stand-in for util.DirectExecutor (= Play services Tasks' direct executor): runs each task on the calling thread.
package util;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
