package billing

/** A store product, by its product id ("full_catalog", "avgas_300", …). */
typealias Product = String
