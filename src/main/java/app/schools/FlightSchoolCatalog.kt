package app.schools

import android.content.Context
import org.json.JSONObject

/**
 * Reads the flight-school catalogue shipped as the asset [ASSET] into a FlightSchoolDb: generated (the catalogue's
 * date), withContact (how many schools have a contact), countries [{code, count}] and schools [{id, name, city,
 * country, kind, registration, website, email, phone, directoryUrl, source, address, lat, lon}]. A build without
 * the asset, or with one that can't be read, has no catalogue (null).
 */
object FlightSchoolCatalog {
    const val ASSET = "flightschools.json"

    fun load(context: Context): FlightSchoolDb? =
        try {
            parse(context.assets.open(ASSET).bufferedReader().use { it.readText() })
        } catch (_: Exception) {
            null
        }

    fun parse(json: String): FlightSchoolDb {
        val root = JSONObject(json)
        val entries = ArrayList<FlightSchoolEntry>()
        val countries = ArrayList<FlightSchoolCountry>()
        val countryList = root.optJSONArray("countries")
        if (countryList != null) for (i in 0 until countryList.length()) {
            val c = countryList.getJSONObject(i)
            countries.add(FlightSchoolCountry(c.getString("code"), c.optInt("count")))
        }
        val schools = root.getJSONArray("schools")
        for (i in 0 until schools.length()) {
            val s = schools.getJSONObject(i)
            val school = FlightSchool(
                id = s.getString("id"),
                name = s.optString("name"),
                city = s.optString("city"),
                countryCode = s.optString("country"),
                kind = s.optString("kind"),
                registration = s.optString("registration"),
                website = s.optString("website"),
                email = s.optString("email"),
                phone = s.optString("phone"),
                directoryUrl = s.optString("directoryUrl"),
                source = s.optString("source"),
                address = s.optString("address"),
                lat = if (s.isNull("lat")) null else s.optDouble("lat"),
                lon = if (s.isNull("lon")) null else s.optDouble("lon"),
            )
            val hay = ComposeUtils.normalizeSearch(
                listOf(school.name, school.city, school.countryCode, school.registration, school.address).joinToString(" ")
            )
            entries.add(FlightSchoolEntry(school, hay))
        }
        return FlightSchoolDb(root.optString("generated"), root.optInt("withContact"), countries, entries)
    }
}
