package app.sorting;

import app.model.CoveragePoint;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The app's merged comparator lambdas, picked by kind. Only the kind the built files use is here:
 * 7 orders CoveragePoints by their covered share, highest first (the coverage card's bars).
 */
public final class ComparatorLambda implements Comparator {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 7:
                // second before first: the best-covered subject comes first.
                return ComparisonsKt.compareValues(((CoveragePoint) second).fraction(), ((CoveragePoint) first).fraction());
            default:
                throw new IllegalArgumentException("ComparatorLambda kind " + this.kind);
        }
    }
}
