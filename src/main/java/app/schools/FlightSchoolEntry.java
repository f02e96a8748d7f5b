/*
 * Pairs a FlightSchool with its search text hay and gives the pair value equality, so entries can
 * be compared and used as keys.
 */
package app.schools;

/**
 * Ein Schuleintrag samt Such-Text (hay).
 */

public final class FlightSchoolEntry {
    public final FlightSchool school;
    public final String hay;

    public FlightSchoolEntry(FlightSchool flightSchool, String hay) {
        this.school = flightSchool;
        this.hay = hay;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FlightSchoolEntry)) {
                return false;
            }
            FlightSchoolEntry flightSchoolEntry = (FlightSchoolEntry) obj;
            if (!this.school.equals(flightSchoolEntry.school) || !this.hay.equals(flightSchoolEntry.hay)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the school's hash plus the hay hash. This matches equals, which
        // needs both the school and hay to be equal.
        return this.hay.hashCode() + (this.school.hashCode() * 31);
    }

    public final String toString() {
        return "FlightSchoolEntry(school=" + this.school + ", hay=" + this.hay + ")";
    }
}
