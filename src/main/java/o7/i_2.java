package o7;

/**
 * A merged lambda class of the app; kind selects the body. Kind 2 is topicScreen's restart block: it
 * composes topicScreen again with the slug and onBack it captured.
 */
public final class i_2 implements jd.p_2 {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public i_2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 2:
                app.topics.TopicsScreenKt.topicScreen((String) first, (jd.a_2) second, (z0.h0_2) composer,
                        z0.p_2.F(changed | 1));
                return tc.b0_2.a;
            default:
                throw new IllegalStateException("i_2 kind " + kind + " is not part of this build");
        }
    }
}
