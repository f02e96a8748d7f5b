// [lib] Stand-in for blockstore.BlockStoreClient (= Play services' Block Store client, a GoogleApi): its calls run against the Block Store stand-in (BlockStore: bytes per key in the app's no-backup files).
package blockstore;

import android.content.Context;
import api.ApiClient;
import app.tasks2.LocalEntry;

public final class BlockStoreClient extends ApiClient {
    public static final Object OPTIONS = new Object();

    public final BlockStore store;

    public BlockStoreClient(Context context, Object options, Object serializer, Object parser) {
        this.store = new BlockStore(context);
    }

    /** storeBytes: the task of writing [bytes] under [key] (its result: the number of bytes written). */
    public LocalEntry storeBytes(String key, byte[] bytes) {
        LocalEntry task = new LocalEntry();
        try {
            store.storeBytes(key, bytes);
            task.completeWith(bytes.length);
        } catch (Exception e) {
            task.fail(e);
        }
        return task;
    }
}
