package app.theme

/** The themes that can be bought with avgas in the shop, by name, with their price. */
object Themes {
    val variantCounts: Map<String, Int> = mapOf("stealth" to 500)
}
