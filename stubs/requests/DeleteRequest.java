// [lib] Stand-in for requests.DeleteRequest (= Block Store's DeleteBytesRequest: the keys to delete, and whether to delete all).
package requests;

import java.util.List;

public final class DeleteRequest {
    public final List keys;
    public final boolean deleteAll;

    public DeleteRequest(List keys, boolean deleteAll) {
        this.keys = keys;
        this.deleteAll = deleteAll;
    }
}
