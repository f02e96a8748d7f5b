/*
 * Internal Json configuration that writes defaults, omits nulls and ignores unknown keys.
 */
package app.data

import kotlinx.serialization.json.Json

internal object JsonFormats {
    val json: Json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
