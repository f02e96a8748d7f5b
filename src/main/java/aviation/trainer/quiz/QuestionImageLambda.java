/*
 * Four-argument callback that unpacks the request given as its second argument into the values
 * renderQuestionDetails takes, turning the question's imageRef into a full image URL on the way.
 * The enabled flag, Context and QuizViewModel come from the constructor; everything else comes
 * from the request.
 */
package aviation.trainer.quiz;

import android.content.Context;

import aviation.trainer.domain.Question;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import z0.h0_2;

/**
 * Builds the question details for one AttestationRequest and hands them an AnswerFeedbackLambda
 * as the answer callback.
 */
public final class QuestionImageLambda implements Function4 {
    public final boolean enabled;
    public final Context context;
    public final QuizViewModel quizViewModel;

    public QuestionImageLambda(boolean enabled, Context context, QuizViewModel quizViewModel) {
        this.enabled = enabled;
        this.context = context;
        this.quizViewModel = quizViewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        // The casts set the expected argument order: scope, request, composer, then an Integer. A
        // wrong type throws ClassCastException before anything is rendered.
        o.n_2 scope = (o.n_2) o1;
        AttestationRequest attestation = (AttestationRequest) o2;
        h0_2 composer = (h0_2) o3;
        ((Integer) o4).getClass();
        scope.getClass();
        attestation.getClass();
        Question question = attestation.question;
        String title = attestation.title;
        String imageRef = question.imageRef;
        String imageUrl = null;
        // A null imageRef leaves imageUrl null. A reference for which ag.p_2.E0 reports true is
        // also dropped. Any other reference, such as "a.png", becomes the fixed storage prefix
        // followed by "a.png".
        if (imageRef != null) {
            if (ag.p_2.E0(imageRef)) {
                imageRef = null;
            }
            if (imageRef != null) {
                imageUrl = "https://assets.example/storage/v1/object/public/question-images/".concat(imageRef);
            }
        }
        Integer imageRes = attestation.imageRes;
        boolean selected = attestation.selected;
        Set answerIds = attestation.answerIds;
        boolean showHint = attestation.showHint;
        Context context = this.context;
        QuizViewModel viewModel = this.quizViewModel;
        boolean enabled = this.enabled;
        // A new AnswerFeedbackLambda is built only when any of these checks reports true or the stored
        // value is z0.j_2.a. Otherwise the earlier instance is reused.
        boolean changed = composer.h(context) | composer.h(viewModel);
        boolean changed1 = changed | composer.g(enabled) | composer.h(attestation);
        Object value = composer.P();
        if (changed1 || value == z0.j_2.a) {
            value = new AnswerFeedbackLambda(context, viewModel, enabled, attestation);
            composer.j0(value);
        }
        // The final 0 is passed as the changed value, where QuestionCardLambda passes z0.p_2.F(1)
        // instead.
        QuizScreenKt.renderQuestionDetails(question, title, imageUrl, imageRes, selected, enabled, answerIds, showHint, (Function1) value, composer, 0);
        return Unit.INSTANCE;
    }
}
