// Moved from account/ui/SettingsScreenLambda.kt (a mixed kind-switch class): kinds 0-4, 6 and 8, restart lambdas of
// app composables that exist nowhere (SettingsActionItem, ContentItemRow, ConfirmDialog, ItemList, TitledText,
// LabeledActionRow, ColoredActionButtons) and that nothing constructs, and the library kinds 5, 7, 10-13 and else
// (an image, a nav entry, a back-handler transition, a drag, a scrolling column), with the two constructors only they
// use. Stays out of the build.
package account.ui

import buttons.ButtonComposables
import callbacks.StateUpdateLambda
import dialogs.DialogComposables
import eg.e0_2
import app.core.ui.l0_2
import items.ContentItem
import lists.ListComposables
import p.a1_2
import p.t1_2
import palette.AppColors
import r.i1_2
import rows.RowComposables
import s0.o1_2
import settings.SettingsComposables
import style.StyleLocals
import quiz.w2_2
import quiz.y2_2
import w0.o0_2
import w0.q0_2
import w0.r3_2
import w0.t0
import y.r1_2
import z0.h0_2
import z0.i2_2
import z0.j2_2
import z0.y0_2

/**
 * Runs one body chosen by kind. The fields first, second and third hold different types for each
 * kind, and input is the composer for the composable kinds but a Float for kinds 12 and 13. The
 * flags argument is read only by kind 7 and the else branch.
 */
class SettingsScreenLambdaLib : jd.p_2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(item: ContentItem, onClick: jd.a_2<*>, label: String, flags: Int) {
        // The kind 1 constructor stores label in first, item in second and onClick in third; its
        // flags parameter is not stored.
        kind = 1
        this.second = item
        this.third = onClick
        first = label
    }

    /**
     * Kind 5 puts the value in first and the modifier in second, whereas kind 0 keeps a label in
     * first and the modifier in second; each branch casts its fields to match.
     */
    constructor(modifier: p1.q_2, value: o1_2, content: j1.e_2, flags: Int) {
        kind = 5
        second = modifier
        first = value
        third = content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, flags: Any?): Any? {
        // Every branch returns this same value, so callers get nothing from the result beyond
        // completion.
        val unit = tc.b0_2.a
        return when (kind) {
            0 -> {
                val label = first as String
                val modifier = second as p1.q_2
                val onClick = third as jd.a_2<*>
                val composer = input as h0_2
                SettingsComposables.SettingsActionItem(z0.p_2.F(1), label, onClick, modifier, composer)
                unit
            }
            1 -> {
                val item = second as ContentItem
                val onClick = third as jd.a_2<*>
                val label = first as String
                val composer = input as h0_2
                SettingsComposables.ContentItemRow(item, onClick, label, composer, z0.p_2.F(385))
                unit
            }
            2 -> {
                val message = first as String
                val onConfirm = third as jd.a_2<*>
                val onDismiss = second as jd.a_2<*>
                val composer = input as h0_2
                DialogComposables.ConfirmDialog(message, onConfirm, onDismiss, composer, z0.p_2.F(1))
                unit
            }
            3 -> {
                // The cast needs an ArrayList; any other List implementation in first fails with
                // ClassCastException.
                val items = first as ArrayList<*>
                val entries = third as List<*>
                val modifier = second as p1.q_2
                val composer = input as h0_2
                ListComposables.ItemList(items, entries, modifier, composer, z0.p_2.F(1))
                unit
            }
            4 -> {
                val title = first as String
                val text = third as String
                val modifier = second as p1.q_2
                val composer = input as h0_2
                ListComposables.TitledText(title, text, modifier, composer, z0.p_2.F(1))
                unit
            }
            5 -> {
                val modifier = second as p1.q_2
                val value = first as o1_2
                val content = third as j1.e_2
                val composer = input as h0_2
                l0_2.g(modifier, value, content, composer, z0.p_2.F(385))
                unit
            }
            6 -> {
                val label = first as String
                val text = second as String
                val onClick = third as jd.a_2<*>
                val composer = input as h0_2
                RowComposables.LabeledActionRow(label, text, onClick, composer, z0.p_2.F(1))
                unit
            }
            7 -> {
                val modifier = second as p1.q_2
                val state = first as y0_2<Any?>
                val content = third as j1.e_2
                val composer = input as h0_2
                val changed = flags as Int
                // The body runs or is skipped according to composer.S on the changed bits: with
                // changed equal to 2, the second argument (2 and 3) != 2 is false, and with
                // changed equal to 0 it is true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The callback is created once and kept in the composition.
                    var positionCallback = composer.P()
                    if (positionCallback === z0.j_2.a) {
                        positionCallback = StateUpdateLambda(state, 6)
                        composer.j0(positionCallback)
                    }
                    // The cached callback is attached to modifier through n2.a0_2.l, so every
                    // recomposition passes the same callback instance.
                    val observedModifier = n2.a0_2.l(modifier, positionCallback as jd.l_2<Any?, Any?>)
                    val measurePolicy = y.m_2.d(p1.b_2.n, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p1.a_2.c(observedModifier, composer)
                    val nodeFactory = p2.f_2.b
                    // The node's values are set in a fixed order (measure policy, local map, key
                    // hash, the z call, then the materialized modifier), and content runs only
                    // after all of them and before p(true).
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.p_2.D(measurePolicy, p2.f_2.f, composer)
                    z0.p_2.D(localMap, p2.f_2.e, composer)
                    z0.p_2.D(compositeKeyHash, p2.f_2.g, composer)
                    z0.p_2.z(composer, p2.f_2.h)
                    z0.p_2.D(materialized, p2.f_2.d, composer)
                    // Content is called with 0 as its changed flags.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    // When the check fails, composer.V() runs instead of the body.
                    composer.V()
                }
                unit
            }
            8 -> {
                val colors = first as AppColors
                val onConfirm = third as jd.a_2<*>
                val onDismiss = second as jd.a_2<*>
                val composer = input as h0_2
                ButtonComposables.ColoredActionButtons(colors, onConfirm, onDismiss, composer, z0.p_2.F(49))
                unit
            }
            10 -> {
                val painter = first as b2.b_2
                val modifier = second as p1.q_2
                val contentScale = third as n2.j_2
                val composer = input as h0_2
                // Passes painter, modifier and contentScale on with the fixed flag value 24633.
                r.n_2.b(painter, modifier, contentScale, composer, z0.p_2.F(24633))
                unit
            }
            11 -> {
                val entry = first as s4.c_2
                val stateHolder = second as m1.b_2
                val content = third as j1.e_2
                val composer = input as h0_2
                va.a_2.b(entry, stateHolder, content, composer, z0.p_2.F(385))
                unit
            }
            12 -> {
                val scope = first as eg.b0_2
                val transitionState = second as a1_2<Any?>
                val entry = third as s4.c_2
                val progress = input as Float
                // Each progress value launches a fresh coroutine in scope that carries the
                // progress, the transition state and the entry.
                e0_2.A(scope, null, null, t1_2(progress, transitionState, entry, null), 3)
                unit
            }
            13 -> {
                val previous = first as kotlin.jvm.internal.u_2
                val logic = second as y2_2
                val dragScope = third as w2_2
                val position = input as Float
                // The delta is measured from the last accumulated position: with previous.n at 10f
                // and position 25f, 15f goes through logic.d and logic.h before it is offered to
                // target.
                val delta = logic.h(logic.d(position - previous.n))
                val target = dragScope.a
                val consumed = logic.d(logic.g(target.c(target.k, delta, 1)))
                // Only the consumed amount is added to previous.n, so any part the target did not
                // consume is offered again on the next call.
                previous.n += consumed
                unit
            }
            else -> {
                val modifier = second as p1.q_2
                val scrollState = first as i1_2
                val content = third as j1.e_2
                val composer = input as h0_2
                val changed = flags as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // r.n_2.p wraps the result of the two y.c_2 calls, so scrollState applies to
                    // the already adjusted modifier.
                    val scrollModifier = r.n_2.p(y.c_2.F(y.c_2.y(modifier, 0.0f, t0.e, 1)), scrollState, true)
                    val column = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p1.a_2.c(scrollModifier, composer)
                    val nodeFactory = p2.f_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.p_2.D(column, p2.f_2.f, composer)
                    z0.p_2.D(localMap, p2.f_2.e, composer)
                    z0.p_2.D(compositeKeyHash, p2.f_2.g, composer)
                    z0.p_2.z(composer, p2.f_2.h)
                    z0.p_2.D(materialized, p2.f_2.d, composer)
                    // Content receives y.s_2.a as its receiver and 6 as its changed flags.
                    content.invoke(y.s_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                unit
            }
        }
    }
}
