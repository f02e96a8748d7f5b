/*
 * Drives ThemeLoader.loadTheme over a GameStateRepository backed by a SQLite file. It checks that
 * unknown or unaffordable themes leave gems unchanged and that a bought theme cannot be bought
 * again. It also checks that the result survives closing the driver and reopening the database.
 * loadTheme returns result singletons, so outcomes are compared with assertSame.
 */
package app.feed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.coroutines.IntTransform
import app.data.GameStateRepository
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import purchase.AlreadyOwned
import purchase.InsufficientPoints

/** Buying a theme with avgas through ThemeLoader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemePurchaseTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aThemeIsBoughtOnceWithEnoughAvgasAndKeptAfterReopening() = runBlocking {
        val repository = GameStateRepository(DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, context, "aviation.db")), true)
        val themes = ThemeLoader(repository)
        val start = repository.readGameState().gems

        assertSame(ThemeNotAvailable, themes.loadTheme("no-such-theme"))
        assertSame(InsufficientPoints, themes.loadTheme("stealth"))
        assertEquals(start, repository.readGameState().gems)

        // Tops up the balance so the purchase can succeed. The final check expects start + 300, so
        // this top-up minus the theme's price nets +300 gems.
        repository.update(IntTransform(800, 3))
        assertSame(ThemeBought, themes.loadTheme("stealth"))
        assertSame(AlreadyOwned, themes.loadTheme("stealth"))
        // Closing the driver before opening a new holder on the same file proves that the gems and
        // the theme-stealth badge were written to the database, not only held in memory.
        repository.database.driver().close()

        val reopened = GameStateRepository(DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, context, "aviation.db")), true).readGameState()
        assertEquals(start + 300, reopened.gems)
        assertTrue("theme-stealth" in reopened.unlockedBadgeIds)
    }
}
