// [lib] Stand-in for strings.StringBuilders (R8 outlines): appendAndBuild appends a string template's tail; resolveString (guessed) composes a spacer and translates a key.
package strings;

public final class StringBuilders {
    private StringBuilders() {}

    /**
     * Guessed: an R8 outline of "Spacer(Modifier.height(gap.dp)); strings(key)" (its arguments: the Modifier companion,
     * a gap, the composer, the translator and a key; its one caller puts a hint text under a field).
     */
    public static String resolveString(Object modifier, int gap, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function1 strings, String key) {
        stand.Spacers.spacerHeight(modifier, gap, composer, 0);
        return (String) strings.invoke(key);
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
