/*
 * Bundles a receiver, a case number and an argument into one Function0, and each call to invoke
 * picks a branch by kind and casts self and payload to the types that branch needs. The three
 * secondary constructors fix kind at 10, 3 and 12, and every other case goes through the primary
 * constructor. Branches include firing a text classification's intent, gating a callback on
 * lifecycle state, launching coroutines, searching groups and slots for a target, computing
 * pointer positions packed into a long, and cutting a list short under a lock. No state is kept
 * between calls beyond what self and payload already hold.
 */
package app.dispatch3

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification

import androidx.lifecycle.a0_2

import eg.b0_2
import eg.e0_2

import app.core.ui.c0_2

import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor

import m.k0_2

import timing.d1_2
import timing.x_2

import s0.o1_2
import s0.q1_2
import s0.w0_2
import s0.x0_2

import w0.b4_2
import w0.d3_2
import w0.e1_2
import w0.e3_2

import z0.l0_2
import z0.y0_2

/**
 * self and payload are untyped, so a value that does not match the chosen kind only fails when
 * invoke casts it, with a ClassCastException.
 */
class LambdaDispatch(
    @JvmField val self: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Function0<Any?> {

    /**
     * The payload is cast to zc.i_2 here, so a Function1 of any other type fails at construction
     * rather than at invoke.
     */
    constructor(self: b0_2, payload: Function1<*, *>) : this(self, 10, payload as zc.i_2)

    constructor(self: androidx.lifecycle.x_2, payload: Function0<*>) : this(self, 3, payload)

    constructor(self: s4.e_2, payload: s4.c_2, dummy: Boolean) : this(self, 12, payload)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 19 falls through to the else branch, which casts self to k0_2.
        return when (kind) {
            0 -> {
                val owner = self as o0.d_2
                val source = payload as Function0<*>
                val raw = t8.l_2.A(owner.T(source.invoke() as x_2))
                m3.j_2(raw)
            }
            1 -> {
                val child = self as k0.d_2
                val graph = payload as k0.g_2
                child.d.invoke(graph)
                Unit
            }
            2 -> {
                // Fires the classification's intent through an immutable PendingIntent
                val context = self as Context
                val classification = payload as TextClassification
                val label = classification.text
                val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                // The request code comes from the text's hash, or 0 when the text is null, so two
                // classifications with equal text share a code and FLAG_UPDATE_CURRENT makes the
                // later intent replace the earlier one's extras.
                val requestCode = label?.hashCode() ?: 0
                val pendingIntent = PendingIntent.getActivity(context, requestCode, classification.intent, flags)
                // Only this API 34 path sends with an options bundle and catches
                // CanceledException; on older versions send() lets that exception reach the
                // caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    val options = b9.a_2.l(ActivityOptions.makeBasic()).toBundle()
                    try {
                        pendingIntent.send(options)
                    } catch (exc: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $exc")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            3 -> {
                // Runs the callback only while the owner is at least resumed
                val owner = self as androidx.lifecycle.x_2
                val callback = payload as Function0<*>
                // A state below RESUMED drops the callback for this call; nothing queues it for
                // later.
                if ((owner.lifecycle as a0_2).i >= androidx.lifecycle.p_2.RESUMED) {
                    callback.invoke()
                }
                Unit
            }
            4 -> {
                // Locates the group or slot holding the target and builds its path
                val state = self as o1.e_2
                val target = payload
                val composer = state.n
                val table = composer.c
                var location: o1.j_2? = null
                val slots = table.d()
                try {
                    // Groups are scanned in order, and the first match wins: a group match comes
                    // before any slot in the same group, and an element also matches when it is an
                    // l0_2 whose a field is the target.
                    search@ for (group in 0 until table.o) {
                        if (slots.l(group)) {
                            val element = slots.n(group)
                            if (element === target || (element as? l0_2)?.a === target) {
                                // A null slot marks a hit on the group element itself, and a slot
                                // index marks a hit inside the group.
                                location = o1.j_2(group, null)
                                break@search
                            }
                        }
                        val groups = slots.b
                        val start = c1.j_2.b(groups, group)
                        val next = group + 1
                        // Each group takes five ints in groups, and entry 4 of the next group
                        // bounds the current one, so for group 2 the end is read from groups[19];
                        // the last group uses slots.e instead, and start is subtracted to give a
                        // slot count.
                        val end = (if (next < slots.c) groups[next * 5 + 4] else slots.e) - start
                        var slot = 0
                        while (slot < end) {
                            val value = slots.h(group, slot)
                            if (value === target || (value as? l0_2)?.a === target) {
                                location = o1.j_2(group, slot)
                                break@search
                            }
                            slot++
                        }
                    }
                } finally {
                    // c() runs in finally, so it happens whether the search breaks, finishes or
                    // throws.
                    slots.c()
                }
                // When nothing matched, the path is an empty list and composer.I() is not
                // consulted.
                val items = if (location != null) {
                    val pathSlots = table.d()
                    val values = try {
                        f9.e_2.K(pathSlots, location.a, location.b)
                    } finally {
                        pathSlots.c()
                    }
                    // The values found at the location come first, followed by everything
                    // composer.I() yields.
                    values + (composer.I() as Iterable<Any?>)
                } else {
                    emptyList()
                }
                o1.a_2(items, composer.C)
            }
            5 -> {
                val channel = self as gg.i_2
                channel.i(payload)
                Unit
            }
            6 -> {
                val scope = self as b0_2
                val session = payload as j6.g_2
                e0_2.A(scope, null, null, h7.h_2(session, null, 4), 3)
                Unit
            }
            7 -> {
                val child = self as r.o_2
                val builder = payload as p2.h0_2
                child.J = child.E.b(builder.n.e(), builder.layoutDirection, builder)
                Unit
            }
            8 -> {
                val ref = self as Ref.ObjectRef<Any?>
                ref.element = p2.k_2.h(payload as r.e0_2, d1_2.a)
                Unit
            }
            9 -> {
                val wrapper = self as w0_2
                val size = ((payload as y0_2<*>).value as m3.l_2).a
                val node = wrapper.f()
                // This starting value is returned unchanged when there is no node or no anchor.
                var t0 = 9205357640488583168L
                if (node != null) {
                    val anchor = wrapper.e()
                    // A null anchor maps to -1 and keeps the starting value; 1 and 2 take the
                    // position from node.a or node.b respectively.
                    when (if (anchor == null) -1 else x0_2.`$SwitchMap$h0$c0_2`[anchor.ordinal]) {
                        -1 -> {
                        }
                        1 -> {
                            t0 = s0.y0_2.r(wrapper, size, node.a)
                        }
                        2 -> {
                            t0 = s0.y0_2.r(wrapper, size, node.b)
                        }
                        3 -> {
                            // Anchor case 3 passes this message on and ends invoke with null
                            // instead of a packed value.
                            io.ktor.http.c_2.s("SelectionContainer does not support cursor")
                            return null
                        }
                        else -> {
                            a3.l0_2.r()
                            return null
                        }
                    }
                }
                v1.b_2(t0)
            }
            10 -> {
                val scope = self as b0_2
                val block = payload as zc.i_2
                // This is the only branch that starts its coroutine with UNDISPATCHED, so the
                // block begins running in the caller's thread before A returns.
                e0_2.A(scope, null, eg.c0_2.UNDISPATCHED, a0.e0_2(block as Function1<*, *>, null), 1)
                Unit
            }
            11 -> {
                val wrapper = self as o1_2
                val size = ((payload as y0_2<*>).value as m3.l_2).a
                val node = wrapper.i()
                var t0 = 9205357640488583168L
                if (node != null) {
                    val startOffset = node.a
                    val content = wrapper.m()
                    // Empty or missing content leaves t0 at its starting value.
                    if (content != null && content.o.length != 0) {
                        val anchor = wrapper.r.value as c0_2?
                        val branch = if (anchor == null) -1 else q1_2.`$SwitchMap$h0$c0_2`[anchor.ordinal]
                        if (branch != -1) {
                            // Start or end of the current range, packed into one long
                            val packed: Long = when (branch) {
                                // Cases 1 and 2 read the upper 32 bits of the range and case 3 the
                                // lower 32 bits.
                                1, 2 -> wrapper.n().b shr 32
                                3 -> wrapper.n().b and 0xFFFFFFFFL
                                else -> {
                                    a3.l0_2.r()
                                    return null
                                }
                            }
                            val offset = packed.toInt()
                            val field = wrapper.d
                            if (field != null) {
                                val layout = field.d()
                                if (layout != null) {
                                    val current = wrapper.d
                                    if (current != null) {
                                        val text = current.a.a
                                        if (text != null) {
                                            // The offset is mapped through wrapper.b.s and clamped
                                            // to 0..text length, so it can be used to find a line.
                                            val transformed = y5.s_2.i(wrapper.b.s(offset), 0, text.o.length)
                                            val x = Float.fromBits((layout.d(startOffset) shr 32).toInt())
                                            val result = layout.a
                                            val paragraph = result.b
                                            val line = paragraph.d(transformed)
                                            val left = result.f(line)
                                            val right = result.g(line)
                                            // x is clamped between the line's left and right
                                            // bounds, whichever order they come in.
                                            val clampedX = y5.s_2.h(x, Math.min(left, right), Math.max(left, right))
                                            // Stay on the line unless the pointer is more than half the size away
                                            if (m3.l_2.a(size, 0L) ||
                                                !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)
                                            ) {
                                                // For example, with a size width of 40 the limit is
                                                // 20; x = 105 clamped to 80 differs by 25, so t0
                                                // stays at its start, while x = 95 (diff 15) passes.
                                                val top = paragraph.f(line)
                                                val centerY = (paragraph.b(line) - top) / 2 + top
                                                // clampedX goes into the upper 32 bits and the
                                                // line's vertical center into the lower 32, each as
                                                // raw float bits; a line from 10 to 30 gives centerY
                                                // 20.
                                                t0 = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                v1.b_2(t0)
            }
            12 -> {
                // Keeps the entries before the given one and drops it and all after it
                val state = self as s4.e_2
                val top = payload as s4.c_2

                // Reading the list and writing the shortened copy both happen under the lock on
                // state.a, so no other holder of that lock sees a half-done change.
                synchronized(state.a) {
                    val backQueue = state.b
                    val items = backQueue.value as Iterable<*>
                    val remaining = ArrayList<Any?>()
                    for (current in items) {
                        // Entries are compared with ==, and the loop stops at the first equal one:
                        // [A, B, C] with top B leaves [A], and a top that is not present keeps
                        // every entry.
                        if (current as s4.c_2 == top) {
                            break
                        }
                        remaining.add(current)
                    }
                    backQueue.i(null, remaining)
                }
                Unit
            }
            13 -> {
                (self as t4.n_2).e(payload as s4.c_2, false)
                Unit
            }
            14 -> {
                val value = self as v6.s0_2
                (payload as y0_2<Any?>).value = value
                Unit
            }
            15 -> {
                val state = self as d3_2
                val scope = payload as b0_2
                // The coroutine starts only when state.b accepts PartiallyExpanded; either way
                // this branch returns true.
                if (state.b.invoke(e3_2.PartiallyExpanded) as Boolean) {
                    e0_2.A(scope, null, null, e1_2(state, null, 9), 3)
                }
                true
            }
            16 -> {
                g8.g_2.z(Pair(self as b8.f_2, payload as qd.d_2))
            }
            17 -> {
                val scope = self as b0_2
                val value = payload as b4_2
                e0_2.A(scope, null, null, x0.h_2(value, null, 0), 3)
                // This branch always returns true once the coroutine is launched.
                true
            }
            18 -> {
                val name = self as String
                val producer = payload as yg.g_2
                va.a_2.k(name, ah.c_2.b, arrayOf<SerialDescriptor>(), yg.f_2(producer, 0))
            }
            19 -> {
                val counter = self as u.d_2
                val callback = payload as z0.q1_2
                // The callback runs only when the counter reads exactly 0, and it is skipped for
                // any other value.
                if ((counter.n as j1.a_2).get() == 0) {
                    callback.invoke()
                }
                Unit
            }
            else -> {
                // Passes every occupied slot of the set to the action
                val owner = self as k0_2
                val action = payload as z0.o_2
                val elements = owner.b
                val controls = owner.a
                // Only words 0 through size - 2 are read, so with three control words the last one
                // is never visited.
                val lastIndex = controls.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slots = controls[i]
                        // A word is skipped when every one of its eight bytes has its top bit set
                        // and its lowest bit clear.
                        if (((slots.inv() shl 7) and slots and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
                            // For words before lastIndex this gives 8 bytes; at i == lastIndex,
                            // (0).inv() ushr 31 is 1, so only 7 bytes are read and the loop then
                            // ends.
                            val end = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until end) {
                                // A byte below 128 marks an occupied slot, and its element sits at
                                // i * 8 + j, so byte 3 of word 2 maps to elements[19].
                                if ((slots and 0xFFL) < 128L) {
                                    action.z(elements[(i shl 3) + j])
                                }
                                slots = slots shr 8
                            }
                            if (end != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
        }
    }
}
