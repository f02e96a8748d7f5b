// [lib] Stand-in for app.lambdas.p_2 (= kotlin.text.StringsKt, renamed): E0 = isBlank.
package app.lambdas;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {}

    public static boolean E0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
