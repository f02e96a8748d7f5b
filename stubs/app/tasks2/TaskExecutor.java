// [lib] Stand-in for app.tasks2.TaskExecutor (= Play services Tasks' main-thread executor, an R8 kind class): plain.
package app.tasks2;

public final class TaskExecutor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }
}
