// [lib] Stand-in for tasks.ServiceTask (the connect task a Play library's service connection posts with the binder): plain.
package tasks;

import android.os.IBinder;

public final class ServiceTask implements Runnable {
    public final Object handler;
    public final IBinder binder;

    public ServiceTask(Object handler, IBinder binder) {
        this.handler = handler;
        this.binder = binder;
    }

    @Override
    public void run() {
    }
}
