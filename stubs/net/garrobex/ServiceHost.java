// [lib] Stand-in for net.garrobex.ServiceHost (= a Play library's service connection manager: its logger and handler): plain: nothing in the build builds one.
package net.garrobex;

import android.os.Handler;

public abstract class ServiceHost {
    public final Logger logger;

    protected ServiceHost(Logger logger) {
        this.logger = logger;
    }

    public abstract Handler getHandler();
}
