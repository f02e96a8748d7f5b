package app.startup

import app.auth.AuthOutcome

// The R8-merged lambda classes GuestAccountService (guest.account) is built with, as the function types they are.

/** Continue as guest with the given auto-save flag; null: no account. */
typealias GuestAccountCreator = suspend (Boolean) -> AuthOutcome?

/** A suspend step with a result (the purchase check, the purchase count). */
typealias LoadCountCoroutine<T> = suspend () -> T
