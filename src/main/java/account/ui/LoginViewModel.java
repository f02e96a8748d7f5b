/*
 * Keeps sign-in screen state in _uiState, which starts with empty strings, false flags and null
 * messages. handleAuthFailure logs a failure, sorts its lowercased message into one of six
 * translation keys, translates the key for languageTag and writes the text into the error slot of
 * a copied state. onEmailChanged copies the state with the new email and clears the error.
 */
package account.ui;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import app.auth.AuthRepository;
import app.auth.SupabaseAuthRepository;
import app.community2.ProfileRepository;
import app.i18n.Translations;
import app.model.Failure;

import hg.a1_2;
import hg.j0_2;
import hg.o0_2;

import java.util.Locale;

/** Sign-in screen state and the translated error shown after a failed sign-in. */
public final class LoginViewModel extends ViewModel {
    public String lastInput;
    /**
     * Must be a SupabaseAuthRepository at runtime; the constructor casts it to read getAuthState,
     * and any other AuthRepository throws ClassCastException.
     */
    public final AuthRepository client;
    // UI language used to translate error messages.
    public final String languageTag;
    public final ProfileRepository sessionRepository;
    public final eg.b0_2 navigator;
    public final j0_2 sessionFlow;
    public final a1_2 _uiState;
    public final j0_2 uiState;

    public LoginViewModel(AuthRepository client, String languageTag, ProfileRepository sessionRepository,
            eg.b0_2 navigator) {
        super();
        this.client = client;
        this.languageTag = languageTag;
        this.sessionRepository = sessionRepository;
        this.navigator = navigator;
        sessionFlow = new j0_2(((SupabaseAuthRepository) client).getAuthState());
        _uiState = o0_2.b(new LoginUiState("", "", false, null, null, false));
        uiState = o0_2.e(_uiState);
    }

    /** Maps the server's error text to a translation key and shows the translated message. */
    public static final void handleAuthFailure(LoginViewModel viewModel, Failure failure) {
        String message = failure.message;
        Log.w("Login", "Auth fehlgeschlagen: ".concat(message));
        String lower = message.toLowerCase(Locale.ROOT);
        String errorKey;
        // Branches are tried in order and the first that holds picks the key; the email branch
        // also requires that the "credentials" check fail, and anything unmatched gets
        // login.errorGeneric.
        if (ag.p_2.t0(lower, "invalid login credentials", false) || ag.p_2.t0(lower, "invalid_credentials", false)) {
            errorKey = "login.errCredentials";
        } else if (ag.p_2.t0(lower, "already registered", false) || ag.p_2.t0(lower, "user_already_exists", false)) {
            errorKey = "login.errExists";
        } else if (ag.p_2.t0(lower, "email not confirmed", false) || ag.p_2.t0(lower, "email_not_confirmed", false)) {
            errorKey = "login.errNotConfirmed";
        } else if (ag.p_2.t0(lower, "password", false) && (ag.p_2.t0(lower, "least", false)
                || ag.p_2.t0(lower, "short", false) || ag.p_2.t0(lower, "characters", false))) {
            errorKey = "login.errPassword";
        } else if (ag.p_2.t0(lower, "email", false)
                && (ag.p_2.t0(lower, "invalid", false) || ag.p_2.t0(lower, "valid", false)
                        || ag.p_2.t0(lower, "format", false))
                && !ag.p_2.t0(lower, "credentials", false)) {
            errorKey = "login.errEmail";
        } else {
            errorKey = "login.errorGeneric";
        }
        Object translations = Translations.INSTANCE;
        String errorText = Translations.translate(viewModel.languageTag, errorKey);
        a1_2 state = viewModel._uiState;
        LoginUiState value = (LoginUiState) state.getValue();
        // In Kotlin's copy$default mask a set bit keeps the current value: 55 is binary 110111, so
        // only the fourth argument, the error text, is replaced and the false and nulls passed
        // beside it are ignored.
        state.i(null, LoginUiState.copy$default(value, null, null, false, errorText, null, false, 55));
    }

    // The names LoginEmailSubmitter reads these fields under.
    public final kotlinx.coroutines.flow.MutableStateFlow<LoginUiState> getMutableUiState() { return (kotlinx.coroutines.flow.MutableStateFlow<LoginUiState>) _uiState; }
    public final ProfileRepository getProfileRepository() { return sessionRepository; }
    public final kotlinx.coroutines.CoroutineScope getCoroutineScope() { return navigator; }
    public final String getLanguage() { return languageTag; }
    /**
     * Backed by lastInput, which stays null until setPendingConfirmationEmail is called.
     */
    public final String getPendingConfirmationEmail() { return lastInput; }
    public final void setPendingConfirmationEmail(String email) { lastInput = email; }
    public final void handleFailure(Failure failure) { handleAuthFailure(this, failure); }

    public final void onEmailChanged(String email) {
        a1_2 state = this._uiState;
        LoginUiState value = (LoginUiState) state.getValue();
        // Mask 38 is binary 100110, so bits 0, 3 and 4 are clear: the email is set, the error text
        // and fifth field become null, and the other fields keep their values.
        LoginUiState updated = LoginUiState.copy$default(value, email, null, false, null, null, false, 38);
        state.i(null, updated);
    }
}
