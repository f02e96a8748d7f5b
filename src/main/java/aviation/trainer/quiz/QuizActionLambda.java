/*
 * Zero-argument callback whose kind picks an action on a QuizViewModel. Kind 0 advances to the
 * next question or ends the round, and kind 1 calls resetState. Any other kind hands a
 * QuizViewModelTask with code 2 to e0_2.A in the view model's scope.
 */
package aviation.trainer.quiz;

import androidx.lifecycle.ViewModelKt;

import eg.e0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.model.RoundState;
import app.model.RoundStatus;

public final class QuizActionLambda implements Function0 {
    public final int kind;
    public final QuizViewModel quizViewModel;

    public QuizActionLambda(QuizViewModel quizViewModel, int kind) {
        this.kind = kind;
        this.quizViewModel = quizViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    QuizViewModel viewModel = this.quizViewModel;
                    MutableStateFlow questionState = viewModel.questionState;
                    // Nothing happens once the round is finished, or while questionState still
                    // holds null.
                    if (!viewModel.finished) {
                        RoundState value = (RoundState) questionState.getValue();
                        if (value != null) {
                            viewModel.repository.getRepository().getClass();
                            int currentIndex = value.index;
                            int livesLeft = value.lives;
                            RoundStatus finishedStatus = RoundStatus.FINISHED;
                            int nextIndex;
                            RoundState next;
                            // The round moves on only while lives remain and another question
                            // exists. Example: at index 4 of 5 questions with 2 lives, nextIndex
                            // is 5, which is not below 5, so the round finishes; at index 3 it
                            // would advance to 4.
                            if (livesLeft > 0 && (nextIndex = currentIndex + 1) < value.questions.size()) {
                                // The next question starts with timeLeft reset to timeTotal, no
                                // picked answer, status ACTIVE, an empty eliminated set and no
                                // mascot message. The counters, streaks, power-ups and answer log
                                // carry over.
                                next = value.copy(value.subject, value.questions, nextIndex, value.lives, value.streak, value.bestStreak, value.flightSecondsGained, value.gemsGained, value.correct, value.timeTotal, value.timeTotal, null, RoundStatus.ACTIVE, new java.util.LinkedHashSet(), value.doubleXpArmed, value.roundPowerUps, null, value.mode, value.answerLog);
                            } else {
                                // The finishing copy keeps every field and changes only the
                                // status, which becomes FINISHED.
                                next = value.copy(value.subject, value.questions, value.index, value.lives, value.streak, value.bestStreak, value.flightSecondsGained, value.gemsGained, value.correct, value.timeLeft, value.timeTotal, value.pickedIndex, finishedStatus, value.eliminated, value.doubleXpArmed, value.roundPowerUps, value.mascotMessage, value.mode, value.answerLog);
                            }
                            // The status is FINISHED exactly when the else branch ran, so
                            // finishQuiz receives the final state. Otherwise the new state is
                            // published, progressState takes its timeLeft, and startTimer replaces
                            // the previous timer job.
                            if (next.status == finishedStatus) {
                                viewModel.finishQuiz(next);
                            } else {
                                questionState.setValue(next);
                                MutableStateFlow progressState = viewModel.progressState;
                                Float timeLeft = next.timeLeft;
                                progressState.getClass();
                                progressState.setValue(timeLeft);
                                viewModel.startTimer();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                this.quizViewModel.resetState();
                break;
            default:
                {
                    QuizViewModel viewModel = this.quizViewModel;
                    e0_2.A(ViewModelKt.getViewModelScope(viewModel), null, null, new QuizViewModelTask(viewModel, null, 2), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
