package app.startup;

import aviation.trainer.data.community.MyProfile;
import aviation.trainer.domain.UserProfile;

import app.data.AppSettings;
import app.flags.FeatureFlags;
import app.model.AuthState;
import app.model.AuthenticatedState;
import app.text.Translations;

/**
 * Picks a display name in priority order: profile name, then account name if not a guest, then the
 * localized guest label, then the e-mail local part. Returns null if none applies.
 */
public final class DisplayNameLambda extends zc.i_2 implements jd.r_2 {
    public MyProfile profile;
    public AuthState authState;
    public AppSettings settings;

    public DisplayNameLambda(int i, xc.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        MyProfile myProfile = (MyProfile) obj;
        AuthState authState = (AuthState) obj2;
        AppSettings appSettings = (AppSettings) obj3;
        xc.d_2 continuation = (xc.d_2) obj4;
        // Each call gets its own instance because the inputs live in fields that invokeSuspend
        // reads.
        DisplayNameLambda displayNameLambda = new DisplayNameLambda(4, continuation);
        displayNameLambda.profile = myProfile;
        displayNameLambda.authState = authState;
        displayNameLambda.settings = appSettings;
        return displayNameLambda.invokeSuspend(tc.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        MyProfile myProfile = this.profile;
        AuthState authState = this.authState;
        AppSettings appSettings = this.settings;
        tc.a_2.f(obj);
        String str2 = myProfile != null ? myProfile.displayName : null;
        AuthenticatedState authenticatedState = authState instanceof AuthenticatedState ? (AuthenticatedState) authState : null;
        UserProfile userProfile = authenticatedState != null ? authenticatedState.user : null;
        String language = appSettings.language;
        // settings.language must be non-null even when profile and auth are both null.
        language.getClass();
        if (str2 != null) {
            // A blank profile name falls through to the account data instead of being shown.
            if (ag.p_2.E0(str2)) {
                str2 = null;
            }
            if (str2 != null) {
                return str2;
            }
        }
        if (userProfile != null && (str = userProfile.displayName) != null && !ag.p_2.E0(str) && !FeatureFlags.isGuest(str)) {
            return str;
        }
        // The guest label is used only if a translation exists. Otherwise the e-mail fallback
        // applies.
        if (userProfile != null && FeatureFlags.isGuest(userProfile.email)) {
            String guestName = Translations.get(language, "account.guest");
            if (guestName != null) {
                return guestName;
            }
        }
        if (userProfile == null || (str = userProfile.email) == null) {
            return null;
        }
        // Falls back to the local part of the e-mail address.
        String localPart = ag.p_2.X0(str, '@');
        // If the address yields a blank part, the result is null rather than an empty name.
        if (ag.p_2.E0(localPart)) {
            return null;
        }
        return localPart;
    }
}
