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

/**
 * The verify-purchase function's answer (VerifyPurchaseTask): a 2xx body {ok, valid, granted, reason, holder,
 * credited} gives OK when ok and valid, else REJECTED; another 4xx is REJECTED; 5xx, other codes or a body that
 * can't be read give UNKNOWN.
 */
fun toVerifyResult(code: Int, body: String?): VerifyResult2 {
    if (code in 400..499) return VerifyResult2(VerifyResult.REJECTED, null, false, null, null)
    val json = if (code in 200..299 && body != null) {
        runCatching { app.data.JsonFormats.json.parseToJsonElement(body) as kotlinx.serialization.json.JsonObject }.getOrNull()
    } else {
        null
    } ?: return VerifyResult2(VerifyResult.UNKNOWN, null, false, null, null)
    fun text(key: String) = (json[key] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content
    fun flag(key: String) = (json[key] as? kotlinx.serialization.json.JsonPrimitive)?.content == "true"
    val outcome = if (flag("ok") && flag("valid")) VerifyResult.OK else VerifyResult.REJECTED
    return VerifyResult2(outcome, text("credited"), flag("granted"), text("reason"), text("holder"))
}
