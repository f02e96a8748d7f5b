// [lib] Stand-in for handlers.MainHandler (= Play services' zzi, a Handler on the given looper; the int is R8's merged-class kind).
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper, int kind) {
        super(looper);
    }
}
