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

    companion object {
        /**
         * The copy the Java callbacks use: a set bit of mask keeps the current value of that field
         * (bit 0 connected … bit 11 errorProduct, in declaration order), a clear bit takes the
         * argument.
         */
        @JvmStatic
        fun copy(
            s: BillingState, connected: Boolean, prices: Map<Product, String>?, available: Set<Product>?, queryFailed: Boolean,
            purchaseFailedCode: Int?, ongoingPurchase: String?, lastPurchase: String?, lastResponseCode: Int?,
            pendingPurchase: String?, restoreMode: PurchaseStatus?, queryDone: Boolean, errorProduct: String?, mask: Int,
        ): BillingState = BillingState(
            if (mask and 1 != 0) s.connected else connected,
            if (mask and 2 != 0) s.prices else prices!!,
            if (mask and 4 != 0) s.available else available!!,
            if (mask and 8 != 0) s.queryFailed else queryFailed,
            if (mask and 16 != 0) s.purchaseFailedCode else purchaseFailedCode,
            if (mask and 32 != 0) s.ongoingPurchase else ongoingPurchase,
            if (mask and 64 != 0) s.lastPurchase else lastPurchase,
            if (mask and 128 != 0) s.lastResponseCode else lastResponseCode,
            if (mask and 256 != 0) s.pendingPurchase else pendingPurchase,
            if (mask and 512 != 0) s.restoreMode else restoreMode,
            if (mask and 1024 != 0) s.queryDone else queryDone,
            if (mask and 2048 != 0) s.errorProduct else errorProduct,
        )
    }
}
