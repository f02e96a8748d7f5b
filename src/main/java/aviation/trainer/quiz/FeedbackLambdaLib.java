// Moved from aviation/trainer/quiz/FeedbackLambda.java (a mixed kind-switch class): its library kinds, 2 (a Compose draw
// mirrored by a condition) and any other (the end of a WorkManager trace), decompiled library code that stays out of the build.
package aviation.trainer.quiz;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.lifecycle.ViewModelKt;

import aviation.trainer.domain.Question;

import app.community2.ProfileRepository;

import eg.e0_2;
import eg.q1_2;

import hg.a1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.AnswerOutcome;
import app.model.RoundState;
import app.model.RoundStatus;

import rules.AnswerEvaluator;

import session.ProfileFlagTask;

import z0.y0_2;

/**
 * Carries two unrelated closures in one class; kind selects which, and the field names fit
 * neither, so each branch casts the same three fields to its own types.
 */
public final class FeedbackLambdaLib implements Function1 {
    public final int kind;
    public final boolean haptic;
    public final Object context;
    public final Object viewModel;
    public final Object answer;

    public FeedbackLambdaLib(Object context, boolean haptic, Object viewModel, Object answer, int kind) {
        this.kind = kind;
        this.context = context;
        this.haptic = haptic;
        this.viewModel = viewModel;
        this.answer = answer;
    }

    @Override
    public final Object invoke(Object o1) {
        // Only kind 2 has its own branch; every other kind value, 0 and 1 included, takes the
        // trace branch.
        switch (kind) {
            case 2:
                {
                    Function0 condition = (Function0) this.context;
                    w1.f_2 params = (w1.f_2) this.viewModel;
                    w1.l_2 draw = (w1.l_2) this.answer;
                    p2.h0_2 composer = (p2.h0_2) o1;
                    composer.b();
                    y1.b_2 drawScope = composer.n;
                    // Nothing is drawn when the condition returns false; haptic here only chooses
                    // the mirrored path over the plain one.
                    if ((Boolean) condition.invoke()) {
                        if (haptic) {
                            // Mirror horizontally around the drawing area before drawing
                            long size = drawScope.w0();
                            u.d_2 session = drawScope.o;
                            // The value read here before the try is passed to p.h0_2.t in finally,
                            // so that call runs even when the draw throws.
                            long duration = session.k();
                            session.h().i();
                            try {
                                ((qe.l_2) session.n).U(-1.0F, 1.0F, size);
                                y1.d_2.W(composer, params, 0L, 0.0F, draw, 46);
                            } finally {
                                p.h0_2.t(session, duration);
                            }
                        } else {
                            y1.d_2.W(composer, params, 0L, 0.0F, draw, 46);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    x5.t_2 errorTracker = (x5.t_2) this.context;
                    String traceName = (String) this.viewModel;
                    y5.b0_2 traceSession = (y5.b0_2) this.answer;
                    Throwable e = (Throwable) o1;
                    if (e instanceof y5.t_2) {
                        int code = ((y5.t_2) e).n;
                        // compareAndSet stores the error's code only while c still holds -256, so
                        // once another code is stored, later errors leave it in place.
                        errorTracker.c.compareAndSet(-256, code);
                    }
                    // The trace is ended only when haptic is set and a name was given; the error
                    // code above is recorded either way.
                    if (haptic && traceName != null) {
                        x5.j_2 tracer = traceSession.e.m;
                        // Android pairs an async trace end with its begin by name and integer
                        // cookie, so this hash has to match the one used when the section began.
                        int hashCode = traceSession.a.hashCode();
                        tracer.getClass();
                        if (Build.VERSION.SDK_INT >= 29) {
                            s5.a_2.b(hashCode, g8.g_2.R(traceName));
                        } else {
                            String sanitized = g8.g_2.R(traceName);
                            try {
                                // Before API 29 the asyncTraceEnd(long, String, int) method of
                                // android.os.Trace is found by reflection and cached in f, so the
                                // lookup happens once; a failure of lookup or call is caught and
                                // passed, with the method name, to g8.g_2.u instead of leaving
                                // invoke.
                                if (g8.g_2.f == null) {
                                    Class[] cs = {long.class, String.class, int.class};
                                    g8.g_2.f = Trace.class.getMethod("asyncTraceEnd", cs);
                                }
                                g8.g_2.f.invoke(null, g8.g_2.c, sanitized, hashCode);
                            } catch (Exception e1) {
                                g8.g_2.u("asyncTraceEnd", e1);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
