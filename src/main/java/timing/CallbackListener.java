package timing;

import kotlin.jvm.functions.Function1;
import p1.p_2;
import app.trainer.core.g1_2;
import app.trainer.core.n_2;

// Forwards each call to the callback function.
public final class CallbackListener extends p_2 implements n_2
{
    public Function1 callback;
    
    /**
     * callback must be assigned before x is first called.
     */
    @Override
    public void x(final g1_2 value) {
        this.callback.invoke(value);
    }
}
