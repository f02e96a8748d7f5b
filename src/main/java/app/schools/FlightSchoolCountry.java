/*
 * Value pair of a country code and a count, compared and hashed by both fields.
 */
package app.schools;

public final class FlightSchoolCountry {
    public final String code;
    public final int count;

    public FlightSchoolCountry(String code, int count) {
        this.code = code;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FlightSchoolCountry)) {
                return false;
            }
            FlightSchoolCountry flightSchoolCountry = (FlightSchoolCountry) obj;
            if (!this.code.equals(flightSchoolCountry.code) || this.count != flightSchoolCountry.count) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the code's hash plus the count, because Integer.hashCode returns
        // the int itself. For example, a code hashing to 2 with count 5 gives 62 + 5 = 67.
        int hashCode = this.code.hashCode() * 31;
        return Integer.hashCode(this.count) + hashCode;
    }

    public final String toString() {
        return "FlightSchoolCountry(code=" + this.code + ", count=" + this.count + ")";
    }
}
