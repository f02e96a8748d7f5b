/*
 * Two-argument callback that calls QuizScreenKt.renderQuestionDetails again with the values stored
 * at construction: the question, title, image URL and resource, selection and enabled flags,
 * answer ids, hint flag and answer callback. The first argument is cast to the composer type.
 */
package aviation.trainer.quiz;

import aviation.trainer.domain.Question;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.h0_2;

public final class QuestionCardLambda implements Function2 {
    public final Question question;
    public final String title;
    public final String imageUrl;
    public final Integer imageRes;
    public final boolean selected;
    public final boolean enabled;
    public final Set answerIds;
    public final boolean showHint;
    public final Function1 onAnswer;

    public QuestionCardLambda(Question question, String title, String imageUrl, Integer imageRes, boolean selected, boolean enabled, Set answerIds, boolean showHint, Function1 onAnswer, int i) {
        this.question = question;
        this.title = title;
        this.imageUrl = imageUrl;
        this.imageRes = imageRes;
        this.selected = selected;
        this.enabled = enabled;
        this.answerIds = answerIds;
        this.showHint = showHint;
        this.onAnswer = onAnswer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is required to be an Integer; any other type fails the cast on the
        // next line.
        h0_2 composer = (h0_2) o;
        ((Integer) o1).getClass();
        // The changed value always comes from z0.p_2.F(1), so unlike ButtonRowLambda no captured
        // flag bits feed into it.
        int i = z0.p_2.F(1);
        QuizScreenKt.renderQuestionDetails(question, this.title, imageUrl, imageRes, selected, enabled, answerIds, showHint, onAnswer, composer, i);
        return Unit.INSTANCE;
    }
}
