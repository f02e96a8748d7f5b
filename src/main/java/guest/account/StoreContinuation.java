/*
 * Resumption frame for TokenRequest.requestToken. It stores the resumed result, sets the top bit
 * of flags and calls requestToken again with a null first argument.
 */
package guest.account;

import coroutines.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final TokenRequest store;

    public StoreContinuation(TokenRequest tokenRequest, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = tokenRequest;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return store.requestToken(null, this);
    }
}
