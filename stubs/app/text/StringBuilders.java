// [lib] Stand-in for app.text.StringBuilders (R8-outlined helpers of generated toString bodies): plain Java.
package app.text;

public final class StringBuilders {
    private StringBuilders() {}

    /** Appends the last field and the closing text, and returns the string. */
    public static String finish(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
