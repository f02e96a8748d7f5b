// [lib] Stand-in for hg.r0_2 (= kotlinx.coroutines.flow.SharingStarted companion, R8 short names): hands on to the real SharingStarted.
package hg;

import kotlinx.coroutines.flow.SharingStarted;

public final class r0_2 {
    private r0_2() {}

    /** SharingStarted.Eagerly. */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
