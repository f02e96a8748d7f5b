package account.ui

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.model.LinkedIdentity
import app.model.UserDevice
import app.startup.SessionManager
import app.supabase.deactivateDevice
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The account settings' row actions that DeviceActionLambda launches (cases 3 and 4; the decompiler named the class
 * SuspendTask, whose kinds 27 and 28 are other bodies): kind 27 unlinks a sign-in method, kind 28 deactivates a
 * device through the deactivate_device RPC. Either way the refresh counter the rows came with is bumped, so the
 * section reloads its list.
 */
class DeviceTask(
    private val owner: Any,
    private val item: Any,
    private val refreshTick: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            27 -> (owner as AuthRepository).unlinkIdentity((item as LinkedIdentity).identityId)
            else -> {
                val client = (owner as SessionManager).supabaseClient ?: return
                val store = app.supabase.SupabaseClientHolder(client)
                deactivateDevice(store, (item as UserDevice).deviceId)
            }
        }
        val tick = refreshTick as MutableState<Int>
        tick.value = tick.value + 1
    }
}
