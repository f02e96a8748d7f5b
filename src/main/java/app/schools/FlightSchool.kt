/*
 * Holds one flight school's directory record: identity, location, contact details and source
 * links, with coordinates nullable when unknown, all exposed as plain Java fields.
 */
package app.schools

data class FlightSchool(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val city: String,
    @JvmField val countryCode: String,
    @JvmField val kind: String,
    @JvmField val registration: String,
    @JvmField val website: String,
    @JvmField val email: String,
    @JvmField val phone: String,
    @JvmField val directoryUrl: String,
    @JvmField val source: String,
    @JvmField val address: String,
    @JvmField val lat: Double?,
    @JvmField val lon: Double?
)
