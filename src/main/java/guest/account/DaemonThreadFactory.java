/*
 * Creates the "gast-blockstore" daemon threads for GuestBlockStore's single-thread executor, so
 * that worker never keeps the JVM from exiting.
 */
package guest.account;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "gast-blockstore");
        thread.setDaemon(true);
        return thread;
    }
}
