// [lib] Stand-in for nd.a_2 (= kotlin.random.Random as a type, R8 short names): a wrapper; e = nextFloat(), g = nextInt(until).
package nd;

import kotlin.random.Random;

public final class a_2 {
    public final Random real;

    public a_2(Random real) {
        this.real = real;
    }

    /** = nextFloat() */
    public float e() {
        return real.nextFloat();
    }

    /** = nextInt(until) */
    public int g(int until) {
        return real.nextInt(until);
    }
}
