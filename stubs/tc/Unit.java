// [lib] Stand-in for tc.Unit (= kotlin.Unit, field `a` = INSTANCE): holder whose field is the real Unit.INSTANCE.
package tc;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {}
}
