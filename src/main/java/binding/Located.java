package binding;

import java.nio.charset.StandardCharsets;

import api.ApiClient;
import app.tasks2.LocalEntry;
import blockstore.BlockStoreClient;
import aviation.trainer.data.auth.GuestStore;

/**
 * The R8-merged continuation GuestBlockStore.save chains after its first call: kind 8 writes the value under the
 * guest key once that call succeeded (a failed first call fails the save with its exception).
 */
public final class Located {
    public final ApiClient client;
    public final int kind;
    public final String value;

    public Located(ApiClient client, int kind, String value) {
        this.client = client;
        this.kind = kind;
        this.value = value;
    }

    public final LocalEntry then(LocalEntry previous) throws Exception {
        if (kind != 8) throw new IllegalArgumentException("Located kind " + kind);
        if (!previous.isSuccessful()) throw previous.getException();
        return ((BlockStoreClient) client).storeBytes(GuestStore.KEY, value.getBytes(StandardCharsets.UTF_8));
    }
}
