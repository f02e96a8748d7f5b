/*
 * Implements several orderings in one Comparator, with kind picking the rule and delegate holding
 * what that rule needs. That can be a reference point, another comparator, a mapping function or a
 * lookup. Kinds 1, 3, 5 and the default ask a delegate comparator first and apply their own
 * tie-break only when it returns 0. Kinds 1 and the default expect another SortComparator as that
 * delegate.
 */
package app.schools;

import app.model.UserDevice;
import app.util.AppUtils;
import fb.l2_2;
import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import m.z_2;
import of.v_2;
import app.trainer.core.f0_2;
import kotlin.Pair;
import x2.r_2;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    /**
     * Wrapping a plain Comparator always gives kind 5, which breaks ties on the c field of each
     * r_2.
     */
    public SortComparator(Comparator comparator) {
        this.kind = 5;
        this.delegate = comparator;
    }

    public SortComparator(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // nearest first; schools without coordinates sort last
                Double secondDistance = Double.MAX_VALUE;
                // delegate is the reference point as (latitude, longitude). A school needs both lat
                // and lon to get a haversineKm distance.
                Pair pair = (Pair) this.delegate;
                FlightSchool flightSchool = (FlightSchool) obj;
                Double lat = flightSchool.lat;
                Double lon = flightSchool.lon;
                // A school lacking either coordinate gets Double.MAX_VALUE. Two such schools
                // therefore compare as equal and are left for a tie-break such as kind 1.
                double firstDistance = (lat == null || lon == null) ? secondDistance.doubleValue() : SchoolUiKt.haversineKm(((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue(), lat.doubleValue(), lon.doubleValue());
                FlightSchool flightSchool2 = (FlightSchool) obj2;
                Double lat2 = flightSchool2.lat;
                Double lon2 = flightSchool2.lon;
                if (lat2 != null && lon2 != null) {
                    secondDistance = Double.valueOf(SchoolUiKt.haversineKm(((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue(), lat2.doubleValue(), lon2.doubleValue()));
                }
                return AppUtils.compareNullable(Double.valueOf(firstDistance), secondDistance);
            case 1:
                // Kind 1 keeps the delegate order and breaks ties by name only.
                int result = ((SortComparator) this.delegate).compare(obj, obj2);
                return result == 0 ? AppUtils.compareNullable(((FlightSchool) obj).name, ((FlightSchool) obj2).name) : result;
            case 2:
                v_2 first = (v_2) obj;
                Function1 function1 = (Function1) this.delegate;
                first.getClass();
                // Both items are mapped through the same function and compared by the string form
                // of the result.
                String string = function1.invoke(first).toString();
                v_2 second = (v_2) obj2;
                second.getClass();
                return AppUtils.compareNullable(string, function1.invoke(second).toString());
            case 3:
                int result2 = ((l2_2) this.delegate).compare(obj, obj2);
                if (result2 == 0) {
                    // newest last-seen first
                    String str = ((UserDevice) obj2).lastSeenAt;
                    if (str == null) {
                        str = "";
                    }
                    String str2 = ((UserDevice) obj).lastSeenAt;
                    result2 = AppUtils.compareNullable(str, str2 != null ? str2 : "");
                }
                return result2;
            case 4:
                long key = ((Number) obj).longValue();
                z_2 lookup = (z_2) this.delegate;
                // Each long key is mapped through lookup.c, and the two mapped values are
                // compared.
                return AppUtils.compareNullable(lookup.c(key), lookup.c(((Number) obj2).longValue()));
            case 5:
                int result3 = ((Comparator) this.delegate).compare(obj, obj2);
                if (result3 == 0) {
                    f0_2 firstNode = ((r_2) obj).c;
                    f0_2 secondNode = ((r_2) obj2).c;
                    // The static comparator f0_2.d0 orders the c nodes of the two r_2 values.
                    result3 = f0_2.d0.compare(firstNode, secondNode);
                }
                return result3;
            default:
                int result4 = ((SortComparator) this.delegate).compare(obj, obj2);
                // Ties from the delegate fall back to the integer field f, compared through
                // compareNullable.
                return result4 == 0 ? AppUtils.compareNullable(Integer.valueOf(((r_2) obj).f), Integer.valueOf(((r_2) obj2).f)) : result4;
        }
    }
}
