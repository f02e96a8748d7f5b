// [lib] Stand-in for fb.MainRunnable (= WorkManagerTaskExecutor's main-thread executor, an R8 kind class built with its owner): plain.
package fb;

public final class MainRunnable {
    public final int kind;
    public final Object owner;

    public MainRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
