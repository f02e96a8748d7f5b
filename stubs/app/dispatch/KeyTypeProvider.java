// [lib] Stand-in for app.dispatch.KeyTypeProvider (= foundation LazyLayoutIntervalContent.Interval: key and type): plain interface.
package app.dispatch;

import kotlin.jvm.functions.Function1;

public interface KeyTypeProvider {
    Function1 getKey();

    Function1 getType();
}
