package util

import app.util.isReservedEmail

/** The app's helpers that MultiStepSuspendLambda's comment post names. */
object Helpers {
    /** A guest (no address, or one under the reserved guest domain) has no username of its own: the server generates one. */
    @JvmStatic
    fun needsGeneratedName(email: String?): Boolean = email == null || isReservedEmail(email)
}
