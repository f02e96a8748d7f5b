// [lib] Stand-in for pd.StepIterator (= kotlin.ranges.IntProgressionIterator; field hasNext read directly): the real iteration of first..last by step.
package pd;

public final class StepIterator extends uc.IntIterator {
    private final int step;
    private final int finalElement;
    private int next;
    /** = IntProgressionIterator.hasNext (a field the decompiled loops read) */
    public boolean hasNext;

    public StepIterator(int first, int last, int step) {
        this.step = step;
        // The last element reached from first by whole steps (kotlin's getProgressionLastElement)
        this.finalElement = step > 0 ? last - Math.floorMod(last - first, step) : last + Math.floorMod(first - last, -step);
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) throw new java.util.NoSuchElementException();
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
