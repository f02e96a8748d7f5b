/*
 * Android ServiceConnection that logs each connect and disconnect through its ServiceHost and
 * moves the follow-up work onto the host's handler. A connect posts a ServiceTask holding this
 * handler and the binder, and a disconnect posts an AttestationRequest holding this handler.
 */
package net.garrobex;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

import tasks.ServiceTask;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final ServiceHost connection;

    public ServiceConnectionHandler(ServiceHost serviceHost) {
        // A null host is rejected at construction, so neither callback can dereference null.
        this.connection = (ServiceHost) Objects.requireNonNull(serviceHost);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceHost serviceHost = this.connection;
        serviceHost.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder is handed to the posted task instead of being used on the callback thread.
        serviceHost.getHandler().post(new ServiceTask(this, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceHost serviceHost = this.connection;
        serviceHost.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        serviceHost.getHandler().post(new AttestationRequest(this));
    }
}
