package app.theme

/** The themes that can be bought with avgas in the shop, by name, with their price. */
object Themes {
    val variantCounts: Map<String, Int> = mapOf("stealth" to 500)

    /** The prices by theme id, as the theme card reads them (the same map). */
    @JvmField
    val prices: Map<String, Int> = variantCounts

    /** The theme sold in the shop. */
    @JvmField
    val stealth: ThemeTokens = ThemeTokens.all.first { it.id == "stealth" }
}
