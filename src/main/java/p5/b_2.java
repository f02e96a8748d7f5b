package p5;

/**
 * A merged lambda class of the app; kind selects the body. Kinds 12 and 13 are topicScreen's
 * rememberSaveable initialisers: the reveal state (false) and the selected option (null, none yet).
 */
public final class b_2 implements jd.a_2 {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return z0.p_2.v(Boolean.FALSE);
            case 13:
                return z0.p_2.v(null);
            default:
                throw new IllegalStateException("b_2 kind " + kind + " is not part of this build");
        }
    }
}
