package p7;

/**
 * A merged lambda class of the app; kind selects the body. Kind 8 is the reveal button of topicScreen's
 * sample question: it sets the reveal state it captured to true.
 */
public final class p_2 implements jd.a_2 {
    private final Object captured;
    private final int kind;

    public p_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                ((z0.y0_2) captured).setValue(Boolean.TRUE);
                return tc.b0_2.a;
            default:
                throw new IllegalStateException("p_2 kind " + kind + " is not part of this build");
        }
    }
}
