package billing

/**
 * Ergebnis einer Kauf-Bestätigung.
 *
 * @property outcome Ergebnis der Prüfung.
 * @property credited Token der Gutschrift (sonst null).
 * @property granted Der Eintrag wurde gutgeschrieben.
 * @property reason Ursache, falls nicht gutgeschrieben (sonst null).
 * @property holder Besitzer des Eintrags (sonst null).
 */
data class VerifyResult2(
    val outcome: VerifyResult,
    val credited: String?,
    val granted: Boolean,
    val reason: String?,
    val holder: String?,
) {
    /** Gültiger Kauf, der bereits einem anderen Konto gehört. */
    val isOwnedByOtherAccount: Boolean
        get() = outcome == VerifyResult.OK && !granted &&
            reason == "owned_by_other_account"

    /** Protokollzeile. */
    override fun toString(): String =
        "VerifyResult(outcome=$outcome, credited=$credited, granted=$granted, reason=$reason, holder=$holder)"
}
