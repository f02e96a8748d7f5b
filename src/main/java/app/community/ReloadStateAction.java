/*
 * Starts the guest login flow on click. It first sets tokenState to true, clears accountState and
 * sets nameState to false. Then it reads the current name from nameHolder and the user from
 * authState, and passes both, with every other field, to a new GuestLoginFlow. That flow is handed
 * to eg.e0_2.A with scope.
 */
package app.community;

import aviation.trainer.data.auth.AuthJson;
import app.startup.SessionManager;
import app.community2.ProfileRepository;

public final class ReloadStateAction implements jd.a_2 {
    public final SessionManager authState;
    public final eg.b0_2 scope;
    public final z0.y0_2 tokenState;
    public final z0.y0_2 accountState;
    public final z0.y0_2 nameState;
    /**
     * Read once at click time for the current name, and also passed whole to GuestLoginFlow, so
     * the flow gets both the snapshot and the live state.
     */
    public final z0.y0_2 nameHolder;
    public final kotlin.jvm.functions.Function1 stringResolver;
    public final ProfileRepository profileRepo;
    public final String userId;
    /**
     * Passed alongside the name read from nameHolder. The two are separate arguments and are not
     * compared here.
     */
    public final String nameInput;
    public final boolean isRefresh;
    public final z0.y0_2 loadingFlag;
    public final z0.y0_2 errorState;
    public final z0.y0_2 tabState;
    public final z0.y0_2 resultState;

    public ReloadStateAction(SessionManager authState, eg.b0_2 scope,
                             z0.y0_2 tokenState, z0.y0_2 accountState, z0.y0_2 nameState,
                             z0.y0_2 nameHolder, kotlin.jvm.functions.Function1 stringResolver, ProfileRepository profileRepo,
                             String userId, String nameInput, boolean isRefresh,
                             z0.y0_2 loadingFlag, z0.y0_2 errorState, z0.y0_2 tabState, z0.y0_2 resultState) {
        this.authState = authState;
        this.scope = scope;
        this.tokenState = tokenState;
        this.accountState = accountState;
        this.nameState = nameState;
        this.nameHolder = nameHolder;
        this.stringResolver = stringResolver;
        this.profileRepo = profileRepo;
        this.userId = userId;
        this.nameInput = nameInput;
        this.isRefresh = isRefresh;
        this.loadingFlag = loadingFlag;
        this.errorState = errorState;
        this.tabState = tabState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // The three state writes happen before the flow is built, so they are already in place
        // when GuestLoginFlow receives the same state objects.
        Boolean trueValue = Boolean.TRUE;
        this.tokenState.setValue(trueValue);
        this.accountState.setValue(null);
        this.nameState.setValue(Boolean.FALSE);
        String name = (String) this.nameHolder.getValue();
        // The user is read at click time, and whatever getUser returns is passed on unchanged as
        // the flow's first argument.
        AuthJson authJson = this.authState.getUser();
        GuestLoginFlow loginFlow = new GuestLoginFlow(authJson, this.stringResolver, this.authState,
                this.profileRepo, this.userId, name, this.nameInput, this.nameHolder, this.isRefresh,
                this.loadingFlag, this.errorState, this.tabState, this.resultState,
                this.accountState, this.nameState, this.tokenState, null);
        eg.e0_2.A(this.scope, null, null, loginFlow, 3);
        return tc.b0_2.a;
    }
}
