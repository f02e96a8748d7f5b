// [lib] Plain stand-in for tasks.CancellationFlag (= Play services Tasks' CancellationTokenSource, R8-merged): nothing cancels it here.
package tasks;

public final class CancellationFlag {
    public final int kind;

    public CancellationFlag(int kind) {
        this.kind = kind;
    }
}
