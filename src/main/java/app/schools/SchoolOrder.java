package app.schools;

import java.util.Comparator;
import kotlin.Pair;

/**
 * The flight-school orderings (moved out of the mixed SortComparator): kind 0 by distance from the
 * (latitude, longitude) pair in delegate, kind 1 the delegate order with ties broken by name.
 */
public final class SchoolOrder implements Comparator {
    public final int kind;
    public final Object delegate;

    public SchoolOrder(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // nearest first; schools without coordinates sort last
                Double secondDistance = Double.MAX_VALUE;
                // delegate is the reference point as (latitude, longitude). A school needs both m
                // and n to get a haversineKm distance.
                Pair pair = (Pair) this.delegate;
                FlightSchool flightSchool = (FlightSchool) obj;
                Double lat = flightSchool.getLat();
                Double lon = flightSchool.getLon();
                double firstDistance = (lat == null || lon == null) ? secondDistance.doubleValue() : SchoolUiKt.haversineKm(((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue(), lat.doubleValue(), lon.doubleValue());
                FlightSchool flightSchool2 = (FlightSchool) obj2;
                Double lat2 = flightSchool2.getLat();
                Double lon2 = flightSchool2.getLon();
                if (lat2 != null && lon2 != null) {
                    secondDistance = Double.valueOf(SchoolUiKt.haversineKm(((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue(), lat2.doubleValue(), lon2.doubleValue()));
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(Double.valueOf(firstDistance), secondDistance);
            default:
                // Kind 1 keeps the delegate order and breaks ties by field b only.
                int result = ((SchoolOrder) this.delegate).compare(obj, obj2);
                return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((FlightSchool) obj).getName(), ((FlightSchool) obj2).getName()) : result;
        }
    }
}
