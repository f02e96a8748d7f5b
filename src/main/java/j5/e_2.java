/*
 * Orders pairs of numbers that carry two strings. compareTo ranks by n, then by o, and never looks
 * at the strings.
 */
package j5;

public final class e_2 implements Comparable {
    public final int n;
    public final int o;
    public final String p;
    public final String q;

    public e_2(String left, int primary, String right, int secondary) {
        left.getClass();
        right.getClass();
        this.n = primary;
        this.o = secondary;
        this.p = left;
        this.q = right;
    }

    @Override
    public final int compareTo(Object obj) {
        e_2 other = (e_2) obj;
        other.getClass();
        int diff = n - other.n;
        // For example, n 3 against 5 gives -2; with equal n, o 1 against 4 gives -3.
        return diff == 0 ? this.o - other.o : diff;
    }
}
