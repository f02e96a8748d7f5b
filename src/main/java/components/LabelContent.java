package components;

/**
 * The R8-merged label contents of a text field (only kind 9 is called by a built file): kind 9 is the player search
 * field's label on the community page (LeaderboardContent mode 0), the translated "community.search.placeholder".
 */
public final class LabelContent implements jd.p_2 {
    public final int kind;
    public final jd.l_2 translate;

    public LabelContent(int kind, jd.l_2 translate) {
        this.kind = kind;
        this.translate = translate;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        z0.h0_2 composer = (z0.h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 9 && composer.S(changed & 1, (changed & 3) != 2)) {
            w0.r3_2.b((String) translate.invoke("community.search.placeholder"), null, 0L, null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }
}
