// [lib] Stand-in for app.lambdas.StringUtils (Kotlin stdlib string helpers under an R8 name): trim = StringsKt.trim(CharSequence), padStart(length, s) = StringsKt.padStart(s, length, '0').
package app.lambdas;

public final class StringUtils {
    private StringUtils() {}

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** = s.padStart(length, '0'): R8 dropped the pad character; '0' from its one use (the minutes of "2:05 h") */
    public static String padStart(int length, String s) {
        return kotlin.text.StringsKt.padStart(s, length, '0');
    }

    /** = s.take(n): the first n characters (all of s when shorter) */
    public static String take(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
