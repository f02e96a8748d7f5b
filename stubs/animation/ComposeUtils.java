// [lib] Stand-in for animation.ComposeUtils.concat (an R8-outlined string concatenation of three parts).
package animation;

public final class ComposeUtils {
    private ComposeUtils() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
