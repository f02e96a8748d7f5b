package app.startup;

import android.app.Application;

import app.model.RoundState;
import app.model.RoundStatus;
import app.sync2.AnswerSync;
import app.sync2.SyncTask;

import aviation.trainer.AviationApplication;
import aviation.trainer.MainActivity;
import aviation.trainer.quiz.QuizViewModel;

import eg.e0_2;
import eg.p0_2;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Lifecycle observer shared by several owners; {@code kind} selects which target is handled.
 */
public final class LifecycleObserver implements androidx.lifecycle.v_2 {
    public final int kind;
    public final Object target;

    public LifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target is cast on every call to the type its kind expects, so a mismatched kind and target
     * throw ClassCastException on the first event.
     */
    @Override
    public final void f(androidx.lifecycle.x_2 owner, androidx.lifecycle.o_2 event) {
        int kind = this.kind;
        RoundStatus noStatus = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    boolean changingConfigurations = MainActivity.oauthEnabled;
                    Application application = activity.getApplication();
                    SessionManager sessionManager = ((AviationApplication) application).getSessionManager();
                    AnswerSync answerSync = sessionManager.answerSync;
                    switch (event) {
                        case ON_START:
                            {
                                // The activity's lifecycle coroutine scope.
                                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(activity.getLifecycle());
                                // Launched on every ON_START, before the flag check, so a start
                                // that follows a configuration change still runs it.
                                e0_2.A(scope, null, null, new SessionSuspendBlock(sessionManager, 0), 3);
                                // The ON_STOP branch sets this flag when the activity stops for a
                                // configuration change, and clearing it here pairs that stop with
                                // this start so both skip the SyncTask. For example, a rotation
                                // gives stop (flag set, no sync) and then start (flag cleared, no
                                // sync).
                                if (MainActivity.oauthEnabled) {
                                    MainActivity.oauthEnabled = false;
                                    break;
                                }
                                if (answerSync != null) {
                                    // With no answerSync nothing is launched, and any Throwable
                                    // from launching is swallowed so it does not escape the
                                    // lifecycle callback.
                                    try {
                                        e0_2.A(answerSync.scope, null, null, new SyncTask(answerSync, 3), 3);
                                    } catch (Throwable ignored) {
                                    }
                                }
                                break;
                            }
                        case ON_STOP:
                            // isChangingConfigurations is checked before the sync, so the stop
                            // before a recreate skips the sync and leaves the flag for the next
                            // start.
                            if (activity.isChangingConfigurations()) {
                                MainActivity.oauthEnabled = true;
                                break;
                            }
                            if (answerSync != null) {
                                try {
                                    e0_2.A(answerSync.scope, null, null, new SyncTask(answerSync, 2), 3);
                                } catch (Throwable ignored) {
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 1:
                {
                    QuizViewModel viewModel = (QuizViewModel) target;
                    switch (event) {
                        case ON_STOP:
                            {
                                Job job = viewModel.timerJob;
                                // paused is set only when this observer interrupted a job. A
                                // stop with no job, or one no longer active, leaves the flag unchanged.
                                if (job != null && job.isActive()) {
                                    viewModel.paused = true;
                                    Job currentJob = viewModel.timerJob;
                                    if (currentJob != null) {
                                        currentJob.cancel((CancellationException) null);
                                    }
                                }
                                break;
                            }
                        case ON_START:
                            {
                                if (!viewModel.paused) {
                                    break;
                                }
                                // paused is cleared before the state check, so a later start
                                // without another stop does nothing even if the timer was not
                                // restarted.
                                viewModel.paused = false;
                                RoundState value = (RoundState) viewModel.questionState.getValue();
                                // A null state value gives a null status, which is not ACTIVE, so
                                // the timer stays off; it also stays off once finished is true.
                                if ((value != null ? value.status : noStatus) == RoundStatus.ACTIVE && !viewModel.finished) {
                                    viewModel.startTimer();
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 2:
                {
                    m5.a_2 holder = (m5.a_2) target;
                    // holder.h becomes true on ON_START and false on ON_STOP; other events leave
                    // it unchanged.
                    if (event == androidx.lifecycle.o_2.ON_START) {
                        holder.h = true;
                    } else if (event == androidx.lifecycle.o_2.ON_STOP) {
                        holder.h = false;
                    }
                    return;
                }
            // Any kind other than 0, 1 and 2, negative included, lands here.
            default:
                {
                    v4.f_2 controller = (v4.f_2) target;
                    // controller.q takes event.a() on every event. Only when controller.c is
                    // non-null, each entry of the list R0 returns for controller.f gets that same
                    // value in entry.u.a.q and entry.u.d, and then entry.u.b() is called.
                    controller.q = event.a();
                    if (controller.c != null) {
                        for (s4.c_2 entry : (ArrayList<s4.c_2>) uc.m_2.R0(controller.f)) {
                            v4.c_2 entryState = entry.u;
                            entryState.a.q = event.a();
                            entryState.d = event.a();
                            entryState.b();
                        }
                    }
                    return;
                }
        }
    }
}
