/*
 * Holds an optional Play Integrity token for a guest proof. Equality and hashing depend only on
 * the token, and toString shows only whether a token is present, never its value.
 */
package app.auth

internal class GuestProof(
    val playIntegrityToken: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuestProof) return false
        return playIntegrityToken == other.playIntegrityToken
    }

    // The constant part stands for the fixed fields.
    override fun hashCode(): Int =
        (-933324943 * 31 * 31 + (playIntegrityToken?.hashCode() ?: 0)) * 31

    override fun toString(): String =
        "GuestProof(platform=android, " +
            "appAttest=false, " +
            "playIntegrity=${playIntegrityToken != null}, " +
            "appTransaction=false)"
}
