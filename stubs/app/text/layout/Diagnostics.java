// [lib] Stand-in for app.text.layout.Diagnostics (= Kotlin's throw helpers, renamed; here the one minBy/first use when a collection is empty): throws the real NoSuchElementException.
package app.text.layout;

import java.util.NoSuchElementException;

public final class Diagnostics {
    private Diagnostics() {}

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
