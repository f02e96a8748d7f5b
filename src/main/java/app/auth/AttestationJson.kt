/*
 * Builds the JSON body for an attestation request and reads the verdict that comes back.
 * buildPayload adds a purpose when an offer kind is given, and adds the integrity fields only when
 * a challenge and a non-blank Play Integrity token are both present. parseVerdict turns the reply
 * into Flags and hands the device check to isDeviceVerified, which walks primitives, objects and
 * arrays recursively.
 */
package app.auth

import app.text.layout.Diagnostics
import aviation.trainer.data.auth.AuthJson
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal object AttestationJson {
    fun buildPayload(
        offerKind: OfferKind?,
        challenge: String?,
        guestProof: GuestProof?,
    ): String {
        // The guest proof counts only together with a challenge and a non-blank token, so a proof
        // with token "  " and challenge "c" gives integrity null.
        val integrity = if (guestProof != null &&
            challenge != null &&
            !guestProof.playIntegrityToken.isNullOrBlank()
        ) {
            guestProof
        } else {
            null
        }
        // With neither a purpose nor integrity data, the body is the empty object "{}".
        if (offerKind == null && integrity == null) return "{}"
        val payload = buildJsonObject {
            if (offerKind != null) {
                put("purpose", offerKind.wireValue)
            }
            if (integrity != null && challenge != null) {
                put("challenge", challenge)
                // The platform value is always "android", since trimming and lowercasing leave
                // that literal unchanged.
                put("platform", "android".trim().lowercase())
                put("play_integrity_token", integrity.playIntegrityToken)
            }
        }
        return payload.toString()
    }

    /**
     * Any parse error ends in null rather than Flags. So does a root that is an empty array,
     * because first() throws before isDeviceVerified is reached.
     */
    fun parseVerdict(s: String): Flags? = try {
        val parsed = AuthJson.json.parseToJsonElement(s)
        // The comment flag is read from the first element when the response is an array.
        val root = parsed.let { element ->
            if (element is JsonArray) {
                element.first()
            } else {
                element
            }
        }
        // For an array, deviceVerified comes from the last element, while canComment comes from
        // the first.
        // Flags takes canComment first, then deviceVerified.
        Flags(
            (root as? JsonObject)?.get("can_comment")?.let { element ->
                (element as? JsonPrimitive)?.booleanOrNull
            },
            isDeviceVerified(parsed) == true,
        )
    } catch (_: Throwable) {
        null
    }

    fun isDeviceVerified(element: JsonElement?): Boolean? = when {
        element == null || element == JsonNull -> false
        element is JsonPrimitive -> element.booleanOrNull ?: false
        element is JsonObject -> {
            // "device_verified" wins when it is a boolean; otherwise "verified" is tried, so
            // {"device_verified":"x","verified":true} gives true.
            listOf("device_verified", "verified").firstNotNullOfOrNull { key ->
                (element[key] as? JsonPrimitive)?.booleanOrNull
            } ?: false
        }
        element is JsonArray -> if (element.isEmpty()) {
            false
        } else {
            isDeviceVerified(element.last())
        }
        else -> {
            Diagnostics.report()
            null
        }
    }
}
