/*
 * Runs one of many small bodies behind a single two-argument invoke, chosen by the fixed kind
 * value. Each call casts first, second, input and extra to the types that kind expects, so a
 * mismatched argument throws a ClassCastException instead of running the wrong body. Many branches
 * pass a composer to a UI helper. Several branches first test the low bits of the changed Int and
 * otherwise call V. Cases 3, 19 and 25 write into Ref holders that keep their values across calls,
 * and only case 1 returns something other than the shared unit value.
 */
package app.dispatch

import android.content.Context
import android.graphics.drawable.Drawable
import app.community.CommunityItem
import app.dimens.Dimens
import app.fading.FadingText
import app.info.InfoIcons
import app.lambdas.ContextMenuLambda
import app.coroutines.SwitchLambda2
import app.lists.ListSections
import app.model.Area
import app.paywall.PaywallScreen
import app.references.DataReference
import app.saveable.Saveables
import app.scatter.ScatterScreen
import app.schools.FlightSchool
import app.community.StateSetter
import app.theme.ThemeTokens
import app.toggles.ToggleRows
import app.ui.common.CommunityScreens
import app.ui.text.AppTheme
import app.ui.text.TextStyles
import kotlin.jvm.internal.Ref

/**
 * Several merged lambda bodies; [kind] selects which one runs.
 */
class SwitchingLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : jd.p_2 {

    /**
     * Takes the arguments in the order (first, second, ignored, kind) and passes first, kind and
     * second on to the primary constructor; the third argument is not stored.
     */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(first, kind, second)

    /**
     * Every branch except kind 1 falls through to return unit, so callers that read the result get
     * something other than unit only from kind 1.
     */
    override fun invoke(input: Any?, extra: Any?): Any? {
        // These three values are read before the when: companion is used by kinds 20 and 23, and
        // empty is the marker that kinds 0, 9 and 23 compare by identity with the value from
        // composer.P().
        val companion = p1.n_2.b
        val empty = z0.j_2.a
        val unit = tc.b0_2.a
        when (kind) {
            0 -> {
                val factory = first as SwitchAnimate
                val slot = second as MutableSaveable
                val composer = input as z0.h0_2
                val changed = extra as Int
                // S gets changed and 1 plus the test that bits 0 and 1 are not exactly 2. For
                // example, changed = 2 gives 0 and false, and changed = 3 gives 1 and true. When S
                // returns false the body is skipped and only V runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val itemProvider = factory.items.invoke() as ItemProvider
                    var index = slot.index
                    val key = slot.key
                    // The cached index is stale when the key moved; look it up again.
                    if (index >= itemProvider.size() || !itemProvider.get(index).equals(key)) {
                        index = itemProvider.indexOf(key)
                        // A lookup result of -1 means the key is missing. In that case slot.index
                        // keeps its old value and the else branch below opens and closes a group
                        // without content.
                        if (index != -1) {
                            slot.index = index
                        }
                    }
                    if (index != -1) {
                        composer.a0(-1664741271)
                        UiHelpers.use(itemProvider, factory.owner, index, slot.key, composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(-1664505826)
                        composer.p(false)
                    }
                    val slotChanged = composer.h(slot)
                    var effect = composer.P()
                    // The effect is rebuilt when h reports a change in slot or when nothing is
                    // cached yet, which is the empty marker. Otherwise the same SwitchLambda2
                    // instance is reused on later calls.
                    if (slotChanged || effect === empty) {
                        effect = SwitchLambda2(5, slot)
                        composer.j0(effect)
                    }
                    z0.p_2.d(key, effect as jd.l_2, composer)
                } else {
                    composer.V()
                }
            }

            1 -> {
                val factory = first as SwitchAnimate
                val measurePolicy = second as SwitchRethrow
                val scope = input as n2.r1_2
                val constraints = extra as m3.a_2
                // Kind 1 is the only branch that returns a value: the measure result built from a
                // SwitchRethrow1 wrapping factory and scope.
                return measurePolicy.measure(SwitchRethrow1(factory, scope), constraints.a)
            }

            2 -> {
                val content = first as j1.e_2
                val item = second as Token
                val composer = input as z0.h0_2
                val changed = extra as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    content.invoke(item, composer, 0)
                } else {
                    composer.V()
                }
            }

            3 -> {
                val previous = first as Ref.FloatRef
                val scrollState = second as c0.a0_2
                val value = input as Float
                // extra is cast but not read, so a non-Float argument still throws here.
                extra as Float
                // For example, with previous.element at 10 and value at 25, delta is 15. If the
                // scroll state consumes only 12, previous.element becomes 22, so the 3 that was
                // not consumed is part of the next call's delta.
                val delta = value - previous.element
                val consumed = (scrollState.b as u.g2_2).a(delta)
                previous.element += consumed
            }

            4 -> {
                val title = first as String
                val content = second as jd.p_2
                val composer = input as z0.h0_2
                // In kinds 4 to 8, 10, 11, 14 to 18, 21 and 22, extra is cast to Int only to check
                // its type. Each of these branches passes its own constant through z0.p_2.F
                // instead of extra.
                extra as Int
                ToggleRows.toggleRow(title, content, composer, z0.p_2.F(1))
            }

            5 -> {
                val text = first as String
                val modifier = second as p1.q_2
                val composer = input as z0.h0_2
                extra as Int
                FadingText.fadingTextBox(text, modifier, composer, z0.p_2.F(49))
            }

            6 -> {
                val area = first as Area
                val onClick = second as jd.a_2
                val composer = input as z0.h0_2
                extra as Int
                ScatterScreen.scatter(area, onClick, composer, z0.p_2.F(1))
            }

            7 -> {
                // The code is nullable, so a null Int is forwarded as is to
                // showBillingUnavailable.
                val code = first as Int?
                val onDismiss = second as jd.a_2
                val composer = input as z0.h0_2
                extra as Int
                PaywallScreen.showBillingUnavailable(code, onDismiss, composer, z0.p_2.F(1))
            }

            8 -> {
                val onClick = first as jd.a_2
                val content = second as jd.p_2
                val composer = input as z0.h0_2
                extra as Int
                InfoIcons.infoIcon(onClick, content, composer, z0.p_2.F(1))
            }

            9 -> {
                val menuState = first as o0.d_2
                val menuItem = second as k0.g_2
                val composer = input as z0.h0_2
                val changed = extra as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val stateChanged = composer.f(menuState)
                    var derived = composer.P()
                    // The DataReference-backed value is recreated only when f reports that
                    // menuState changed or when nothing is cached. Its value is then read and cast
                    // to k0.c_2 on every call.
                    if (stateChanged || derived === empty) {
                        derived = z0.p_2.p(
                            DataReference(
                                0, menuState, o0.d_2::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                1
                            )
                        )
                        composer.j0(derived)
                    }
                    m0.n_2.a(menuItem, (derived as z0.i2_2).value as k0.c_2, composer, 0)
                } else {
                    composer.V()
                }
            }

            10 -> {
                val menuItem = first as k0.g_2
                val data = second as k0.c_2
                val composer = input as z0.h0_2
                extra as Int
                m0.n_2.a(menuItem, data, composer, z0.p_2.F(1))
            }

            11 -> {
                val icon = first as m0.r_2
                val drawable = second as Drawable
                val composer = input as z0.h0_2
                extra as Int
                icon.a(drawable, composer, z0.p_2.F(49))
            }

            12 -> {
                val school = first as FlightSchool
                val tokens = second as ThemeTokens
                val composer = input as z0.h0_2
                val changed = extra as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val name = school.name
                    val color = tokens.color
                    val colorsLocal = AppTheme.localColors
                    // tokens.color is converted to Int before being passed to w1.z_2.c. The result
                    // is the text colour for the school name, styled with emphasisStyle at
                    // Dimens.textSize(14).
                    val textColor = w1.z_2.c(color.toInt())
                    val fontFamily = TextStyles.displayFontFamily
                    w0.r3_2.b(
                        name, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.emphasisStyle(Dimens.textSize(14), e3.t_2.t), composer, 0, 0, 131066
                    )
                } else {
                    composer.V()
                }
            }

            13 -> {
                val manager = first as s0.o1_2
                val scope = second as eg.b0_2
                val builder = input as j0.a_2
                val context = extra as Context
                val enabled = manager.j()
                val text = manager.m()
                // range stays null when there is no selection, and label is null when m() returns
                // null. Both nulls are passed on unchanged to s0.u_2.a.
                var range: a3.s0_2? = null
                val label = text?.o
                val selection = manager.w
                if (selection != null) {
                    // The packed Long holds two Ints: the high 32 bits are the start and the low
                    // 32 bits are the end. For example, (3 shl 32) or 7 splits into 3 and 7, and
                    // each is mapped through offsetMapping.s before the range is built.
                    val packed = selection.a
                    val offsetMapping = manager.b
                    val mapped = a3.h0_2.b(
                        offsetMapping.s((packed shr 32).toInt()),
                        offsetMapping.s((packed and 0xffffffffL).toInt())
                    )
                    range = a3.s0_2(mapped)
                }
                s0.u_2.a(builder, context, enabled, label, range, manager.j, ContextMenuLambda(manager, scope, context, 17))
            }

            14 -> {
                val holder = first as t.d_2
                val colors = second as t.c_2
                val composer = input as z0.h0_2
                extra as Int
                holder.a(colors, composer, z0.p_2.F(1))
            }

            15 -> {
                val items = first as List<*>
                val selected = second as Collection<*>
                val composer = input as z0.h0_2
                extra as Int
                ListSections.listSection(items, selected, composer, z0.p_2.F(1))
            }

            16 -> {
                val saveable = first as m1.b_2
                val content = second as j1.e_2
                val composer = input as z0.h0_2
                extra as Int
                Saveables.updateSaveable(saveable, content, composer, z0.p_2.F(1))
            }

            17 -> {
                val item = first as CommunityItem
                val onClick = second as jd.a_2
                val composer = input as z0.h0_2
                extra as Int
                CommunityScreens.communityTitle(item, onClick, composer, z0.p_2.F(1))
            }

            18 -> {
                val onClick = first as jd.a_2
                val onSelect = second as jd.l_2
                val composer = input as z0.h0_2
                extra as Int
                CommunityScreens.topicsSection(onClick, onSelect, composer, z0.p_2.F(1))
            }

            19 -> {
                // The animation gets both the new value and extra before last.element is
                // overwritten. As a result, last holds the previous input only while a runs.
                val animation = first as u.q_2
                val last = second as Ref.FloatRef
                val value = input as Float
                animation.a(value, extra as Float)
                last.element = value
            }

            20 -> {
                val padding = first as y.g1_2
                val content = second as j1.e_2
                val composer = input as z0.h0_2
                val changed = extra as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = y.c_2.v(y.r1_2.a(companion, w0.p_2.b, w0.p_2.c), padding)
                    val rowPolicy = y.k1_2.a(y.i_2.d, p1.b_2.x, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = p1.a_2.c(modifier, composer)
                    val constructor = p2.f_2.b
                    // Kinds 20 and 23 follow the same fixed order: d0, then k with the constructor
                    // when the S flag is set or m0 when it is not, then the five D and z calls,
                    // then content, and finally p(true). Moving content ahead of the stores, or
                    // dropping p(true), would change that order.
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.p_2.D(rowPolicy, p2.f_2.f, composer)
                    z0.p_2.D(locals, p2.f_2.e, composer)
                    z0.p_2.D(keyHash, p2.f_2.g, composer)
                    z0.p_2.z(composer, p2.f_2.h)
                    z0.p_2.D(materialized, p2.f_2.d, composer)
                    // The content lambda gets y.o1_2.a as its first argument and the constant 6,
                    // not the changed value this branch received.
                    content.invoke(y.o1_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            21 -> {
                val section = first as w0.b0_2
                val value = second as aa.a_2
                val composer = input as z0.h0_2
                extra as Int
                section.a(value, composer, z0.p_2.F(1))
            }

            22 -> {
                val modifier = first as p1.q_2
                val content = second as jd.p_2
                val composer = input as z0.h0_2
                extra as Int
                w0.a3_2.c(modifier, content, composer, z0.p_2.F(1))
            }

            23 -> {
                val state = first as z0.y0_2
                val content = second as jd.p_2
                val composer = input as z0.h0_2
                val changed = extra as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Unlike kinds 0 and 9, this cached StateSetter is created only when the slot
                    // is empty. It does not depend on whether state changed, so the first instance
                    // stays in place for later calls.
                    var onPositioned = composer.P()
                    if (onPositioned === empty) {
                        onPositioned = StateSetter(state, 16)
                        composer.j0(onPositioned)
                    }
                    val modifier = n2.a0_2.l(companion, onPositioned as jd.l_2)
                    val boxPolicy = y.m_2.d(p1.b_2.n, false)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = p1.a_2.c(modifier, composer)
                    val constructor = p2.f_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.p_2.D(boxPolicy, p2.f_2.f, composer)
                    z0.p_2.D(locals, p2.f_2.e, composer)
                    z0.p_2.D(keyHash, p2.f_2.g, composer)
                    z0.p_2.z(composer, p2.f_2.h)
                    z0.p_2.D(materialized, p2.f_2.d, composer)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            24 -> {
                val content = first as jd.q_2
                val scope = second as x0.e0_2
                val composer = input as z0.h0_2
                val changed = extra as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The scope is passed through to content with the constant 6; changed is used
                    // only for the skip test above.
                    content.invoke(scope, composer, 6)
                } else {
                    composer.V()
                }
            }

            25 -> {
                val elements = first as Array<xc.h_2?>
                val position = second as Ref.IntRef
                input as tc.b0_2
                val element = extra as xc.f_2
                // The post-increment writes at the current position and then advances it. For
                // example, position 0 stores element at index 0 and leaves position at 1. Once
                // position reaches elements.size, the next write throws
                // ArrayIndexOutOfBoundsException.
                elements[position.element++] = element
            }

            else -> {
                // Any kind outside 0 to 25 lands here, including negative values. In this branch
                // input is the slot index and extra is checked against several types.
                val manager = first as j1.l_2
                val slots = second as c1.k_2
                val slotIndex = input as Int
                // A z0.f_2 goes straight to manager.f.b, and a z0.z1_2 is left alone. Any other
                // type not matched below is also ignored, and the branch returns unit.
                if (extra is z0.f_2) {
                    manager.f.b(extra)
                } else if (extra !is z0.z1_2) {
                    if (extra is z0.l0_2) {
                        // C runs with slots and slotIndex before manager.e, and likewise before
                        // extra.c in the next case. In both cases the slot call comes first.
                        z0.p_2.C(slots, slotIndex, extra)
                        manager.e(extra)
                    } else if (extra is z0.p1_2) {
                        z0.p_2.C(slots, slotIndex, extra)
                        extra.c()
                    }
                }
            }
        }
        // The unit value was read once at the top, so every branch other than kind 1 returns that
        // same object.
        return unit
    }
}
