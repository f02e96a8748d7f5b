/*
 * Client-side Binder proxy that sends one Bundle to a remote service and returns the Bundle it
 * replies with. sendBundle marshals the request, runs a single transaction with code 1 and
 * unmarshals the reply; asBinder exposes the wrapped remote binder.
 */
package app.install;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import binder.ParcelSupport;

public final class InstallReferrerProxy implements ServiceHost, IInterface {
    public final IBinder remote;

    public InstallReferrerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final Bundle sendBundle(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flags = ParcelSupport.flags;
        // A leading 1 marks the Bundle as present; the reply uses the same flag, where 0 means
        // null.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = obtain2.readInt() == 0 ? null : (Bundle) creator.createFromParcel(obtain2);
        obtain2.recycle();
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
