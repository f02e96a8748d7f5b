/*
 * Timeout block applied to an HttpTimeoutConfig; the four shared instances differ only in kind,
 * and kind alone picks the request timeout in milliseconds. Callers pick a duration by passing one
 * of the shared instances.
 */
package app.auth;

import io.ktor.client.plugins.HttpTimeoutConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Sets the request timeout chosen by kind.
public final class TimeoutBlock implements Function1 {
    /**
     * SHORT gives 4000 ms, MEDIUM 20000 ms, and both LONG and EXTRA_LONG give 30000 ms.
     */
    public static final TimeoutBlock SHORT = new TimeoutBlock(0);
    public static final TimeoutBlock MEDIUM = new TimeoutBlock(1);
    public static final TimeoutBlock LONG = new TimeoutBlock(2);
    public static final TimeoutBlock EXTRA_LONG = new TimeoutBlock(3);
    public final int kind;
    
    public TimeoutBlock(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Kind 3, and any kind outside 0 to 2, falls to the default branch with 30000 ms, the same
        // as kind 2; for example kind 7 also gets 30000 ms.
        switch (this.kind) {
            default:
                final HttpTimeoutConfig httpTimeoutConfig4 = (HttpTimeoutConfig)o;
                httpTimeoutConfig4.getClass();
                httpTimeoutConfig4.setRequestTimeoutMillis(30000L);
                return Unit.INSTANCE;
            case 2:
                final HttpTimeoutConfig httpTimeoutConfig3 = (HttpTimeoutConfig)o;
                httpTimeoutConfig3.getClass();
                httpTimeoutConfig3.setRequestTimeoutMillis(30000L);
                return Unit.INSTANCE;
            case 1:
                final HttpTimeoutConfig httpTimeoutConfig2 = (HttpTimeoutConfig)o;
                httpTimeoutConfig2.getClass();
                httpTimeoutConfig2.setRequestTimeoutMillis(20000L);
                return Unit.INSTANCE;
            case 0:
                final HttpTimeoutConfig httpTimeoutConfig = (HttpTimeoutConfig)o;
                httpTimeoutConfig.getClass();
                httpTimeoutConfig.setRequestTimeoutMillis(4000L);
                return Unit.INSTANCE;
        }
    }
}
