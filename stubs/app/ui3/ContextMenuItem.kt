// [lib] Stand-in for app.ui3.ContextMenuItem.render (= foundation's internal ContextMenuItem composable, renamed): hands on to the real one with the colours copied into the real ContextMenuColors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.contextmenu.ContextMenuItem as RealItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ContextMenuItem {
    /** The icon block is adapted so it receives the wrapper composer; the callers' $changed bits are not passed (0 is always safe). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun render(
        text: String,
        enabled: Boolean,
        colors: ContextMenuColors,
        modifier: Modifier,
        icon: Any?,
        action: Function0<Any?>,
    ) {
        val real = androidx.compose.foundation.contextmenu.ContextMenuColors(
            Color(colors.backgroundColor), Color(colors.textColor), Color(colors.iconColor),
            Color(colors.disabledTextColor), Color(colors.disabledIconColor),
        )
        val leading = stand.ComposerArgAdapter.adapt(icon) as (@Composable (Color) -> Unit)?
        RealItem(text, enabled, real, modifier, leading, action as () -> Unit)
    }
}
