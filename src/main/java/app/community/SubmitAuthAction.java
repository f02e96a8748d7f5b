/*
 * Holds the actions of an auth and comments screen behind one no-argument invoke. The
 * nine-argument constructor makes the form submit: it checks the loading flag and the can-submit
 * value, sets loading, clears the error, and launches a GuestSecureTask with the entered email and
 * password. The ten-argument constructor makes variants that launch a CommentsRefreshTask with the
 * captured repository, strings and flags. Fields are shared across these roles, so $auth,
 * $sessionMgr and $token change type with the constructor.
 */
package app.community;

import account.ui.GuestSecureTask;
import app.community2.ProfileRepository;
import app.core.CommonUtils;
import app.lambdas.StringUtils;
import app.startup.SessionManager;
import aviation.trainer.data.auth.AuthJson;
import eg.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import jd.Brush;
import kotlin.Unit;
import z0.MutableFlag;

public final class SubmitAuthAction implements Brush {
    // 0 and 1 launch the refresh task in its two modes, 2 submits the auth form.
    public final int variant;
    /**
     * This is an AuthJson for the submit variant and a ProfileRepository for the refresh variants.
     */
    public final Object $auth;
    public final boolean $canSubmit;
    public final CoroutineScope $scope;
    public final MutableFlag $loading$delegate;
    public final MutableFlag $error$delegate;
    public final MutableFlag $email$delegate;
    public final MutableFlag $password$delegate;
    /**
     * This is a SessionManager for the submit variant and a String for the refresh variants.
     */
    public final Object $sessionMgr;
    /**
     * This is a MutableFlag for the submit variant and a String for the refresh variants; the
     * casts in invoke rely on this pairing.
     */
    public final Object $token;

    public SubmitAuthAction(AuthJson authJson, boolean z, CoroutineScope coroutineScope, MutableFlag mutableFlag, MutableFlag mutableFlag2, MutableFlag mutableFlag3, MutableFlag mutableFlag4, SessionManager sessionManager, MutableFlag mutableFlag5) {
        this.variant = 2;
        this.$auth = authJson;
        this.$canSubmit = z;
        this.$scope = coroutineScope;
        this.$loading$delegate = mutableFlag;
        this.$error$delegate = mutableFlag2;
        this.$email$delegate = mutableFlag3;
        this.$password$delegate = mutableFlag4;
        this.$sessionMgr = sessionManager;
        this.$token = mutableFlag5;
    }

    /**
     * The int becomes the variant and should be 0 or 1. Any other value reaches the submit branch,
     * whose cast of the ProfileRepository to AuthJson throws.
     */
    public SubmitAuthAction(CoroutineScope coroutineScope, ProfileRepository profileRepository, boolean z, String str, String str2, MutableFlag mutableFlag, MutableFlag mutableFlag2, MutableFlag mutableFlag3, MutableFlag mutableFlag4, int i) {
        this.variant = i;
        this.$scope = coroutineScope;
        this.$auth = profileRepository;
        this.$canSubmit = z;
        this.$sessionMgr = str;
        this.$token = str2;
        this.$loading$delegate = mutableFlag;
        this.$error$delegate = mutableFlag2;
        this.$email$delegate = mutableFlag3;
        this.$password$delegate = mutableFlag4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = this.$scope;
                boolean z = this.$canSubmit;
                String str = (String) this.$sessionMgr;
                String str2 = (String) this.$token;
                MutableFlag mutableFlag = this.$loading$delegate;
                // Variant 0 gives the task mode 1 and variant 1 gives mode 2; nothing waits for
                // the launched task.
                CommentsRefreshTask commentsRefreshTask = new CommentsRefreshTask((ProfileRepository) this.$auth, z, str, str2, mutableFlag, this.$error$delegate, this.$email$delegate, this.$password$delegate, null, 1);
                CoroutineBuilders.launch(coroutineScope, null, null, commentsRefreshTask, 3);
                break;
            case 1:
                CoroutineScope coroutineScope2 = this.$scope;
                boolean z2 = this.$canSubmit;
                String str3 = (String) this.$sessionMgr;
                String str4 = (String) this.$token;
                MutableFlag mutableFlag2 = this.$loading$delegate;
                CommentsRefreshTask commentsRefreshTask2 = new CommentsRefreshTask((ProfileRepository) this.$auth, z2, str3, str4, mutableFlag2, this.$error$delegate, this.$email$delegate, this.$password$delegate, null, 2);
                CoroutineBuilders.launch(coroutineScope2, null, null, commentsRefreshTask2, 3);
                break;
            default:
                AuthJson authJson = (AuthJson) this.$auth;
                // A null auth object, a loading flag that is already true or a false $canSubmit
                // leaves every flag untouched and launches nothing.
                if (authJson != null) {
                    MutableFlag mutableFlag3 = this.$loading$delegate;
                    if (!CommonUtils.getBooleanValue(mutableFlag3) && this.$canSubmit) {
                        // Loading is set to true before the launch, so any further call made while
                        // it stays true returns without starting another task.
                        mutableFlag3.setValue(Boolean.TRUE);
                        MutableFlag mutableFlag4 = this.$error$delegate;
                        mutableFlag4.setValue(null);
                        // The email goes through StringUtils.trim and toString, while the password
                        // is passed as typed. The task also receives the password, token, error
                        // and loading flags.
                        GuestSecureTask guestSecureTask = new GuestSecureTask(authJson, StringUtils.trim((String) this.$email$delegate.getValue()).toString(), (String) this.$password$delegate.getValue(), (SessionManager) this.$sessionMgr, this.$password$delegate, (MutableFlag) this.$token, mutableFlag4, mutableFlag3, null);
                        CoroutineBuilders.launch(this.$scope, null, null, guestSecureTask, 3);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
