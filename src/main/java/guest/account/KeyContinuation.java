/*
 * Suspension frame for VerdictCache.fetchVerdict. Its fields keep counters, the key, the store and
 * the state between resumptions.
 */
package guest.account;

import coroutines.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {
    public int count;
    public Object result;
    public int flags;
    public int length;
    public final VerdictCache owner;
    public int index;
    public String key;
    public TokenRequest store;
    public int state;

    public KeyContinuation(VerdictCache verdictCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = verdictCache;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit of flags, which fetchVerdict can check to
        // tell a resumption from a first call. It is re-entered with a null first argument.
        this.flags |= Integer.MIN_VALUE;
        return owner.fetchVerdict(null, this);
    }
}
