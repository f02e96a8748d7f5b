// [lib] Stand-in for calls.EmptyCall (= a Block Store client call that only checks the service is there, with no result).
package calls;

import api.ApiClient;

public final class EmptyCall implements ApiClient.Call {
    @Override
    public Object run(ApiClient client) {
        return null;
    }
}
