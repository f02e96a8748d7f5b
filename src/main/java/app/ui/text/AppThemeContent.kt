package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.theme.ThemeTokens
import stand.Composers

/** The app's theme around [content]: the decompiled AppTheme.StatusText, called from Kotlin. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppTheme(theme: ThemeTokens, content: @Composable () -> Unit) {
    val body = content as Function2<Composer, Int, Unit>
    AppTheme.StatusText(theme, composables.Modifier { c, _ -> body(c as Composer, 0) }, Composers.wrap(currentComposer), 0)
}
