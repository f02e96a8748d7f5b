/*
 * Completion listener that turns a finished store task into a Boolean for a ResultCallback. When
 * the task failed, it first logs a warning with the task's error code. The index only chooses the
 * log text. Both branches pass isSuccessful() to the callback, so a failed task always yields
 * FALSE.
 */
package guest.account;

import android.util.Log;

import app.tasks2.CompleteListener;
import app.tasks2.LocalEntry;

import common.ResultCallback;

public final class BlockStoreCallback implements CompleteListener {
    public final int index;
    public final ResultCallback callback;

    /**
     * Only the callback and the index are stored; the GuestBlockStore argument is not kept.
     */
    public BlockStoreCallback(GuestBlockStore guestBlockStore, ResultCallback resultCallback, int i) {
        this.index = i;
        this.callback = resultCallback;
    }

    // index 0 reports a save, any other value a delete
    @Override
    public final void onComplete(LocalEntry localEntry) {
        int i = index;
        switch (i) {
            case 0:
                boolean saved = localEntry.isSuccessful();
                if (!saved) {
                    StringBuilder sb = new StringBuilder("Block Store speichern fehlgeschlagen: code=");
                    // errorCode turns the exception into a number. A failed save that timed out
                    // logs "code=-2", and a failure with no status logs "code=-1".
                    sb.append(GuestBlockStore.errorCode(localEntry.getException()));
                    Log.w("GastAblage", sb.toString());
                }
                Boolean valueOf = Boolean.valueOf(localEntry.isSuccessful());
                this.callback.invoke(valueOf);
                return;
            default:
                boolean deleted = localEntry.isSuccessful();
                if (!deleted) {
                    StringBuilder sb2 = new StringBuilder("Block Store loeschen fehlgeschlagen: code=");
                    sb2.append(GuestBlockStore.errorCode(localEntry.getException()));
                    Log.w("GastAblage", sb2.toString());
                }
                Boolean valueOf2 = Boolean.valueOf(localEntry.isSuccessful());
                this.callback.invoke(valueOf2);
                return;
        }
    }
}
