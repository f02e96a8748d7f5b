/*
 * Holds the suspended state of ProfileRepository.fetchProfile. On resumption, invokeSuspend stores
 * the result, sets the sign bit of label to mark the call as a resumption, and re-enters
 * fetchProfile with this object.
 */
package app.community2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository owner;

    public LoadContinuation(ProfileRepository profileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(null, this);
    }
}
