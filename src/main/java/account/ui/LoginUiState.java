/*
 * Holds one immutable login form snapshot with value-based equality and hashing. copy$default
 * builds a new instance that takes each field either from an existing state or from the matching
 * argument, one mask bit per field.
 */
package account.ui;

import java.util.Objects;

/**
 * The login form's state: e-mail, password, whether a request runs, the error and info texts, and
 * whether the guest progress is kept. copy$default replaces the fields whose mask bit is clear.
 */
public final class LoginUiState {
    public final String email;
    public final String password;
    public final boolean isLoading;
    public final String errorMessage;
    public final String infoMessage;
    public final boolean keepProgress;

    public LoginUiState(String email, String password, boolean isLoading, String errorMessage, String infoMessage,
            boolean keepProgress) {
        this.email = email;
        this.password = password;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.infoMessage = infoMessage;
        this.keepProgress = keepProgress;
    }

    public static LoginUiState copy$default(LoginUiState value, String email, String password, boolean isLoading,
            String errorMessage, String infoMessage, boolean keepProgress, int mask) {
        // Bits 1, 2, 4, 8, 16 and 32 map to email through keepProgress in declaration order, and a
        // set bit keeps the old value; for example mask 62 keeps everything except email, so only
        // the passed email is used.
        return new LoginUiState(
                (mask & 1) != 0 ? value.email : email,
                (mask & 2) != 0 ? value.password : password,
                (mask & 4) != 0 ? value.isLoading : isLoading,
                (mask & 8) != 0 ? value.errorMessage : errorMessage,
                (mask & 16) != 0 ? value.infoMessage : infoMessage,
                (mask & 32) != 0 ? value.keepProgress : keepProgress);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoginUiState)) return false;
        LoginUiState o = (LoginUiState) other;
        // email and password must be non-null on this instance because equals is called on them
        // directly, while either message field may be null on both sides through Objects.equals.
        return email.equals(o.email) && password.equals(o.password) && isLoading == o.isLoading
                && Objects.equals(errorMessage, o.errorMessage) && Objects.equals(infoMessage, o.infoMessage)
                && keepProgress == o.keepProgress;
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, password, isLoading, errorMessage, infoMessage, keepProgress);
    }
}
