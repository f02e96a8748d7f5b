package app.text.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged one-argument lambdas under this name; only kind 29 is called (account/ui/ScreenContentLambda case 3):
 * the change callback of a disabled search field whose value is always "", so the typed text is dropped.
 */
public final class TextLambda implements Function1 {
    public final int kind;

    public TextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        return Unit.INSTANCE;
    }
}
