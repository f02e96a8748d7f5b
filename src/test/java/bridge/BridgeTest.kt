/*
 * Runs bridge composables and lambdas inside a real Compose composition in a Robolectric
 * ComponentActivity. The tests check what each one receives and renders. show hosts content in a
 * ComposeView and settles it. Entry wraps a block with j1.k_2.d under a key and invokes it with
 * the current composer. node and styleOf find a text's semantics node in the unmerged tree and
 * read the font weight it was laid out with. The tests cover the composer a block gets, the fields
 * of stand.Composers.wrap, texts from a key provider, and clicks.
 */
package bridge

import account.ui.BlockConfirmContent
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bridge's rules: decompiled code from the first commit, unchanged, inside a real composition. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class BridgeTest {
    /**
     * Only "community.block.confirmBody" maps to real text; any other key comes back in brackets,
     * so "[login.email]" below shows the key asked for.
     */
    private val provider = jd.l_2 { key -> if (key == "community.block.confirmBody") "Block this player?" else "[$key]" }

    @Test
    fun adapterHandsTheWrapperOnFirstCompositionAndOnRestart() {
        // block reads n, so changing n later makes the blocks recompose on their own.
        val n = mutableStateOf(0)
        val seen = mutableListOf<Any>()
        var hostRuns = 0
        val block = jd.p_2 { c, _ -> seen += c; (c as z0.h0_2).S(0, true); n.value; Unit }
        show {
            hostRuns++
            Entry(1, block)
            j1.e_2(2, block, true).invoke(currentComposer, 0) // the constructor form (ComposableSingletons)
        }
        n.value = 1
        AppHost.settle()
        // Two blocks, each called on first composition and again after n changes: 2 × 2 = 4.
        assertEquals(4, seen.size)
        assertTrue(seen.all { it is runtime.ComposerImpl })
        // The show content runs once: only the blocks reading n recompose, not the content that
        // hosts them.
        assertEquals(1, hostRuns)
    }

    @Test
    fun wrapperFieldsAreCurrentAfterEachCursorMove() {
        val checks = mutableListOf<Boolean>()
        show {
            val w = stand.Composers.wrap(currentComposer)
            fun check() {
                // Each wrapper field is compared with the real composer: T with
                // compositeKeyHashCode and S with inserting; compoundKey, compoundKeyHash and
                // inserting must equal T and S.
                checks += w.T == w.real.compositeKeyHashCode && w.S == w.real.inserting &&
                    w.compoundKey == w.T && w.compoundKeyHash == w.T && w.inserting == w.S
            }
            // Checked at the start and after each of the three calls on w, giving four results.
            check()
            w.a0(77)
            check()
            w0.r3_2.b("x", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, w, 0, 0, 262142)
            check()
            w.p(false)
            check()
        }
        assertEquals(listOf(true, true, true, true), checks)
    }

    @Test
    fun defaultMaskIsDecodedByOriginalPosition() {
        val activity = show { Entry(1, BlockConfirmContent("T", provider)) }
        assertEquals(FontWeight.Bold, styleOf(activity, "T"))
        // The body text is laid out with no explicit font weight, so styleOf returns null.
        assertNull(styleOf(activity, "Block this player?"))
    }

    @Test
    fun hostStateChangeRecomposesAndKeepsGroupsBalanced() {
        val title = mutableStateOf<String?>("T")
        val activity = show { Entry(1, BlockConfirmContent(title.value, provider)) }
        // sorted: a node inserted on recomposition comes last in Robolectric's unmerged tree (plain Compose does the same)
        val seen = mutableListOf(AppHost.texts(activity).sorted())
        // Both null and the blank "  " drop the title line; "U" brings one back.
        for (t in listOf(null, "  ", "U")) {
            title.value = t
            AppHost.settle()
            seen += AppHost.texts(activity).sorted()
        }
        val body = "Block this player?"
        assertEquals(listOf(listOf(body, "T"), listOf(body), listOf(body), listOf(body, "U")), seen)
    }

    @Test
    fun blockConfirmMode0ShowsTheProvidersText() {
        // The provider comes before the key here; the key is not in the provider's map, so it
        // shows in brackets.
        assertEquals(listOf("[some.key]"), AppHost.texts(show { Entry(2, BlockConfirmContent(provider, "some.key")) }))
    }

    @Test
    fun labelTextContentShowsItsKeysText() {
        // Indices 0 and 1 give the keys login.email and login.password, rendered in that order.
        val activity = show { Entry(3, app.account.LabelTextContent(0, provider)); Entry(4, app.account.LabelTextContent(1, provider)) }
        assertEquals(listOf("[login.email]", "[login.password]"), AppHost.texts(activity))
    }

    @Test
    fun contentLambdaThroughTextButtonGetsTheWrapperAndClicks() {
        var clicks = 0
        val content = jd.q_2 { _, c, _ ->
            w0.r3_2.b("OK", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as z0.h0_2, 0, 0, 262142)
        }
        val activity = show {
            val w = stand.Composers.wrap(currentComposer)
            // The click lambda and the content, wrapped under key 5, are passed with the wrapper w
            // as composer; tapping "OK" must run the click exactly once.
            w0.y_2.h(jd.a_2 { clicks++ }, null, false, null, null, null, j1.k_2.d(5, content, w), w, 805306368, 510)
        }
        AppHost.tap(activity, "OK")
        assertEquals(1, clicks)
    }

    companion object {
        /** What decompiled callers do: j1.k_2.d (= rememberComposableLambda) around the lambda, then call it. */
        @Composable
        fun Entry(key: Int, block: Any) {
            // The real composer goes both to j1.k_2.d and to the lambda it returns, with 0 as the
            // last argument.
            j1.k_2.d(key, block, currentComposer).invoke(currentComposer, 0)
        }

        fun show(content: @Composable () -> Unit): Activity {
            // Each call makes a new activity; the content is composed and settled before
            // returning, so callers can read texts right away.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContentView(ComposeView(activity).apply { setContent(content) })
            AppHost.settle()
            return activity
        }

        fun node(activity: Activity, text: String): SemanticsNode {
            // Depth-first; returns the first node with a Text entry exactly equal to text. The !!
            // makes a missing text fail the test.
            fun find(n: SemanticsNode): SemanticsNode? =
                if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
                else n.children.firstNotNullOfOrNull(::find)
            return find(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
        }

        fun styleOf(activity: Activity, text: String): FontWeight? {
            val results = mutableListOf<TextLayoutResult>()
            // The action fills results; single() fails when the node has no layout result or more
            // than one.
            node(activity, text).config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
            return results.single().layoutInput.style.fontWeight
        }

        /**
         * Walks the view tree depth-first for the first ViewRootForTest; null if there is none.
         */
        private fun root(v: View): RootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    }
}
