/*
 * Wraps many unrelated bound method references behind one (Any?) -> Any? function. The constructor
 * hands arity, flags, owner, receiver, name and signature to j_2, and invoke switches on kind,
 * casting the receiver and the argument to whatever that branch expects. Kinds 0–2 update
 * LoginViewModel email and remember-device state, kind 5 routes a key event through
 * processKeyEvent, and the other kinds forward to other receivers. A receiver or argument of the
 * wrong type for the chosen kind fails with a ClassCastException.
 */
package account.ui

import app.text.layout.s0_2

import android.view.KeyCharacterMap

import eg.e0_2
import eg.l1_2

import app.core.ui.c1_2
import app.core.ui.z0_2

import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.t_2

import s0.h1_2

/**
 * Bound function reference; [kind] selects the target that [invoke] calls on the bound receiver.
 */
class ReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int
) : j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    /**
     * Branches whose target returns nothing yield Unit, so a caller always gets a value back.
     */
    override fun invoke(arg1: Any?): Any? {
        return when (kind) {
            0 -> {
                (this.receiver as LoginViewModel).onEmailChanged(arg1 as String)
                Unit
            }
            1 -> {
                val email = arg1 as String
                val vm = this.receiver as LoginViewModel
                val state = vm.uiState
                // Writing the email together with null emailError and errorMessage drops any stale
                // message in the same state update.
                state.value = state.value.copy(email = email, emailError = null, errorMessage = null)
                Unit
            }
            2 -> {
                val on = arg1 as Boolean
                val state = (this.receiver as LoginViewModel).uiState
                state.value = state.value.copy(rememberDevice = on)
                Unit
            }
            3 -> {
                arg1 as Set<*>
                val registry = this.receiver as d5.f_2
                val lock = registry.d
                lock.lock()
                // The values are copied into a list while registry.d is held, so the iteration
                // below runs without the lock.
                val entries = try {
                    registry.c.values.toList()
                } finally {
                    lock.unlock()
                }
                val iterator = entries.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as d5.k_2
                    throw NullPointerException()
                }
                Unit
            }
            4 -> {
                (this.receiver as l1_2).k(arg1 as Throwable)
                Unit
            }
            5 -> processKeyEvent(arg1)
            6 -> lf.d_2.a(arg1 as String)
            7 -> (this.receiver as me.o_2).N(arg1 as xe.e_2)
            8 -> (this.receiver as me.o_2).O(arg1 as xe.e_2)
            9 -> (this.receiver as mf.i_2).x0(arg1 as xe.e_2)
            10 -> mf.g_2(this.receiver as mf.i_2, arg1 as pf.f_2)
            11 -> {
                val position = (arg1 as v1.b_2).a
                val node = this.receiver as n0.h_2
                val target = p2.k_2.h(node, o0.f_2.a) as o0.e_2?
                if (target != null) {
                    val callback = n0.g_2(node, position)
                    e0_2.A(node.I0(), null, null, c1_2(node, position, target, callback, null), 3)
                }
                Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = arg1 as (Any?) -> Any?
                (this.receiver as j0.a_2).b.a(listener)
                Unit
            }
            13 -> (this.receiver as pf.e_2).a(arg1 as rf.d_2)
            14 -> {
                val enabled = arg1 as Boolean
                val node = this.receiver as r.w_2
                val interactions = node.Q
                if (enabled) {
                    node.b1()
                } else {
                    if (node.D != null) {
                        // Walks every occupied slot of the hash map and launches a release for each stored interaction.
                        val values = interactions.c
                        val metadata = interactions.a
                        // Each metadata long packs eight one-byte slots. With a metadata size of
                        // 3, lastIndex is 1, so only words 0 and 1 are scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // For i below lastIndex, (i - lastIndex).inv() is non-negative
                                    // and the shift gives 0, so all 8 slots are read. At i ==
                                    // lastIndex the inverse is -1, giving 7, and the loop ends
                                    // after that word.
                                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until bitCount) {
                                        // Only a slot byte below 128 has its value read. The slot
                                        // is then shifted right so the next byte comes into the
                                        // low position.
                                        if ((slot and 0xffL) < 128L) {
                                            // The value index is word times 8 plus slot, so i = 1
                                            // and j = 2 read values[10].
                                            val interaction = values[(i shl 3) + j] as w.k_2
                                            e0_2.A(node.I0(), null, null, r.e_2(node, interaction, null, 0), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    if (bitCount != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        val pending = node.S
                        if (pending != null) {
                            // The pending interaction is launched with a final argument of 1,
                            // while the stored ones above use 0.
                            e0_2.A(node.I0(), null, null, r.e_2(node, pending, null, 1), 3)
                        }
                    }
                    // Interactions and S are cleared whenever enabled is false, even when node.D
                    // is null and nothing was launched.
                    interactions.a()
                    node.S = null
                }
                Unit
            }
            15 -> (this.receiver as rg.q_2).a(arg1) as qg.a_2
            16 -> {
                val mapping = this.receiver as rg.l_2
                val field = mapping.a
                // The stored names start at offset field.b, so with field.b = 1 an index of 3
                // reads names[2]. An out-of-range index yields the error text instead.
                val index = (field.a.a(arg1) as Number).toInt()
                val names = mapping.b
                (names.getOrNull(index - field.b) as String?)
                    ?: z4.a_2.m(
                        g7.f_2.r("The value ", index, " of "), field.d,
                        " does not have a corresponding string representation"
                    )
            }
            17 -> (this.receiver as rg.q_2).n.get(arg1)
            18 -> (this.receiver as rg.p_2).test(arg1)
            19 -> true
            20 -> throw NullPointerException()
            21 -> (this.receiver as rg.q_2).a(arg1) as Int
            else -> (this.receiver as rg.q_2).a(arg1) as Int
        }
    }

    private fun processKeyEvent(p1: Any?): Boolean {
        val event = (p1 as i2.b_2).a
        val host = this.receiver as z0_2
        val selection = host.f
        val platformDriven = host.d
        val action = event.getAction()
        // Only an ACTION_DOWN (0) event carrying a non-control character can become typed text.
        val virtualKey = if (action == 0 && !Character.isISOControl(event.getUnicodeChar()))
            event.getUnicodeChar().let { ch: Int ->
                val lazyKeyMap = host.i
                val asDeadKey = ch and 0x80000000.toInt() != 0
                if (asDeadKey) {
                    // Remember the dead key and wait for the next character to combine with it.
                    lazyKeyMap.a = 0x7fffffff and ch
                    null
                } else {
                    val lastDead = lazyKeyMap.a
                    if (lastDead != null) {
                        lazyKeyMap.a = null
                        // getDeadChar returns 0 when the pair has no combined form, and the plain
                        // character is then used instead.
                        KeyCharacterMap.getDeadChar(lastDead, ch)
                            .let { c: Int -> if (c != 0) c else null } ?: ch
                    } else ch
                }
            }?.let { f3.a_2(StringBuilder().appendCodePoint(it).toString(), 1) }
        else null

        if (virtualKey != null) {
            // Typed text is committed through host.a only when platformDriven is set, which also
            // clears the selection state. Otherwise the event is left unhandled.
            if (platformDriven) {
                host.a(g8.g_2.z(virtualKey))
                selection.a = null
                return true
            }
            return false
        }

        /* only key-down events are turned into commands */
        if (i2.d_2.c(event) != 2) return false

        val keyInputElement = host.j.a(event) ?: return false
        // A mapped command flagged with n is left to others unless the host is platformDriven.
        if (keyInputElement.n && !platformDriven) return false

        val consumed = t_2()
        // consumed starts true, and the command may clear it to report that the key was not used.
        consumed.n = true
        val command = a0.u_2(keyInputElement, host, consumed, 6)
        val value = host.c
        val preparedSelection = h1_2(value, host.g, host.a.d(), selection)
        command.invoke(preparedSelection)
        // The new value is pushed through host.k only when the command changed the selection or
        // the text.
        if (!s0_2.b(preparedSelection.f, value.b) || preparedSelection.g != value.a) {
            host.k.invoke(f3.x_2.a(value, preparedSelection.g, preparedSelection.f, 4))
        }
        val fieldState = host.h
        if (fieldState != null) fieldState.e = true
        return consumed.n
    }
}
