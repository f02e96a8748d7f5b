/*
 * Two-argument callback that calls QuizScreenKt.renderLivesRow again with the five ints and the
 * content callback stored at construction.
 */
package aviation.trainer.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.h0_2;

public final class SectionLambda implements Function2 {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final Function0 content;

    public SectionLambda(int first, int second, int third, int fourth, int fifth, Function0 content, int i) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be an Integer, because the next cast fails for any other type.
        h0_2 composer = (h0_2) o;
        ((Integer) o1).getClass();
        // changed is always z0.p_2.F(1), whatever values were captured.
        int i = z0.p_2.F(1);
        QuizScreenKt.renderLivesRow(first, second, third, fourth, fifth, content, composer, i);
        return Unit.INSTANCE;
    }
}
