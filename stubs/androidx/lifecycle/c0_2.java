// [lib] Stand-in for androidx.lifecycle.c0_2 (an R8-merged Runnable; kind 7 = Play services Tasks' withTimeout timer): fails the completion source with a TimeoutException.
package androidx.lifecycle;

import java.util.concurrent.TimeoutException;
import tasks.CompletionSource;

public final class c0_2 implements Runnable {
    private final int kind;
    private final Object target;

    public c0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7) ((CompletionSource) target).trySetException(new TimeoutException());
    }
}
