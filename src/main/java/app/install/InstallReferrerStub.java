/*
 * Abstract Binder base for the service host interface, with a transaction code fixed at zero.
 */
package app.install;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements ServiceHost, IInterface {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }
}
