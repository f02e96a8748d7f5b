// [lib] Stand-in for remote.RemoteCallback (= Block Store client's R8-merged remote calls): kind 4 retrieveBytes (a map key -> bytes of the keys found), kind 2 deleteBytes (whether something was deleted).
package remote;

import api.ApiClient;
import blockstore.BlockStoreClient;
import java.util.HashMap;
import java.util.Map;
import requests.DeleteRequest;
import requests.SignInRequest;

public final class RemoteCallback implements ApiClient.Call {
    private final BlockStoreClient client;
    private final Object request;
    private final int kind;

    public RemoteCallback(BlockStoreClient client, Object request, int kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object run(ApiClient unused) {
        // Only listed keys are handled; retrieveAll and deleteAll are ignored here, unlike Block
        // Store, where they cover every stored entry.
        switch (kind) {
            case 4: {
                Map<String, byte[]> found = new HashMap<>();
                for (Object key : ((SignInRequest) request).keys) {
                    byte[] bytes = client.store.retrieveBytes((String) key);
                    if (bytes != null) found.put((String) key, bytes);
                }
                return found;
            }
            case 2: {
                boolean deleted = false;
                for (Object key : ((DeleteRequest) request).keys) deleted |= client.store.deleteBytes((String) key);
                return deleted;
            }
            default:
                throw new IllegalArgumentException("RemoteCallback kind " + kind);
        }
    }
}
