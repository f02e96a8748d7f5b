package app.auth

// The guest engine's outcomes under the other names the first commit's files give them.

/** GuestAccountService (guest.account): a new guest was created. */
typealias GuestAccountCreated = Created

/** GuestAccountService (guest.account): the server has guest accounts switched off. */
typealias GuestDisabled = Disabled

/** GuestAccountService (guest.account): no guest was kept and none made. */
typealias AuthCancelled = NoStoredGuest

/** The community's GuestAccountService: too many new guests for now. */
typealias RateLimitedState = RateLimited

/** The community's GuestAccountService: the outcome it doesn't log (no guest kept, none made). */
val AuthNone: AuthOutcome get() = NoStoredGuest.INSTANCE
