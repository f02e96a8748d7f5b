// [lib] Stand-in for requests.SignInRequest (= Block Store's RetrieveBytesRequest: the keys to read, and whether to read all).
package requests;

import java.util.List;

public final class SignInRequest {
    public final List keys;
    public final boolean retrieveAll;

    public SignInRequest(List keys, boolean retrieveAll) {
        this.keys = keys;
        this.retrieveAll = retrieveAll;
    }
}
