// [lib] Stand-in for tc.l_2 (= kotlin.Pair, a final class; fields n = first, o = second): a box whose real() is a real Pair.
package tc;

import java.util.Objects;

public final class l_2 implements stand.Boxed {
    public final Object n;
    public final Object o;

    public l_2(Object first, Object second) {
        this.n = first;
        this.o = second;
    }

    @Override
    public Object real() {
        return new kotlin.Pair<>(n, o);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && Objects.equals(((l_2) other).n, n) && Objects.equals(((l_2) other).o, o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(n, o);
    }

    @Override
    public String toString() {
        return "(" + n + ", " + o + ")";
    }
}
