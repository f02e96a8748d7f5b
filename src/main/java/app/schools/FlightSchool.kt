package app.schools

/**
 * Coordinates are nullable; every other field is a non-null string.
 */
data class FlightSchool(
    val id: String,
    val name: String,
    val city: String,
    val countryCode: String,
    val kind: String,
    val registration: String,
    val website: String,
    val email: String,
    val phone: String,
    val directoryUrl: String,
    val source: String,
    val address: String,
    val lat: Double?,
    val lon: Double?
)
