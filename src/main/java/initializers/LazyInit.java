package initializers;

import android.content.Context;

import guest.account.MirrorStore;
import guest.account.SyncStore;

/**
 * The R8-merged initializer lambdas the guest stores hand to their LazyValue: kind 11 opens SyncStore's preferences,
 * kind 13 MirrorStore's (private to the app; the file names are chosen, the first commit names none).
 */
public final class LazyInit implements jd.a_2 {
    public final int kind;
    public final Object owner;

    public LazyInit(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 11:
                return ((SyncStore) owner).context.getSharedPreferences("guest_sync", Context.MODE_PRIVATE);
            case 13:
                return ((MirrorStore) owner).context.getSharedPreferences("guest_mirror", Context.MODE_PRIVATE);
            default:
                throw new IllegalArgumentException("LazyInit kind " + kind);
        }
    }
}
