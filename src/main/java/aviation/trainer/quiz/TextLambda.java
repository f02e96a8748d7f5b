/*
 * Two-argument callback that calls QuizScreenKt.renderTimer again with the values captured at
 * construction: the text, two hg.y0_2 values, size, bold flag and content callback.
 */
package aviation.trainer.quiz;

import hg.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.h0_2;

public final class TextLambda implements Function2 {
    public final String text;
    public final y0_2 start;
    public final y0_2 end;
    public final float size;
    public final boolean bold;
    public final Function0 content;

    public TextLambda(String text, y0_2 start, y0_2 end, float size, boolean bold, Function0 content, int i) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.size = size;
        this.bold = bold;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument must be an Integer, because the next cast fails for any other type.
        h0_2 composer = (h0_2) o1;
        ((Integer) o2).getClass();
        // changed is always z0.p_2.F(1), whatever values were stored.
        int i = z0.p_2.F(1);
        QuizScreenKt.renderTimer(text, start, end, size, bold, content, composer, i);
        return Unit.INSTANCE;
    }
}
