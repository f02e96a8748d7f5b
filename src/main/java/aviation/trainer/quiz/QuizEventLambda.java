/*
 * One-argument callback that dispatches on kind. Kind 0 takes a PowerUp and hands it, with the
 * current round, to a QuizViewModelTask with code 3. Any other kind takes a String and stores it
 * in the view model's timerState.
 */
package aviation.trainer.quiz;

import androidx.lifecycle.ViewModelKt;

import eg.e0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.PowerUp;
import app.model.RoundState;
import app.model.RoundStatus;


public final class QuizEventLambda implements Function1 {
    public final int kind;
    public final QuizViewModel quizViewModel;

    public QuizEventLambda(QuizViewModel quizViewModel, int kind) {
        this.kind = kind;
        this.quizViewModel = quizViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    PowerUp powerUp = (PowerUp) o;
                    powerUp.getClass();
                    QuizViewModel viewModel = this.quizViewModel;
                    // A power-up is accepted only when loading is false, the round is not finished
                    // and the current state is ACTIVE. loading is set to true here before the task
                    // is started, so any repeated call is ignored while it stays true.
                    if (!viewModel.loading && !viewModel.finished) {
                        RoundState value = (RoundState) viewModel.questionState.getValue();
                        if (value != null && value.status == RoundStatus.ACTIVE) {
                            viewModel.loading = true;
                            e0_2.A(ViewModelKt.getViewModelScope(viewModel), null, null, new QuizViewModelTask(viewModel, value, powerUp, 3), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The cast requires the argument to be a String.
                    String text = (String) o;
                    text.getClass();
                    MutableStateFlow timerState = this.quizViewModel.timerState;
                    timerState.getClass();
                    timerState.setValue(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
