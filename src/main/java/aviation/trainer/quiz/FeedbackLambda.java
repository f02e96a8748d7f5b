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
 * Kind 1 of a mixed callback class: sets a profile flag (the e-mail opt-in switch). Kind 0 (an
 * answer) is AnswerFeedbackLambda; kinds 2 (a draw) and any other (a trace end), library code, are
 * in FeedbackLambdaLib.java, outside the build.
 */
public final class FeedbackLambda implements Function1 {
    public final int kind;
    public final boolean haptic;
    public final Object context;
    public final Object viewModel;
    public final Object answer;


    public FeedbackLambda(eg.b0_2 context, y0_2 viewModel, ProfileRepository answer, boolean haptic) {
        kind = 1;
        this.context = context;
        this.viewModel = viewModel;
        this.answer = answer;
        this.haptic = haptic;
    }


    @Override
    public final Object invoke(Object o1) {
        eg.b0_2 scope = (eg.b0_2) this.context;
        y0_2 flag = (y0_2) this.viewModel;
        ProfileRepository repository = (ProfileRepository) this.answer;
        Boolean b1 = (Boolean) o1;
        boolean booleanValue = b1;
        // flag is set from the Boolean before ProfileFlagTask launches, so the new
        // value is in place while the task runs.
        flag.setValue(b1);
        e0_2.A(scope, null, null, new ProfileFlagTask(repository, booleanValue, haptic, flag, null, 1), 3);
        return Unit.INSTANCE;
    }
}
