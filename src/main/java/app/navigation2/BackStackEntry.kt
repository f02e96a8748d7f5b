/*
 * Wraps a NavEntryState for the back stack, taking its route, arguments, id, saved state, owner
 * and max lifecycle state, and keeping its own LifecycleRegistry and SavedStateController.
 * updateState runs one-time setup on its first call, then on every call moves the registry to
 * currentState, capped at maxState.
 */
package app.navigation2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.s0_2
import androidx.lifecycle.v0_2
import app.savedstate.SavedStateRestarter
import navstate.NavEntryState
import savedstatecontrol.SavedStateController

class BackStackEntry(val entry: NavEntryState) {

    val route = entry.destination

    val arguments = entry.arguments

    val entryId = entry.entryId

    val savedState = entry.savedState

    val owner = entry.owner

    var maxState: Lifecycle.State = entry.maxState

    var currentState: Lifecycle.State = Lifecycle.State.INITIALIZED

    val lifecycleRegistry = LifecycleRegistry(entry)

    /**
     * The callback calls updateState on the wrapped entry, not on this object.
     */
    val savedStateController = SavedStateController(SavedStateRestarter(entry) {
        entry.updateState()
    })

    var initialized = false

    init {
        // The default factory is created right away
        val defaultFactory: v0_2 = lazy { v0_2() }.value
    }

    val viewModelProvider = lazy { SavedStateViewModel() }

    /**
     * Gives a new Bundle with the arguments' entries, or null when arguments is null.
     */
    fun copyArguments(): Bundle? = arguments?.let { bundleOf().apply { putAll(it) } }

    fun updateState() {
        // The controller is attached before savedState is restored; the flag keeps this from
        // running twice.
        if (!initialized) {
            savedStateController.attach()
            initialized = true
            if (owner != null) s0_2.c(entry)
            savedStateController.performRestore(savedState)
        }
        when {
            // E.g. currentState RESUMED with maxState STARTED sets the registry to STARTED.
            maxState < currentState -> {
                lifecycleRegistry.currentState = maxState
            }
            else -> {
                lifecycleRegistry.currentState = currentState
            }
        }
    }

    override fun toString(): String {
        return "${NavEntryState::class.simpleName}($entryId) destination=$route"
    }
}
