/*
 * View model for one quiz round, pairing each mutable flow with a StateFlow field built from it by
 * o0_2.e. questionState holds the current RoundState or null, progressState the time left,
 * scoreState a running total, and hintState, skipState and timerState hold further values. The
 * finished flag and timerJob guard the end of a round. Construction resets state and then starts a
 * QuizViewModelTask with code 0.
 */
package aviation.trainer.quiz;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.AppSettings;
import app.data.SettingsStore;

import eg.e0_2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import hg.o0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.model.RoundConfig;
import app.model.RoundMode;
import app.model.RoundState;
import app.model.RoundStatus;
import aviation.trainer.domain.Subject;

import app.data.GameStateRepository;

import reset.ResetTask;

import app.startup.SessionManager;

import app.tasks.MultiStepSuspendTask;

public final class QuizViewModel extends ViewModel {
    /**
     * startTimer cancels this job before replacing it; onCleared, checkCompletion and finishQuiz
     * also cancel it.
     */
    public Job timerJob;
    /**
     * Once true, finishQuiz and checkCompletion return without acting, and QuizActionLambda kind 0
     * and QuizEventLambda kind 0 ignore input.
     */
    public boolean finished;
    public boolean loading;
    public boolean paused;
    public final SessionManager repository;
    public final GameStateRepository settings;
    public final Subject scope;
    public final RoundConfig stateHolder;
    public final String first;
    public final String second;
    public final boolean enabled;
    public final MutableStateFlow questionState;
    public final StateFlow questionFlow;
    public final MutableStateFlow progressState;
    public final StateFlow progressFlow;
    public final float maxProgress;
    public final MutableStateFlow hintState;
    public final StateFlow hintFlow;
    public final MutableStateFlow skipState;
    public final StateFlow skipFlow;
    public final MutableStateFlow timerState;
    public final StateFlow timerFlow;
    public final StateFlow settingsFlow;
    public final MutableStateFlow scoreState;
    public final StateFlow scoreFlow;

    public QuizViewModel(SessionManager repository, GameStateRepository settings, Subject scope, String first, String second, boolean enabled) {
        super();
        // The round config is fixed; its 30 matches initialProgress below, which also becomes
        // maxProgress.
        RoundConfig config = new RoundConfig(30, 8, 3, RoundMode.LEARN);
        settings.getClass();
        this.repository = repository;
        this.settings = settings;
        this.scope = scope;
        this.stateHolder = config;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        questionState = o0_2.b(null);
        questionFlow = o0_2.e(questionState);
        float initialProgress = 30;
        progressState = o0_2.b(initialProgress);
        progressFlow = o0_2.e(progressState);
        maxProgress = initialProgress;
        Boolean falseValue = Boolean.FALSE;
        hintState = o0_2.b(falseValue);
        hintFlow = o0_2.e(hintState);
        skipState = o0_2.b(falseValue);
        skipFlow = o0_2.e(skipState);
        SettingsStore settingsStore = repository.getSettingsStore();
        // timerState starts with displayLanguage taken from the settings store's current value.
        // settingsFlow exposes the store's flow itself.
        timerState = o0_2.b(((AppSettings) settingsStore.stateFlow.getValue()).displayLanguage);
        timerFlow = o0_2.e(timerState);
        settingsFlow = settingsStore.stateFlow;
        scoreState = o0_2.b(0);
        scoreFlow = o0_2.e(scoreState);
        // resetState runs before the code-0 task is started, so skipState is already false when
        // that task begins.
        resetState();
        e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new QuizViewModelTask(this, null, 0), 3);
    }

    @Override
    public final void onCleared() {
        Job job = this.timerJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    /**
     * Adds to scoreState the whole part of maxProgress minus f, passed to y5.s_2.i with bounds 0
     * and maxProgress. Example: maxProgress 30 and f 12.7 give (int) 17.3 = 17 before that call.
     */
    public final void adjustRemaining(float f) {
        float max = this.maxProgress;
        int clamped = y5.s_2.i((int) (max - f), 0, (int) max);
        MutableStateFlow scoreStateRef = scoreState;
        Integer score = ((Number) scoreStateRef.getValue()).intValue() + clamped;
        scoreStateRef.getClass();
        scoreStateRef.setValue(score);
    }

    /**
     * Ends the round early. If at least one answer is logged, a FINISHED copy of the state goes to
     * finishQuiz. If the log is empty, it only marks the round finished and cancels the timer, so
     * finishQuiz's task does not start.
     */
    public final void checkCompletion() {
        if (!finished) {
            RoundState value = (RoundState) questionState.getValue();
            if (value != null) {
                if (!value.answerLog.isEmpty()) {
                    finishQuiz(value.copy(value.subject, value.questions, value.index, value.lives, value.streak, value.bestStreak, value.flightSecondsGained, value.gemsGained, value.correct, value.timeLeft, value.timeTotal, value.pickedIndex, RoundStatus.FINISHED, value.eliminated, value.doubleXpArmed, value.roundPowerUps, value.mascotMessage, value.mode, value.answerLog));
                    return;
                }
                finished = true;
                Job job = this.timerJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
            }
        }
    }

    /**
     * The first call sets finished, cancels the timer and starts a MultiStepSuspendTask with the
     * final state; later calls return at once.
     */
    public final void finishQuiz(RoundState value) {
        if (finished) {
            return;
        }
        finished = true;
        Job job = this.timerJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new MultiStepSuspendTask(this, value, null, 23), 3);
    }

    /**
     * skipState is set to false right away, and then a ResetTask with code 1 is handed to e0_2.A.
     */
    public final void resetState() {
        Boolean falseValue = Boolean.FALSE;
        MutableStateFlow skip = this.skipState;
        skip.getClass();
        skip.setValue(falseValue);
        e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new ResetTask(this, null, 1), 3);
    }

    /**
     * Cancels the running timer job before storing the new one, so repeated calls do not leave the
     * earlier job running.
     */
    public final void startTimer() {
        Job job = this.timerJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.timerJob = e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new QuizViewModelTask(this, null, 1), 3);
    }
}
