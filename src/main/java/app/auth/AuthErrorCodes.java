/*
 * Holds four error code strings as a set, built once, for membership tests.
 */
package app.auth;

import kotlin.collections.ArraysKt;

import java.util.Set;

public abstract class AuthErrorCodes {
    public static final Set transientErrorCodes = ArraysKt.toSet(new String[]{"network", "session_loading", "session_refresh_failed", "credential_store_unavailable"});
}
