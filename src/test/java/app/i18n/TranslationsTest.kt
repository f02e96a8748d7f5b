/*
 * Loads the translation table from the app's assets and then checks translate. An EN lookup gives
 * English text, a PT lookup of a subject name gives its English text, and a key found in no
 * language comes back unchanged.
 */
package app.i18n

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The translation table as the screens read it: from the app's assets, English as the fallback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationsTest {

    @Test
    fun keysReadEnglishInAnyLanguageAndUnknownKeysShowThemselves() {
        // load must run before translate; it takes the Robolectric application context to reach
        // the assets.
        Translations.load(ApplicationProvider.getApplicationContext<Application>())
        assertEquals("Settings", Translations.translate("EN", "settings.title"))
        assertEquals("Air Law", Translations.translate("PT", "subject.AIR_LAW.name"))
        assertEquals("no.such.key", Translations.translate("DE", "no.such.key"))
    }
}
