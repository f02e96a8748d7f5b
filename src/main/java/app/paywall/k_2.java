package app.paywall;

/**
 * A merged lambda class of the app; kind selects the body. Only kind 24 is called (topicScreen's back
 * button): it runs the onBack it captured.
 */
public final class k_2 implements jd.a_2 {
    private final int kind;
    private final Object captured;

    public k_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                ((kotlin.jvm.functions.Function0<?>) captured).invoke();
                return tc.b0_2.a;
            default:
                throw new IllegalStateException("k_2 kind " + kind + " is not part of this build");
        }
    }
}
