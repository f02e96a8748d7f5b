// [lib] Stand-in for guards.FeatureFlags (= shaded Guava Preconditions, misnamed by the renamer): the index checks the immutable collections call.
package guards;

public final class FeatureFlags {
    private FeatureFlags() {}

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not a range within [0, " + size + "]");
        }
    }

    /** The message of a bad position index (Preconditions.badPositionIndex). */
    public static String badPositionIndex(int index, int size, String desc) {
        return index < 0 ? desc + " (" + index + ") must not be negative"
                : desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
