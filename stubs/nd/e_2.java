// [lib] Stand-in for nd.e_2 (= kotlin.random.Random.Default, R8 short names): hands on to the real default Random.
package nd;

import kotlin.random.Random;

public final class e_2 {
    private e_2() {}

    /** Random.Default. */
    public static final Random n = Random.Default;
}
