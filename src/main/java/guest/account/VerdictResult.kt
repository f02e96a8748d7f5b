package guest.account

/**
 * VerdictCache.fetchVerdict's answer for one request hash: a Play Integrity token, unavailable on this device
 * (resolveVerdict then gives a GuestProof without a token), or failed (no proof).
 */
sealed interface VerdictResult

class VerdictToken(val token: String) : VerdictResult

object VerdictUnavailable : VerdictResult

object VerdictFailed : VerdictResult
