/*
 * Runs one suspend body chosen by stateId. Kind 6 takes the Supabase client from the holder in
 * receiver and selects the signed-in user's rows of user_devices. It turns each row into a device
 * entry, flagged when its deviceId equals argument, and sorts the list with SortComparator. Kind
 * 13 runs the block in argument on the classifier in receiver. The invoke input is never read, and
 * any other stateId throws.
 */
package app.data2

import android.view.textclassifier.TextClassifier
import app.model.UserDevice as DeviceInfo
import app.schools.SortComparator
import app.supabase.SupabaseClientHolder as DeviceRepository
import aviation.trainer.data.remote.DeviceRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * One suspend block per [stateId]; [receiver] and [argument] are the values the block works on. Its app kinds that
 * compile, copied from SuspendStateMachine.kt (kept whole and excluded): 6 (this user's devices) and 13.
 */
class SuspendStateMachine(
    private val receiver: Any?,
    private val argument: Any?,
    private val stateId: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, which suits kind 13 (it then returns null) but not kind 6, whose cast
     * of receiver to the holder would throw.
     */
    constructor(argument: Any?, stateId: Int) : this(null, argument, stateId)

    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 13)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        return when (stateId) {
            6 -> {
                val client = (receiver as DeviceRepository).client
                // With no signed-in user, an empty list comes back and nothing is queried.
                val userId = client.auth.currentUserOrNull()?.id ?: return emptyList<DeviceInfo>()
                val currentDeviceId = argument as String
                client.postgrest.from("user_devices")
                    .select(Columns.ALL) {
                        filter {
                            eq("user_id", userId)
                        }
                    }
                    .decodeList<DeviceRow>()
                    .map { row ->
                        DeviceInfo(
                            row.deviceId,
                            row.platform,
                            row.deviceName,
                            row.lastSeenAt,
                            row.active,
                            row.deviceId == currentDeviceId
                        )
                    }
                    .sortedWith(SortComparator(3, fb.l2_2(6)))
            }
            13 -> {
                // A null classifier returns null before the block runs; otherwise the block's own
                // result is returned.
                val classifier = receiver as TextClassifier? ?: return null
                (argument as suspend (TextClassifier) -> Any?).invoke(classifier)
            }
            else -> throw IllegalArgumentException("SuspendStateMachine kind $stateId is not in the build")
        }
    }
}
