/*
 * Draws the community page's load-failed block: a full-width, centred column with the translated
 * failure message in the softText colour, a 10-unit gap, and a bordered box showing the retry text
 * in accentText. Clicking the box goes through a wrapper built around onRetry. The column and the
 * box are each emitted with the same node factory and the same setter steps, in the same order.
 */
@file:JvmName("UiUtilsKt")
@file:JvmMultifileClass

package app.ui.common

import app.theme.ThemeTokens
import app.ui.text.AppTheme
import e3.t_2
import w0.o0_2
import w0.q0_2
import w0.r3_2
import z0.h0_2
import stand.ColorFacade as z_2
import stand.SizeFacade as r1_2

/* Moved from UiUtilsKt.kt: the community page's load-failed block with its retry button. Names joined in place:
   AppTheme.a is AppTheme.shapes, ThemeTokens h/d/q softText/accent/accentText; the facades t1.g_2, f0.g_2, r.n_2 are
   called by their packages' top-level names (Kotlin can't name a facade class). */
fun ErrorRetry(onRetry: jd.a_2, composer: h0_2, changed: Int) {
    composer.b0(-1391647021)
    // onRetry is only checked when changed has neither bit of 6 set, giving 4 if it reported a
    // change and 2 otherwise. For example, changed 0 with onRetry changed gives 4, and 4 and 3 is
    // 0, not 2, so the body runs.
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.h(onRetry)) 4 else 2)
    } else {
        changed
    }
    if (composer.S(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.j(AppTheme.shapes) as ThemeTokens
        val translate = t8.g_2.x(composer)
        val modifier = p1.n_2.b
        val columnModifier = y.c_2.y(r1_2.d(modifier, 1.0f), 0.0f, 16f, 1)
        val centerHorizontally = p1.b_2.A
        // Column
        val columnPolicy = y.q_2.a(y.i_2.c, centerHorizontally, composer, 48)
        // The key hash, locals and modifier are gathered before d0 and written only after the k or
        // m0 branch below.
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnNodeModifier = p1.a_2.c(columnModifier, composer)
        val nodeFactory = p2.f_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val policySetter = p2.f_2.f
        z0.p_2.D(columnPolicy, policySetter, composer)
        val localsSetter = p2.f_2.e
        z0.p_2.D(columnLocals, localsSetter, composer)
        val keyHashSetter = p2.f_2.g
        z0.p_2.D(columnKeyHash, keyHashSetter, composer)
        val keyHashApplier = p2.f_2.h
        z0.p_2.z(composer, keyHashApplier)
        val modifierSetter = p2.f_2.d
        z0.p_2.D(columnNodeModifier, modifierSetter, composer)
        val message = translate.invoke("community.loadFailed") as String
        val messageColor = z_2.c(colors.softText.toInt())
        val typography = q0_2.a
        val messageStyle = (composer.j(typography) as o0_2).b.k
        r3_2.b(message, null, messageColor, null, 0L, null, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130042)
        // The same gap value sets the spacer and the button modifier's last argument.
        val gap = 10f
        y.c_2.g(r1_2.f(modifier, gap), composer)
        val clipped = t1.b(modifier, f0.a())
        val bordered = r.h(1f, w1.c(colors.accent.toInt()), clipped, f0.a())
        val role = x2.j_2(0)
        // The click wrapper is rebuilt only when onRetry reported a change or the slot holds the
        // marker, so an unchanged callback keeps the same object.
        val retryChanged = (dirty and 0xe) == 4
        var retryClick = composer.P()
        if (retryChanged || retryClick === z0.j_2.a) {
            retryClick = b6.e_2(11, onRetry)
            composer.j0(retryClick)
        }
        val buttonModifier = y.c_2.x(r1_2.g(r.k(bordered, false, null, role, retryClick as jd.a_2, 11), 44f, 0.0f, 2), 18f, gap)
        // Retry button box
        val boxPolicy = y.m_2.d(p1.b_2.r, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = p1.a_2.c(buttonModifier, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        z0.p_2.D(boxPolicy, policySetter, composer)
        z0.p_2.D(boxLocals, localsSetter, composer)
        // For the box, the key-hash setter and applier are passed in one p.h0_2 call rather than
        // the column's two calls.
        p.h0_2.q(boxKeyHash, composer, keyHashSetter, composer, keyHashApplier)
        z0.p_2.D(boxModifier, modifierSetter, composer)
        r3_2.b(translate.invoke("common.retry") as String, null, z_2.c(colors.accentText.toInt()), null, 0L, t_2.t, null, 0L, null, 0L, 0,
                false, 0, 0, (composer.j(typography) as o0_2).b.m, composer, 1572864, 0, 131002)
        // There is one p(true) for each d0 above, the box's first and then the column's.
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = d7.t1_2(onRetry, changed, 0)
    }
}
