// [lib] Stand-in for pd.IntStepRange (= kotlin.ranges.IntProgression, built by `first..last step`): iterator() is a pd.StepIterator.
package pd;

public final class IntStepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public StepIterator iterator() {
        return new StepIterator(first, last, step);
    }
}
