// [lib] Stand-in for net.garrobex.AttestationRequest (the disconnect task a Play library's service connection posts, an R8 kind class): plain.
package net.garrobex;

public final class AttestationRequest implements Runnable {
    public final ServiceConnectionHandler handler;

    public AttestationRequest(ServiceConnectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
