/*
 * Two-argument callback that calls QuizScreenKt.renderAnswerOption again with the values captured
 * at construction: the title resource, label, count, index, three flags and click handler.
 */
package aviation.trainer.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.h0_2;

public final class ScreenLambda implements Function2 {
    public final int titleRes;
    public final String label;
    public final Integer count;
    public final int index;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Function0 onClick;
    public final int changedBits;

    public ScreenLambda(int titleRes, String label, Integer count, int index, boolean flagA, boolean flagB, boolean flagC, Function0 onClick, int changedBits) {
        this.titleRes = titleRes;
        this.label = label;
        this.count = count;
        this.index = index;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be an Integer for the next cast to pass.
        h0_2 composer = (h0_2) o;
        ((Integer) o1).getClass();
        // Bit 0 of changedBits is forced on before z0.p_2.F, as in ButtonRowLambda; for example, 6
        // becomes 7 and 7 stays 7.
        int i = z0.p_2.F(changedBits | 1);
        QuizScreenKt.renderAnswerOption(titleRes, label, count, index, flagA, flagB, flagC, onClick, composer, i);
        return Unit.INSTANCE;
    }
}
