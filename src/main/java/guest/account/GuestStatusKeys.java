/*
 * Maps an AuthOutcome to a lowercase status key. Singleton outcomes get fixed keys, and
 * FailedState gets "failed_" plus a cleaned-up reason. An outcome that matches no case is reported
 * to Diagnostics and gives null, so callers must handle a null key.
 */
package guest.account;

import java.util.Locale;

import app.auth.AlreadySignedIn;
import app.auth.AuthOutcome;
import app.auth.CredentialsRejected;
import app.auth.Created;
import app.auth.Disabled;
import app.auth.FailedState;
import app.auth.NoStoredGuest;
import app.auth.OtherAccount;
import app.auth.RateLimited;
import app.auth.Resumed;

import app.text.layout.Diagnostics;

import app.lambdas.StringUtils;

public final class GuestStatusKeys {
    /**
     * Singletons are compared with equals against each INSTANCE in turn. FailedState is matched by
     * type because it carries a reason.
     */
    public static String toStatusKey(AuthOutcome outcome) {
        String str;
        if (outcome.equals(AlreadySignedIn.INSTANCE)) {
            str = "already_signed_in";
        } else if (outcome.equals(Resumed.INSTANCE)) {
            str = "resumed";
        } else if (outcome.equals(Created.INSTANCE)) {
            str = "created";
        } else if (outcome.equals(NoStoredGuest.INSTANCE)) {
            str = "no_stored_guest";
        } else if (outcome.equals(CredentialsRejected.INSTANCE)) {
            str = "credentials_rejected";
        } else if (outcome.equals(OtherAccount.INSTANCE)) {
            str = "other_account";
        } else if (outcome.equals(Disabled.INSTANCE)) {
            str = "disabled";
        } else if (outcome.equals(RateLimited.INSTANCE)) {
            str = "rate_limited";
        } else if (outcome instanceof FailedState) {
            // For example, the reason "Net Err-42" becomes "failed_neterr42".
            str = "failed_".concat(sanitizeKey(((FailedState) outcome).reason));
        } else {
            Diagnostics.report();
            str = null;
        }
        return str;
    }

    // Keeps only lowercase letters, digits and underscores, at most 40 characters
    public static String sanitizeKey(String str) {
        // Locale.ROOT makes lowercasing independent of the device language. Under a Turkish
        // locale, for instance, 'I' would otherwise become a dotless i and then be dropped.
        String str2 = str.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        int length = str2.length();
        for (int i = 0; i < length; i++) {
            char charAt = str2.charAt(i);
            // Only ASCII letters pass this check, so accented letters are dropped rather than
            // kept.
            if ("abcdefghijklmnopqrstuvwxyz".indexOf(charAt) >= 0 || "0123456789".indexOf(charAt) >= 0 || charAt == '_') {
                sb.append(charAt);
            }
        }
        String truncated = StringUtils.take(40, sb.toString());
        // Input with no character left after filtering, such as "!!!", becomes "unknown" rather
        // than an empty key.
        return truncated.length() == 0 ? "unknown" : truncated;
    }
}
