package app.auth

/**
 * GuestAuthService.verifyDevice's answer (the type AnsweredState implements): no verdict (Unavailable: no session,
 * no connection, a 5xx or 401), or the server's answer with its three flags.
 */
interface AnswerResult {
    companion object {
        @JvmField
        val Unavailable: AnswerResult = object : AnswerResult {
            override fun toString() = "Unavailable"
        }

        fun Answered(answered: Boolean, verified: Boolean, unavailable: Boolean): AnswerResult =
            AnsweredState(answered, verified, unavailable)
    }
}

/** The name GuestAuthService gives the type. */
typealias DeviceVerification = AnswerResult
