package app.community2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateUsernameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository owner;
    public String username;

    public ValidateUsernameContinuation(ProfileRepository profileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resumption: store the result, set the top bit of label, and re-enter owner's
        // resolvePilotName with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolvePilotName(null, this);
    }
}
