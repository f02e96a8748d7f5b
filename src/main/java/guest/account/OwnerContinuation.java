/*
 * Resumption frame for VerdictCache.resolveVerdict. It stores the resumed result, sets the top bit
 * of flags and calls resolveVerdict again with a null first argument and this frame.
 */
package guest.account;

import coroutines.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final VerdictCache owner;

    public OwnerContinuation(VerdictCache verdictCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = verdictCache;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.resolveVerdict(null, this);
    }
}
