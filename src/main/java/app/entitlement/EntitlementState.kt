package app.entitlement

data class EntitlementState(
    val hasFullAccess: Boolean = false,
    val salesEnabled: Boolean = false,
    val loaded: Boolean = false,
    val offer: WelcomeOffer? = null,
    /** Ids of the products and licenses the user owns. */
    val ownedProductIds: Set<String> = emptySet(),
    /**
     * Whether premium AI is unlocked. The lifetime and all-licenses ids also require it.
     */
    val hasPremiumAi: Boolean = false,
) {
    /**
     * The owned ids expanded by [LicenseMapper] with every license they grant.
     */
    fun getOwnedProductIdsCopy(): LinkedHashSet<String> =
        LicenseMapper.expandLicenses(ownedProductIds)

    /**
     * Direct ownership wins at once. Otherwise the licenses behind the product must all be covered
     * by the owned ids after expansion.
     */
    fun hasEntitlement(productId: String): Boolean {
        if (productId in ownedProductIds) return true
        // Licenses the requested product stands for.
        val needed = LicenseMapper.expandLicenses(setOf(productId))
        // containsAll on an empty set is always true, so without this guard any product with no
        // licenses would count as owned.
        if (needed.isEmpty()) return false
        // Only ids known to the license mapper take part in the roll-up.
        val owned = ownedProductIds
            .filter { it in LicenseMapper.productIds }
            .toSet()
        val derived = LicenseMapper.expandLicenses(owned).containsAll(needed)
        // The lifetime and all-licenses ids additionally require premium AI.
        return if (productId == "lifetime" || productId == "all_licenses") {
            // Even a full license roll-up does not grant these two ids without premium AI.
            derived && hasPremiumAi
        } else {
            derived
        }
    }
}
