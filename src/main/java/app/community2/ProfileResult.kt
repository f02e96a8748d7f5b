package app.community2

/** What a profile change gave: [UsernameUpdated] or a UsernameFailure with its error. */
interface ProfileResult

/** UserActionCoroutine names the same result UsernameResult. */
typealias UsernameResult = ProfileResult

data object UsernameUpdated : ProfileResult
