/*
 * Two-argument callback that calls QuizScreenKt.renderQuizContent again with the values captured
 * at construction: the state, four action callbacks, two labels and extra. The first argument is
 * cast to the composer type h0_2.
 */
package aviation.trainer.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.model.SubjectKey;

import z0.h0_2;

public final class ButtonRowLambda implements Function2 {
    public final SubjectKey state;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onQuaternary;
    public final String label;
    public final String subLabel;
    public final int flags;
    public final int extra;

    public ButtonRowLambda(SubjectKey state, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 onQuaternary, String label, String subLabel, int flags, int extra) {
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.label = label;
        this.subLabel = subLabel;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be an Integer, because the next cast fails for any other type.
        h0_2 composer = (h0_2) o;
        ((Integer) o1).getClass();
        // Bit 0 of flags is forced on before the value goes through z0.p_2.F; for example, flags 4
        // becomes 5. The result is passed as the changed argument.
        int changed = z0.p_2.F(flags | 1);
        QuizScreenKt.renderQuizContent(state, onPrimary, onSecondary, onTertiary, onQuaternary, label, subLabel, composer, changed, extra);
        return Unit.INSTANCE;
    }
}
