// [lib] Stand-in for uc.b0_2 (kotlin MapsKt): e0 = mapCapacity(expectedSize).
package uc;

public final class b0_2 {
    private b0_2() {}

    /** = mapCapacity(expectedSize): the HashMap capacity for that many entries (as the Kotlin stdlib computes it) */
    public static int e0(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
