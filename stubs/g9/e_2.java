// [lib] Stand-in for g9.e_2 (an R8-merged class; Y = epoch day of a calendar date, = kotlinx.datetime LocalDate(y, m, d).toEpochDays()): hands on to the real LocalDate.
package g9;

public final class e_2 {
    private e_2() {}

    /** Days since 1970-01-01 of year-month-day (proleptic Gregorian). */
    public static long Y(int year, int month, int day) {
        return new kotlinx.datetime.LocalDate(year, month, day).toEpochDays();
    }
}
