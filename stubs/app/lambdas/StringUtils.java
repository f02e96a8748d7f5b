// [lib] Stand-in for app.lambdas.StringUtils (Kotlin stdlib string helpers under an R8 name): trim = StringsKt.trim(CharSequence).
package app.lambdas;

public final class StringUtils {
    private StringUtils() {}

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
