/*
 * Holds the state of a suspended call to CommunityProfileKt.saveProfile. invokeSuspend stores the
 * resumed value in result, sets label's top bit and re-enters saveProfile with this object as its
 * last argument, the other arguments being null or false.
 */
package app.community;

import aviation.trainer.data.community.MyProfile;

import profile.CommunityProfileKt;

public final class ProfileSaveContinuation extends zc.c_2 {
    public o6.s_2 client;
    public String firstText;
    public String secondText;
    public z0.y0_2 firstState;
    public z0.y0_2 secondState;
    public z0.y0_2 thirdState;
    public z0.y0_2 fourthState;
    public MyProfile profile;
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this entry as a resumption rather than a first call.
        label |= Integer.MIN_VALUE;
        return CommunityProfileKt.saveProfile(null, false, null, null, null, null, null, null, this);
    }

    public ProfileSaveContinuation(xc.d_2 completion) {
        super(completion);
    }
}
