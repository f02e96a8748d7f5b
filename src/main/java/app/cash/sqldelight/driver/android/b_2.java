package app.cash.sqldelight.driver.android;

/**
 * A merged lambda class of the app (R8 placed it in this package); kind selects the body. Kind 3 is the
 * click on an option of topicScreen's sample question: it stores the option's index as the selection.
 * The options are no longer clickable once revealed, so revealed is captured but not consulted.
 */
public final class b_2 implements jd.a_2 {
    private final int index;
    private final Object selected;
    private final Object revealed;
    private final int kind;

    public b_2(int index, Object selected, Object revealed, int kind) {
        this.index = index;
        this.selected = selected;
        this.revealed = revealed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                ((z0.y0_2) selected).setValue(index);
                return tc.b0_2.a;
            default:
                throw new IllegalStateException("b_2 kind " + kind + " is not part of this build");
        }
    }
}
