/*
 * Tests the theming that MainActivityContent relies on. AppTheme must provide the ThemeTokens
 * through LocalAppTheme and build the Material colour scheme and typography from it. The file also
 * checks the rule for picking a theme by id, contrast and hue rules over every entry of
 * ThemeTokens.all, and Labels.styledLabel. Composables are hosted with BridgeTest.show and texts
 * found with BridgeTest.node.
 */
package bridge

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.graphics.ColorUtils
import app.core.ui.LocalAppTheme
import app.data.AppSettings
import app.theme.ThemeTokens
import app.theme.Themes
import app.ui.text.AppTheme
import app.ui.text.Labels
import aviation.trainer.R
import bridge.BridgeTest.Companion.node
import bridge.BridgeTest.Companion.show
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The theme and text MainActivityContent uses: AppTheme (decompiled StatusText), the theme list, Labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeTest {
    /**
     * single() fails unless exactly one theme has the id "stealth".
     */
    private val stealth = ThemeTokens.all.single { it.id == "stealth" }

    @Test
    fun appThemeProvidesTheThemeAndItsColours() {
        var seen: ThemeTokens? = null
        var scheme: androidx.compose.material3.ColorScheme? = null
        show { AppTheme(stealth) { seen = LocalAppTheme.current; scheme = MaterialTheme.colorScheme } }
        assertSame(stealth, seen)
        // The tokens are ARGB Longs, and toInt keeps the low 32 bits. primary comes from accent,
        // surface from cardBg, and background from colors[1].
        assertEquals(Color(stealth.accent.toInt()), scheme!!.primary)
        assertEquals(Color(stealth.cardBg.toInt()), scheme!!.surface)
        assertEquals(Color(stealth.colors[1].toInt()), scheme!!.background)
    }

    @Test
    fun unknownThemeIdFallsBackAndEveryNamedThemeExists() {
        fun pick(id: String) = ThemeTokens.all.firstOrNull { it.id == id } ?: ThemeTokens.fallback // as MainActivityContent
        assertSame(ThemeTokens.fallback, pick("no-such-theme"))
        // A fresh AppSettings' selectedTheme must also resolve to the fallback theme.
        assertSame(ThemeTokens.fallback, pick(AppSettings().selectedTheme))
        // Every key of variantCounts must name an existing theme; the next line checks that no id
        // appears twice.
        assertTrue(ThemeTokens.all.map { it.id }.containsAll(Themes.variantCounts.keys))
        assertEquals(ThemeTokens.all.size, ThemeTokens.all.map { it.id }.toSet().size)
    }

    @Test
    fun themeColoursKeepTextReadableAndTellStatesApart() {
        fun contrast(a: Long, b: Long) = ColorUtils.calculateContrast(a.toInt(), b.toInt())
        for (t in ThemeTokens.all) {
            for ((fg, bg) in listOf(t.text to t.cardBg, t.softText to t.cardBg, t.text to t.colors[1], t.onAccent to t.accent,
                    t.onState to t.correctBg, t.onState to t.wrongBg, t.accentText to t.cardBg)) {
                // Each foreground/background pair must reach a 4.5:1 contrast ratio; the message
                // names the theme and the ratio found.
                assertTrue("${t.id}: contrast ${contrast(fg, bg)}", contrast(fg, bg) >= 4.5)
            }
            // In ARGB, shr 16 and 0xFF gives red and shr 8 and 0xFF gives green, so correctBg
            // needs more green than red and wrongBg more red than green.
            assertTrue(t.id, (t.correctBg shr 8 and 0xFF) > (t.correctBg shr 16 and 0xFF)) // green
            assertTrue(t.id, (t.wrongBg shr 16 and 0xFF) > (t.wrongBg shr 8 and 0xFF)) // red
            // isDark must agree with whether the first background colour's luminance is below 0.5.
            assertEquals(t.id, t.isDark, ColorUtils.calculateLuminance(t.colors.first().toInt()) < 0.5)
        }
    }

    @Test
    fun typographyUsesTheAppsFonts() {
        var typography: androidx.compose.material3.Typography? = null
        show { AppTheme(ThemeTokens.fallback) { typography = MaterialTheme.typography } }
        fun resIds(style: androidx.compose.ui.text.TextStyle) =
            (style.fontFamily as FontListFontFamily).fonts.map { (it as ResourceFont).resId }
        assertEquals(listOf(R.font.anton_regular), resIds(typography!!.displayLarge))
        // labelSmall uses two resource fonts, regular then semibold, in that order.
        assertEquals(listOf(R.font.ibmplexmono_regular, R.font.ibmplexmono_semibold), resIds(typography!!.labelSmall))
    }

    @Test
    fun styledLabelShowsUpperCaseTextInTheLabelColour() {
        val activity = show {
            // Given "Round one", the label is expected as "ROUND ONE" in the stealth theme's
            // softText colour.
            AppTheme(stealth) { Labels.styledLabel("Round one", null, 0L, 0L, stand.Composers.wrap(currentComposer), 0) }
        }
        val results = mutableListOf<TextLayoutResult>()
        node(activity, "ROUND ONE").config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        assertEquals(Color(stealth.softText.toInt()), results.single().layoutInput.style.color)
    }
}
