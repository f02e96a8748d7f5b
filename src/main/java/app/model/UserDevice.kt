/*
 * Describes one device: its id, platform, name, a last-seen time that may be null, an active flag
 * and whether it is this device. The data class keeps its generated equals, while hashCode and
 * toString are written out by hand.
 */
package app.model

data class UserDevice(val deviceId: String,
                      val platform: String,
                      val deviceName: String,
                      @JvmField val lastSeenAt: String?,
                      val active: Boolean,
                      val isThisDevice: Boolean) {

    // Hash and text take the active flag before the last-seen time
    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, so the field order
        // changes the result.
        var result = deviceId.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + active.hashCode()
        // A null last-seen time adds 0 to the hash.
        result = 31 * result + (lastSeenAt?.hashCode() ?: 0)
        result = 31 * result + isThisDevice.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserDevice(deviceId=$deviceId, platform=$platform, deviceName=$deviceName, active=$active, lastSeenAt=$lastSeenAt, isThisDevice=$isThisDevice)"
    }
}
