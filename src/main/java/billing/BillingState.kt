package billing

/** Beobachtbarer Abrechnungs-Zustand (unveränderlich). */
data class BillingState(
    /** Verbindung zum Abrechnungsdienst steht. */
    val connected: Boolean,
    /** Produkt → Preis. */
    val prices: Map<Product, String>,
    /** Produkte, die gerade gekauft werden können. */
    val available: Set<Product>,
    /** Die Abfrage beim Abrechnungsdienst ist fehlgeschlagen. */
    val queryFailed: Boolean,
    /** Antwortcode eines fehlgeschlagenen Kaufstarts, sonst null. */
    val purchaseFailedCode: Int?,
    /** Produkt, dessen Kauf gerade läuft, sonst null. */
    val ongoingPurchase: String?,
    /** Zuletzt gekauftes Produkt, sonst null. */
    val lastPurchase: String?,
    /** Antwortcode des jüngsten Kauf-Rückrufs, sonst null. */
    val lastResponseCode: Int?,
    /** Produkt, dessen Kauf noch aussteht, sonst null. */
    val pendingPurchase: String?,
    /** Stand der Wiederherstellung, sonst null. */
    val restoreMode: PurchaseStatus?,
    /** Die Abfrage der Käufe ist abgeschlossen. */
    val queryDone: Boolean,
    /** Produkt, dessen Kauf-Start fehlschlug, sonst null. */
    val errorProduct: String?,
) {
    /** Protokollzeile. */
    override fun toString(): String =
        "BillingState(connected=$connected, prices=$prices, available=$available, queryFailed=$queryFailed" +
            ", purchaseFailedCode=$purchaseFailedCode, laufenderKauf=$ongoingPurchase, zuletztGekauft=$lastPurchase" +
            ", lastResponseCode=$lastResponseCode, ausstehend=$pendingPurchase, wiederherstellung=$restoreMode" +
            ", queryDone=$queryDone, fehlerProdukt=$errorProduct)"
}
