// [lib] Stand-in for strings.StringBuilders (an R8 outline of a string template's tail): appends the two parts and builds the string.
package strings;

public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
