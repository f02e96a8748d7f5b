/*
 * Stores the arguments for one LabeledIconRow call and replays them on each invocation, with the
 * first argument as composer and the changed flags OR-ed with 1 before going through F.
 */
package app.drifter;

public final class ChartLabelContent implements jd.p_2 {
    public final float width;
    public final String title;
    public final String subtitle;
    public final p1.q_2 modifier;
    public final int changed;

    public ChartLabelContent(float f, String str, String str2, p1.q_2 modifier, int i) {
        this.width = f;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SceneComposablesKt.LabeledIconRow(this.width, this.title, this.subtitle, this.modifier, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
        return tc.b0_2.a;
    }
}
