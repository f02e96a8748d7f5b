package aviation.trainer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import app.i18n.Translations

/**
 * The screens' access to the translation table: the display language (AppSettings.displayLanguage)
 * as the app root provides it, and a key-to-text function for that language.
 */
val LocalLanguage: ProvidableCompositionLocal<String> = staticCompositionLocalOf { "EN" }

/** The display language code of the composition ("EN" unless the app root provides another). */
@Composable
fun currentLanguage(): String = LocalLanguage.current

/**
 * Looks keys up in the current language (English where it has no text; an unknown key shows
 * itself). The table is read from the context's assets on first use.
 */
@Composable
fun rememberTranslator(): (String) -> String {
    val context = LocalContext.current.applicationContext
    val language = currentLanguage()
    return remember(context, language) {
        Translations.load(context)
        val translate: (String) -> String = { key -> Translations.translate(language, key) }
        translate
    }
}
