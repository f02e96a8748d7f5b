package app.model

/** What a sign-up leads to: [SignedIn] at once, or [ConfirmationPending] until the e-mail is confirmed. */
interface SignUpResult
