/*
 * Zero-argument callback that calls callback with a fixed value chosen by kind: PowerUp.FIFTY for
 * kind 0, PowerUp.DOUBLE_XP for kind 1 and an empty string for kind 2.
 */
package aviation.trainer.quiz;

import io.ktor.http.parsing.ParserDslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.PowerUp;

public final class PresetAnswerLambda implements Function0 {
    public final int kind;
    public final Function1 callback;

    public PresetAnswerLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    this.callback.invoke(PowerUp.FIFTY);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.callback.invoke(PowerUp.DOUBLE_XP);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.callback.invoke("");
                    return Unit.INSTANCE;
                }
            default:
                // Any other kind returns whatever ParserDslKt.a gives back for the callback, not
                // Unit.
                return ParserDslKt.a(this.callback);
        }
    }
}
