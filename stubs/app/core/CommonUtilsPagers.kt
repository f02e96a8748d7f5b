// [lib] Stand-in for the two pager composables of app.core.CommonUtils that LazyBinder and ContentBinder restart (ContentPanel and StyledPanel with a SessionStore pager; not identified among foundation's pagers): plain, reached by nothing.
@file:JvmName("CommonUtils")
@file:JvmMultifileClass

package app.core

import androidx.compose.runtime.Composer
import app.coroutines.SessionStore

@Suppress("UNUSED_PARAMETER")
fun ContentPanel(
    modifier: app.modifier.Modifier2?, pager: SessionStore?, layout: app.ui.HintMessage?, focusParams: app.ui.FocusParams?,
    alignment: app.modifier.Alignment?, direction: app.layout.InsetSpec?, reverseLayout: Boolean,
    contentPadding: app.gestures.ScrollBehavior?, content: Function1<Any?, Any?>?, composer: Composer?, changed: Int,
) {
}

@Suppress("UNUSED_PARAMETER")
fun StyledPanel(
    modifier: app.modifier.Modifier2?, pager: SessionStore?, layout: app.ui.HintMessage?, pageContent: app.ui.PageContent?,
    alignment: app.modifier.CrossAlignment?, direction: app.layout.InsetSpec?, reverseLayout: Boolean,
    contentPadding: app.gestures.ScrollBehavior?, content: Function1<Any?, Any?>?, composer: Composer?, changed: Int, defaults: Int,
) {
}
