// [lib] Stand-in for uc.IntIterator (= kotlin.collections.IntIterator): an Iterator<Integer> whose next() is nextInt().
package uc;

public abstract class IntIterator implements java.util.Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
