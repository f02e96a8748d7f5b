/*
 * Lists the exam subjects, each with a code, a full display name and a short label; for every
 * constant shown the code equals the constant's name. ENTRIES exposes the constants as a list
 * through a plain static field, and findByCode maps a stored code back to its constant.
 */
package aviation.trainer.domain

import kotlinx.serialization.Serializable

/**
 * The exam subjects. code is what the database, routes and translation keys ("subject.<code>.name")
 * carry; questions name their subject by the constant's name.
 */
@Serializable
enum class Subject(
    @JvmField val code: String,
    @JvmField val displayName: String,
    @JvmField val shortName: String,
) {
    AIR_LAW("AIR_LAW", "Air Law", "Law"),
    AIRCRAFT_GENERAL_KNOWLEDGE("AIRCRAFT_GENERAL_KNOWLEDGE", "Aircraft General Knowledge", "Aircraft"),
    FLIGHT_PLANNING("FLIGHT_PLANNING", "Flight Performance and Planning", "Planning"),
    HUMAN_PERFORMANCE("HUMAN_PERFORMANCE", "Human Performance", "Human"),
    METEOROLOGY("METEOROLOGY", "Meteorology", "Weather"),
    NAVIGATION("NAVIGATION", "Navigation", "Navigation"),
    OPERATIONAL_PROCEDURES("OPERATIONAL_PROCEDURES", "Operational Procedures", "Procedures"),
    PRINCIPLES_OF_FLIGHT("PRINCIPLES_OF_FLIGHT", "Principles of Flight", "Flight"),
    COMMUNICATION("COMMUNICATION", "Communication", "Radio");

    companion object {
        @JvmField
        val ENTRIES: List<Subject> = entries
    }
}

/**
 * Scans the constants in order and returns null when no code matches, so "FLIGHT_PLANNING" yields
 * FLIGHT_PLANNING while "Flight Performance and Planning" yields null.
 */
fun Subject.Companion.findByCode(code: String): Subject? =
    Subject.values().firstOrNull { it.code == code }
