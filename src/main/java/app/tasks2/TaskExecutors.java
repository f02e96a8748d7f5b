/*
 * Two shared executors made once at class load: a DirectExecutor and a TaskExecutor built with 0.
 */
package app.tasks2;

import util.DirectExecutor;

public abstract class TaskExecutors {
    public static final DirectExecutor directExecutor = new DirectExecutor();

    public static final TaskExecutor mainExecutor = new TaskExecutor(0);
}
