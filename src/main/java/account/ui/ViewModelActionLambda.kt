/*
 * Runs one of three settings actions when invoked with no arguments, chosen by kind, which each
 * constructor fixes to 0, 1 or 2. Six untyped fields carry the captured values, and their meaning
 * depends on the kind, so invoke casts them back according to the constructor that set them. Kind
 * 0 hides a dialog and starts a session action. Kind 1 refreshes a holder and re-registers it when
 * its registry or key changed. Kind 2 hands a job built from the account service to e0_2.A and
 * clears a flag.
 */
package account.ui

import app.text.layout.n0_2
import androidx.lifecycle.j0_2
import app.startup.SessionManager
import eg.e0_2
import service.AccountService
import settings.SettingsComposables
import z0.y0_2

// One class backs several no-argument callbacks; kind selects which body runs.
class ViewModelActionLambda : jd.a_2<Any?> {
    /**
     * Set only by the constructors, so a given instance always runs the same branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the scope for kinds 0 and 2 and the inputs array for kind 1.
     */
    @JvmField
    val sixth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        scope: eg.b0_2,
        service: AccountService,
        first: y0_2<*>,
        second: y0_2<*>,
        third: y0_2<*>,
        fourth: y0_2<*>
    ) {
        // This constructor matches the fallback branch of invoke, since no branch tests for 2.
        kind = 2
        this.sixth = scope
        this.fifth = service
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val dialogVisible = first as y0_2<Any?>
                val sessionManager = fifth as SessionManager
                val scope = sixth as eg.b0_2
                val firstState = second as y0_2<Any?>
                val secondState = third as y0_2<Any?>
                val thirdState = fourth as y0_2<Any?>
                // The dialog is hidden before the session action is launched, in the same call.
                dialogVisible.value = false
                SettingsComposables.launchSessionAction(sessionManager, scope, firstState, secondState, thirdState)
            }
            1 -> {
                val holder = first as m1.a_2<Any?>
                val saver = second as m1.i_2<Any?, Any?>
                val registry = third as m1.e_2
                val key = fourth as String
                val inputs = sixth as Array<Any?>
                val previousRegistry = holder.o
                // changed ends as 1 when the key differs, else it copies registryChanged; for
                // example, the same registry and the same key give 0, and a new registry with the
                // same key gives 1.
                var changed = 1
                val registryChanged: Int
                if (previousRegistry !== registry) {
                    holder.o = registry
                    registryChanged = 1
                } else {
                    registryChanged = 0
                }
                if (holder.p != key) {
                    holder.p = key
                } else {
                    changed = registryChanged
                }
                // saver, value and inputs are overwritten on every call, whether or not anything
                // changed.
                holder.n = saver
                holder.q = fifth
                holder.r = inputs
                // Re-register with the registry when the registry or key changed.
                val entry: n0_2? = holder.s
                // With no existing entry nothing is re-registered here, even when changed is 1.
                if (entry != null && changed != 0) {
                    entry.x()
                    holder.s = null
                    holder.d()
                }
                // Kind 1 returns here; the other kinds fall through to the shared return below.
                return tc.b0_2.a
            }
            else -> {
                val scope = sixth as eg.b0_2
                val service = fifth as AccountService
                val firstState = first as y0_2<Any?>
                val secondState = second as y0_2<Any?>
                val thirdState = third as y0_2<Any?>
                val fourthState = fourth as y0_2<Any?>
                // Argument order differs from the fields: j0_2 takes the service and then the
                // first three states; fourthState is cleared only after e0_2.A returns.
                e0_2.A(scope, null, null, j0_2(service, firstState, secondState, thirdState, null, 13), 3)
                fourthState.value = false
            }
        }
        return tc.b0_2.a
    }

    constructor(
        holder: m1.a_2<*>,
        saver: m1.i_2<*, *>,
        registry: m1.e_2,
        key: String,
        value: Any?,
        inputs: Array<Any?>
    ) {
        // For kind 1, fourth holds the key, fifth the value and sixth the inputs array.
        kind = 1
        this.first = holder
        this.second = saver
        this.third = registry
        fourth = key
        this.fifth = value
        this.sixth = inputs
    }

    constructor(
        dialogVisible: y0_2<*>,
        sessionManager: SessionManager,
        scope: eg.b0_2,
        firstState: y0_2<*>,
        secondState: y0_2<*>,
        thirdState: y0_2<*>
    ) {
        // The fields are filled out of parameter order: sessionManager goes to fifth, scope to
        // sixth, and the three states shift into second, third and fourth.
        kind = 0
        this.first = dialogVisible
        this.fifth = sessionManager
        this.sixth = scope
        this.second = firstState
        this.third = secondState
        fourth = thirdState
    }
}
