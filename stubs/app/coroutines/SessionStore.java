// [lib] Stand-in for app.coroutines.SessionStore (= foundation's pager state, renamed: scroll(priority, block) of ScrollableState): boxes a real PagerState and hands scroll on.
package app.coroutines;

import androidx.compose.foundation.pager.PagerState;
import app.gestures.DispatchMode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class SessionStore implements stand.Boxed {
    public final PagerState real;
    /** The scroll position (page = currentPage). */
    public final stand.Pagers.Position position;

    public SessionStore(PagerState real) {
        this.real = real;
        this.position = new stand.Pagers.Position(real);
    }

    /** = layoutInfo, copied from the real one. */
    public GameStorage layoutInfo() {
        return stand.Pagers.layoutInfo(real);
    }

    @Override
    public Object real() {
        return real;
    }

    /** A null mode is the default priority, as the real $default call passes it. */
    @SuppressWarnings("unchecked")
    public Object scroll(DispatchMode mode, Function2 block, Continuation continuation) {
        return real.scroll(mode == null ? DispatchMode.Default.real : mode.real, block, continuation);
    }
}
