// [lib] Stand-in for binder.ParcelSupport (the install-referrer AIDL parcel helper; flags read before a Bundle is written): plain.
package binder;

public final class ParcelSupport {
    public static int flags;

    private ParcelSupport() {}
}
