/*
 * Holds the loaded flight school data: a generated string, a withContact number, per-country
 * counts and the searchable entries. Equality and hashing cover all four fields.
 */
package app.schools;

import java.util.ArrayList;

import shared.ComposeUtils;

public final class FlightSchoolDb {
    public final String generated;
    public final int withContact;
    public final ArrayList<FlightSchoolCountry> countries;
    public final ArrayList<FlightSchoolEntry> entries;

    public FlightSchoolDb(String generated, int withContact, ArrayList<FlightSchoolCountry> countries, ArrayList<FlightSchoolEntry> entries) {
        this.generated = generated;
        this.withContact = withContact;
        // The lists are stored as given, not copied. Later changes the caller makes to them are
        // visible here and change equals and hashCode.
        this.countries = countries;
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FlightSchoolDb)) {
                return false;
            }
            FlightSchoolDb flightSchoolDb = (FlightSchoolDb) obj;
            // Lists are compared element by element in order, using FlightSchoolCountry and
            // FlightSchoolEntry equality.
            if (!this.generated.equals(flightSchoolDb.generated) || this.withContact != flightSchoolDb.withContact || !this.countries.equals(flightSchoolDb.countries) || !this.entries.equals(flightSchoolDb.entries)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int c = ComposeUtils.mixHash(this.withContact, this.generated.hashCode() * 31, 31);
        // The mixed value c of generated and withContact is added to the countries hash. That sum
        // is multiplied by 31, and the entries hash is added.
        return this.entries.hashCode() + ((this.countries.hashCode() + c) * 31);
    }

    public final String toString() {
        return "FlightSchoolDb(generated=" + this.generated + ", withContact=" + this.withContact + ", countries=" + this.countries + ", entries=" + this.entries + ")";
    }
}
