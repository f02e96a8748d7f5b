// [lib] Stand-in for nd.e_2 (= kotlin.random.Random.Default, R8 short names; o = the same as nd.a_2): hands on to the real default Random.
package nd;

import kotlin.random.Random;

public final class e_2 {
    private e_2() {}

    /** Random.Default. */
    public static final Random n = Random.Default;

    /** Random.Default as the type nd.a_2. */
    public static final a_2 o = new a_2(Random.Default);
}
