package app.supabase

import app.model.DeviceRegistrationResult
import aviation.trainer.data.remote.RegisterDeviceRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Call the `register_device` RPC to register this device for the signed-in user.
 *
 * Returns:
 * - [DeviceRegistrationResult.Ok] if the device was registered.
 * - [DeviceRegistrationResult.LimitExceeded] if the account has reached its device limit.
 * - [DeviceRegistrationResult.Failed] when not signed in, on any error, or on an unexpected response.
 */
public suspend fun registerDevice(
    store: SupabaseClientHolder,
    deviceId: String,
    platform: String,
    deviceName: String,
): DeviceRegistrationResult {
    // Returns early when no user is signed in, so no RPC is sent.
    val session = store.client.auth.currentUserOrNull()
    if (session == null) {
        return DeviceRegistrationResult.Failed("not signed in")
    }

    // Network and decoding errors are caught here and become Failed with the exception message.
    return runCatching {
        val rows = store.client.postgrest.rpc(
            "register_device",
            buildJsonObject {
                put("p_device_id", deviceId)
                put("p_platform", platform)
                put("p_device_name", deviceName)
            },
        ).decodeList<RegisterDeviceRow>()

        // Only the first row is read. An empty result gives null, which falls through to
        // Failed("unexpected: null").
        rows.firstOrNull()
    }.fold(
        onSuccess = { row ->
            when (row?.status) {
                "ok" -> DeviceRegistrationResult.Ok(row.activeCount)
                "limit_exceeded" -> DeviceRegistrationResult.LimitExceeded(row.activeCount)
                else -> DeviceRegistrationResult.Failed("unexpected: ${row?.status}")
            }
        },
        onFailure = { e -> DeviceRegistrationResult.Failed(e.message ?: "register failed") },
    )
}
