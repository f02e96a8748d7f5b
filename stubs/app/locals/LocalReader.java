// [lib] Stand-in for app.locals.LocalReader (= androidx.compose.runtime.CompositionLocalAccessorScope; read(local) = local.currentValue): an interface alias of the real scope.
package app.locals;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

public interface LocalReader extends CompositionLocalAccessorScope {
    default <T> T read(CompositionLocal<T> local) {
        return getCurrentValue(local);
    }
}
