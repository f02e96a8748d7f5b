// [lib] Stand-in for strings.StringBuilderUtils (an R8 outline of a data-class toString's tail): appends the value and the closing character and builds the string.
package strings;

public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
