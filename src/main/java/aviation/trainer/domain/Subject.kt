package aviation.trainer.domain

/**
 * Returns null when no Subject has this code; comparison is case-sensitive.
 */
fun Subject.Companion.findByCode(code: String): Subject? =
    Subject.values().firstOrNull { it.code == code }
