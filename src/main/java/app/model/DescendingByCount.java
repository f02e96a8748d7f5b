/*
 * Casts both arguments to SubjectPoint, so it only sorts collections of that type.
 */
package app.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders subject points by their count, highest first.
public final class DescendingByCount implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        SubjectPoint sp1 = (SubjectPoint)first;
        // The arguments are swapped, so 12 answered against 5 gives a negative result and 12 sorts
        // first.
        int v1 = ComparisonsKt.compareValues(((SubjectPoint)second).getAnswered(), sp1.getAnswered());
        return v1;
    }
}
