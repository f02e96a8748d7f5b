/*
 * Keeps a per-device backoff marker, stored through the auth adapter as JSON of the form {"u":
 * deviceId, "t": timestamp}. storeBackoff writes the marker with the current clock time,
 * isBackedOff reads it back and checks its age, and clearBackoffForOthers deletes the setting row.
 */
package app.auth

import app.db.AviationDatabaseQueries
import aviation.trainer.data.auth.AuthJson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

internal class GuestDeviceCheck(
    private val auth: AuthJson,
    private val deviceId: String,
) {
    // True while a backoff stored for this device is younger than the backoff window.
    fun isBackedOff(): Boolean {
        // A missing adapter or value, unparsable JSON, or a missing or non-numeric "t" all mean no
        // backoff.
        val raw = ignore(null) { auth.adapter?.getBackoffCheck() } ?: return false
        val root = ignore(null) { AuthJson.json.parseToJsonElement(raw) as? JsonObject } ?: return false
        val storedUser = root["u"]?.let { element -> (element as? JsonPrimitive)?.contentOrNull }
        val storedTimestamp = root["t"]?.let { element -> (element as? JsonPrimitive)?.longOrNull } ?: return false
        if (storedUser != deviceId) return false
        val elapsed = auth.clock() - storedTimestamp
        // A negative elapsed time, as when the clock moved backwards, gives false. With a stored t
        // of 1000, the result stays true until the clock reaches 1000 plus the window.
        return elapsed in 0 until AuthJson.backoffWindowMillis
    }

    fun clearBackoffForOthers() {
        val adapter = auth.adapter ?: return
        val raw = ignore(null) { adapter.getBackoffCheck() }
        if (raw != null) {
            val storedUser = ignore(null) {
                (AuthJson.json.parseToJsonElement(raw) as? JsonObject)
                    ?.get("u")
                    ?.let { element -> (element as? JsonPrimitive)?.contentOrNull }
            }
            // The setting is deleted when the stored user is this device or cannot be read at all.
            if (storedUser == null || storedUser == deviceId) {
                ignore { (adapter.delegate as AviationDatabaseQueries).deleteSetting(key = "guest_device_check_backoff") }
            }
        }
    }

    fun storeBackoff() {
        val raw = buildJsonObject {
            put("u", deviceId)
            put("t", auth.clock())
        }.toString()
        ignore {
            auth.adapter?.setBackoffCheck(raw)
        }
    }
}
