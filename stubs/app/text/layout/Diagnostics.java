// [lib] Stand-in for app.text.layout.Diagnostics (= kotlin.jvm.internal.Intrinsics' throw helpers, renamed): the real exceptions.
package app.text.layout;

import kotlin.NoWhenBranchMatchedException;

public final class Diagnostics {
    private Diagnostics() {}

    /** An exhaustive when met a value it does not know. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same throw under GaugeRenderer's name (an exhaustive when over the emblem's shape met an unknown value). */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same throw under the name the guest engine's files call it (an exhaustive when met an unknown value). */
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    /** first { … } found no element matching the predicate. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /** An iterator past its end (Guava's ImmutableListIterator.next/previous). */
    public static void fail() {
        throw new java.util.NoSuchElementException();
    }

    /** require(...) failed with the message text + value (lifecycle's "No initializer set for given class "). */
    public static <T> T failWithText(String value, String text) {
        throw new IllegalArgumentException(text + value);
    }

    /** error(text + value) (the stack-trace builder's "Unexpected child source info "). */
    public static void failWith(Object value, String text) {
        throw new IllegalStateException(text + value);
    }
}
