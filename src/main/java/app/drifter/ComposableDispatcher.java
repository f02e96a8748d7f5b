/*
 * Packs up to four arguments and a changed-flags int so that one two-argument callback can later
 * replay one of twelve composable calls, chosen by kind. Each branch casts the generic slots back
 * to the types its target expects, so a slot built with the wrong type fails with
 * ClassCastException only when invoked. The first callback argument is always the composer, and
 * the second is never read.
 */
package app.drifter;

import java.util.List;

import aviation.trainer.quiz.QuizScreenKt;
import app.screens.MutableFlag;
import aviation.trainer.ui.UiHelpers;
import aviation.trainer.domain.Question;

import s0.y0_2;

import w0.b4_2;

public final class ComposableDispatcher implements jd.p_2 {
    // selects which composable call this instance forwards to
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Fixed to kind 4. The parameter order puts second before first, matching TitleBanner, which
     * reads the second slot first.
     */
    public ComposableDispatcher(d2.f_2 second, String first, p1.q_2 third, jd.a_2 fourth, int changed) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        tc.b0_2 unit = tc.b0_2.a;
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0 and 1 pass a constant through F as flags and forward the stored changed
                // value as an extra last argument, unlike the other kinds.
                SceneComposablesKt.ButtonWithText((String) this.first, (String) this.second, (jd.p_2) this.third, (j1.e_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(3073), this.changed);
                break;
            case 1:
                SceneComposablesKt.DeltaLabel((String) this.first, (String) this.second, (Float) this.third, (p1.q_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(1), this.changed);
                break;
            case 2:
                SceneComposablesKt.ContentSlot((String) this.first, (String) this.second, (String) this.third, (jd.a_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
                break;
            case 3:
                MutableFlag.ProgressDots((c0.g0_2) this.first, (List) this.second, (jd.l_2) this.third, (p1.q_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
                break;
            case 4:
                MutableFlag.TitleBanner((d2.f_2) this.second, (String) this.first, (p1.q_2) this.third, (jd.a_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
                break;
            case 5:
                MutableFlag.ActionButtons((jd.a_2) this.first, (jd.a_2) this.second, (jd.a_2) this.third, (jd.a_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
                break;
            case 6:
                ((j1.e_2) this.fourth).f(this.first, this.second, this.third, (z0.h0_2) obj, z0.p_2.F(this.changed) | 1);
                break;
            case 7:
                QuizScreenKt.renderQuestion((Question) this.first, (Integer) this.second, (jd.a_2) this.third, (jd.a_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
                break;
            case 8:
                UiHelpers.bindLifecycleObserver((Boolean) this.first, this.second, (androidx.lifecycle.x_2) this.third, (jd.l_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
                break;
            case 9:
                y0_2.c((p1.q_2) this.first, (s0.y_2) this.second, (jd.l_2) this.third, (j1.e_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
                break;
            case 10:
                w0.g_2.d((jd.a_2) this.first, (p1.q_2) this.second, (p3.y_2) this.third, (j1.e_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
                break;
            default:
                // Any kind outside 0 to 10 lands here, including negative values.
                x0.o_2.e((b4_2) this.first, (z0.y0_2) this.second, (p1.q_2) this.third, (j1.e_2) this.fourth, (z0.h0_2) obj, z0.p_2.F(this.changed | 1));
                break;
        }
        return unit;
    }

    public ComposableDispatcher(j1.e_2 fourth, Object first, Object second, Object third, int changed) {
        this.kind = 6;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * General form, used where the kind is supplied by the caller: kind is the last argument and
     * changed the one before it.
     */
    public ComposableDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * Takes two strings first, since kinds 0, 1 and 2 read the first and second slots as strings.
     * The middle int becomes changed and the last int the kind, while the first int is not stored.
     */
    public ComposableDispatcher(String str, String str2, Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = str;
        this.second = str2;
        this.third = obj;
        this.fourth = obj2;
        this.changed = i2;
    }
}
