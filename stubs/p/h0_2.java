// [lib] Stand-in for p.h0_2 (an R8 outline of string concatenation): k = a + b + c + d.
package p;

public final class h0_2 {
    private h0_2() {}

    /** = StringBuilder().append(a).append(b).append(c).append(d).toString() */
    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
