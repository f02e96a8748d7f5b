package aviation.trainer.quiz;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.AppSettings;
import data.SettingsStore;

import eg.e0_2;
import eg.q1_2;
import eg.w1_2;

import hg.a1_2;
import hg.j0_2;
import hg.o0_2;

import app.model.RoundConfig;
import app.model.RoundMode;
import app.model.RoundState;
import app.model.SessionStatus2;
import app.model.SubjectKey;

import app.trainer.core.n1_2;

import reset.ResetTask;

import app.startup.SessionManager;

import app.tasks.MultiStepSuspendTask;

public final class QuizViewModel extends ViewModel {
    public w1_2 timerJob;
    public boolean finished;
    public boolean loading;
    public boolean paused;
    public final SessionManager repository;
    public final n1_2 settings;
    public final SubjectKey scope;
    public final RoundConfig stateHolder;
    public final String first;
    public final String second;
    public final boolean enabled;
    public final a1_2 questionState;
    public final j0_2 questionFlow;
    public final a1_2 progressState;
    public final j0_2 progressFlow;
    public final float maxProgress;
    public final a1_2 hintState;
    public final j0_2 hintFlow;
    public final a1_2 skipState;
    public final j0_2 skipFlow;
    public final a1_2 timerState;
    public final j0_2 timerFlow;
    public final j0_2 settingsFlow;
    public final a1_2 scoreState;
    public final j0_2 scoreFlow;

    public QuizViewModel(SessionManager repository, n1_2 settings, SubjectKey scope, String first, String second, boolean enabled) {
        super();
        // RoundConfig is fixed here. Constructor arguments never change it.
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
        // progressState starts at maxProgress, so a fresh round begins with the full 30.
        float initialProgress = 30;
        progressState = o0_2.b(initialProgress);
        progressFlow = o0_2.e(progressState);
        maxProgress = initialProgress;
        Boolean falseValue = Boolean.FALSE;
        hintState = o0_2.b(falseValue);
        hintFlow = o0_2.e(hintState);
        skipState = o0_2.b(falseValue);
        skipFlow = o0_2.e(skipState);
        SettingsStore settingsStore = repository.localeSource;
        // timerState starts with the current displayLanguage from settings.
        timerState = o0_2.b(((AppSettings) settingsStore.stateFlow.n.getValue()).displayLanguage);
        timerFlow = o0_2.e(timerState);
        settingsFlow = settingsStore.stateFlow;
        scoreState = o0_2.b(0);
        scoreFlow = o0_2.e(scoreState);
        // All state holders are built above before resetState and QuizViewModelTask receive this.
        resetState();
        e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new QuizViewModelTask(this, null, 0), 3);
    }

    /**
     * Gives timerJob h(null) when the view model is cleared.
     */
    @Override
    public final void onCleared() {
        q1_2 job = this.timerJob;
        if (job != null) {
            job.h(null);
        }
    }

    /**
     * The score grows by the result of y5.s_2.i applied to max minus f, with bounds 0 and max.
     * Example: max 30, f 12.5 gives 17 with bounds 0 and 30.
     */
    public final void adjustRemaining(float f) {
        float max = this.maxProgress;
        int clamped = y5.s_2.i((int) (max - f), 0, (int) max);
        a1_2 scoreStateRef = scoreState;
        Integer score = ((Number) scoreStateRef.getValue()).intValue() + clamped;
        scoreStateRef.getClass();
        scoreStateRef.i(null, score);
    }

    /**
     * A round with logged answers goes through finishQuiz. An empty log only marks finished and
     * stops the timer job, so no MultiStepSuspendTask is launched.
     */
    public final void checkCompletion() {
        if (!finished) {
            RoundState value = (RoundState) questionState.getValue();
            if (value != null) {
                if (!value.answerLog.isEmpty()) {
                    finishQuiz(RoundState.copy(value, 0, 0, 0, 0, 0, 0, 0, 0.0F, null, SessionStatus2.FINISHED, null, false, null, null, null, 520191));
                    return;
                }
                finished = true;
                q1_2 job = this.timerJob;
                if (job != null) {
                    job.h(null);
                }
            }
        }
    }

    /**
     * The finished guard makes repeat calls no-ops, so MultiStepSuspendTask launches at most once
     * per view model.
     */
    public final void finishQuiz(RoundState value) {
        if (finished) {
            return;
        }
        finished = true;
        q1_2 job = this.timerJob;
        if (job != null) {
            job.h(null);
        }
        e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new MultiStepSuspendTask(this, value, null, 23), 3);
    }

    public final void resetState() {
        Boolean falseValue = Boolean.FALSE;
        a1_2 skip = this.skipState;
        skip.getClass();
        skip.i(null, falseValue);
        e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new ResetTask(this, null, 1), 3);
    }

    /**
     * The previous job gets h(null) before it is replaced, so timerJob only ever refers to the
     * newest task.
     */
    public final void startTimer() {
        q1_2 job = this.timerJob;
        if (job != null) {
            job.h(null);
        }
        this.timerJob = e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new QuizViewModelTask(this, null, 1), 3);
    }
}
