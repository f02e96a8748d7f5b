package app.util

/**
 * True for addresses under the reserved `.invalid` top-level domain (RFC 2606), where the backend
 * keeps guest accounts; users can't sign up with or show such an address.
 */
fun isReservedEmail(email: String): Boolean {
    val domain = email.trim().substringAfterLast('@', "").lowercase()
    return domain == "invalid" || domain.endsWith(".invalid")
}
