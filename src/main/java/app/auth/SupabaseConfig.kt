/*
 * Holds a URL and an anon key together as one value, compared by both fields.
 */
package app.auth

data class SupabaseConfig(val url: String, val anonKey: String)
