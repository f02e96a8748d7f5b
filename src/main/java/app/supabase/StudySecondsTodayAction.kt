package app.supabase

import app.entitlement.SupabaseClientHolder
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Seconds studied since the start of the current local day, as reported by the
 * `study_seconds_today` RPC.
 *
 * Returns 0 when signed out or when the call or its decoding fails.
 */
public suspend fun studySecondsToday(store: SupabaseClientHolder): Int {
    // A signed-out user yields 0 without calling the RPC.
    store.client.auth.currentUserOrNull() ?: return 0
    val zone = TimeZone.currentSystemDefault()
    val now = Clock.System.now()
    // Local midnight as a UTC instant string. In a UTC+2 zone it is 22:00Z of the previous date.
    val since = now.toLocalDateTime(zone).date
        .atStartOfDayIn(zone)
        .toString()
    return runCatching {
        store.client.postgrest.rpc(
            "study_seconds_today",
            buildJsonObject { put("p_since", since) },
        ).decodeAs<Int>()
    }.getOrDefault(0)
}
