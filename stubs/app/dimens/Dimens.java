// [lib] Stand-in for app.dimens.Dimens (ui-unit's Int.sp under another renaming): textSize(int) = the TextUnit as its raw long, as w8.i_2.A.
package app.dimens;

public final class Dimens {
    private Dimens() {}

    public static long textSize(int value) {
        return dimens.Dimens.sp(value);
    }
}
