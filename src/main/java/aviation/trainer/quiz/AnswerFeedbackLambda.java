/*
 * Turns a tapped option index into the quiz's answer handling: an initial buzz, scoring against
 * the view model's round, and a closing right or wrong pattern. Scoring first cancels the view
 * model's timer job, the countdown of QuizViewModelTask kind 1, so a time-out cannot score the
 * same question a second time. The evaluated round replaces questionState, and an AnswerSubmitTask
 * is passed with the view model's scope to e0_2.A for recording.
 */
package aviation.trainer.quiz;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.lifecycle.ViewModelKt;

import aviation.trainer.domain.Question;

import eg.e0_2;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model.AnswerOutcome;
import app.model.RoundState;
import app.model.RoundStatus;

import rules.AnswerEvaluator;

/**
 * The answer tap (FeedbackLambda kind 0, moved here from the mixed FeedbackLambda): a short
 * vibration, then, while the round is ACTIVE, the answer is scored and recorded; with haptic on, a
 * right or wrong pattern follows.
 */
public final class AnswerFeedbackLambda implements Function1 {
    public final boolean haptic;
    /**
     * The three references are held as Object and cast back at the top of invoke; the
     * constructor's parameter types are what keep those casts from failing.
     */
    public final Object context;
    public final Object viewModel;
    public final Object answer;

    public AnswerFeedbackLambda(Context context, QuizViewModel viewModel, boolean haptic, QuestionFrame answer) {
        this.context = context;
        this.viewModel = viewModel;
        this.haptic = haptic;
        this.answer = answer;
    }

    @Override
    public final Object invoke(Object o1) {
                {
                    Context context = (Context) this.context;
                    QuizViewModel viewModel = (QuizViewModel) this.viewModel;
                    QuestionFrame answer = (QuestionFrame) this.answer;
                    Integer integer = (Integer) o1;
                    // Unboxing here throws NullPointerException on a null index; the boxed integer
                    // is what evaluate receives below.
                    int intValue = integer;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (sdkVersion >= 26) {
                        Vibrator defaultVibrator;
                        // From API 31 the default vibrator comes from VibratorManager, before that
                        // from the plain vibrator service; getClass() on a missing service throws
                        // NullPointerException before the cast.
                        if (sdkVersion >= 31) {
                            Object systemService = context.getSystemService("vibrator_manager");
                            systemService.getClass();
                            defaultVibrator = ((VibratorManager) systemService).getDefaultVibrator();
                        } else {
                            Object systemService = context.getSystemService("vibrator");
                            systemService.getClass();
                            defaultVibrator = (Vibrator) systemService;
                        }
                        defaultVibrator.getClass();
                        try {
                            // Any failure of the buzz is swallowed, so it cannot keep the answer
                            // from being scored.
                            defaultVibrator.vibrate(io.ktor.util.d_2.k());
                        } catch (Throwable e) {}
                    }
                    MutableStateFlow questionState = viewModel.questionState;
                    if (!viewModel.finished) {
                        RoundState value = (RoundState) questionState.getValue();
                        if (value != null && value.status == RoundStatus.ACTIVE) {
                            Job timerJob = viewModel.timerJob;
                            if (timerJob != null) {
                                timerJob.cancel((CancellationException) null);
                            }
                            // Read before questionState is replaced, so the recorded id is that of
                            // the question being answered even if the updated round has moved on.
                            Question question = value.currentQuestion();
                            // Seconds left on the clock: the timer subtracts 0.1 per 100 ms tick,
                            // so a tap 3.2 s into a 10 s question passes 6.8 to adjustRemaining,
                            // where a time-out passes 0.
                            float floatValue = ((Number) viewModel.progressState.getValue()).floatValue();
                            viewModel.adjustRemaining(floatValue);
                            viewModel.repository.getAnalyticsHolder().getClass();
                            AnswerOutcome outcome = AnswerEvaluator.evaluate(value, integer);
                            questionState.setValue(outcome.updatedRound);
                            if (question != null) {
                                String questionId = question.getId();
                                boolean wasCorrect = outcome.wasCorrect;
                                // AnswerSubmitTask records only the question id and correctness;
                                // the seconds left and the pick are passed but unused there.
                                e0_2.A(ViewModelKt.getViewModelScope(viewModel), null, null, new AnswerSubmitTask(viewModel, questionId, wasCorrect, floatValue, integer, null), 3);
                            }
                        }
                    }
                    if (haptic) {
                        Throwable e;
                        // Compares against the frame captured at construction, not the round, so
                        // this runs whether or not the tap was scored above.
                        if (intValue == answer.question.getCorrectIndex()) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                try {
                                    QuizScreenKt.obtainVibrator(context).vibrate(io.ktor.util.d_2.l(new long[]{0L, 25L, 60L, 25L}));
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            try {
                                QuizScreenKt.obtainVibrator(context).vibrate(io.ktor.util.d_2.l(new long[]{0L, 120L}));
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
    }
}
