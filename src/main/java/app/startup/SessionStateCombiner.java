package app.startup;

import aviation.trainer.data.community.MyProfile;
import aviation.trainer.domain.UserProfile;

import app.i18n.Translations;
import app.model.AuthState;
import app.model.AuthenticatedState;
import app.util.ReservedEmailKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * The session state, combined from profile, auth state and display language: the display name,
 * picked in priority order: profile name, then account name if not a guest, then the
 * localized guest label, then the e-mail local part. Returns null if none applies.
 */
public final class SessionStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public MyProfile profile;
    public AuthState authState;
    public String language;

    public SessionStateCombiner(int i) {
        this(i, null);
    }

    public SessionStateCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        MyProfile myProfile = (MyProfile) obj;
        AuthState authState = (AuthState) obj2;
        String displayLanguage = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        // Each call gets its own instance because the inputs live in fields that invokeSuspend
        // reads.
        SessionStateCombiner combiner = new SessionStateCombiner(4, continuation);
        combiner.profile = myProfile;
        combiner.authState = authState;
        combiner.language = displayLanguage;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        MyProfile myProfile = this.profile;
        AuthState authState = this.authState;
        tc.a_2.f(obj);
        String profileName = myProfile != null ? myProfile.getDisplayName() : null;
        AuthenticatedState authenticatedState = authState instanceof AuthenticatedState ? (AuthenticatedState) authState : null;
        UserProfile userProfile = authenticatedState != null ? authenticatedState.user : null;
        String language = this.language;
        // language must be non-null even when profile and auth are both null.
        language.getClass();
        if (profileName != null) {
            // A blank profile name falls through to the account data instead of being shown.
            if (StringsKt.isBlank(profileName)) {
                profileName = null;
            }
            if (profileName != null) {
                return profileName;
            }
        }
        if (userProfile != null && (str = userProfile.getDisplayName()) != null && !StringsKt.isBlank(str) && !ReservedEmailKt.isReservedEmail(str)) {
            return str;
        }
        // The guest label is used only if a translation exists. Otherwise the e-mail fallback
        // applies.
        if (userProfile != null && userProfile.getEmail() != null && ReservedEmailKt.isReservedEmail(userProfile.getEmail())) {
            String guestName = Translations.translate(language, "account.guest");
            if (!guestName.equals("account.guest")) {
                return guestName;
            }
        }
        if (userProfile == null || (str = userProfile.getEmail()) == null) {
            return null;
        }
        // Falls back to the local part of the e-mail address.
        String localPart = StringsKt.substringBefore(str, '@', str);
        // If the address yields a blank part, the result is null rather than an empty name.
        if (StringsKt.isBlank(localPart)) {
            return null;
        }
        return localPart;
    }
}
