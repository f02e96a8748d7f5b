/*
 * Calls the deactivate_device RPC for the given device id and reports true if the call returns, or
 * false if it throws anything.
 */
package app.supabase

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public suspend fun deactivateDevice(
    store: SupabaseClientHolder,
    deviceId: String,
): Boolean = try {
    store.client.postgrest.rpc(
        "deactivate_device",
        buildJsonObject { put("p_device_id", deviceId) },
    )
    true
} catch (_: Throwable) { false }
