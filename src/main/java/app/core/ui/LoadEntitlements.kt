/*
 * Loads the product ids of active entitlement rows for a live client. A client that is not live
 * gets an empty set at once. Any exception from the query, the time parse or the decoding comes
 * back as a failed Result.
 */
package app.core.ui

import app.entitlement.EntitlementRepository
import app.entitlement.ServerClock
import aviation.trainer.data.entitlement.EntitlementProductRow
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

internal suspend fun EntitlementRepository.loadEntitlements(
    isLive: Boolean,
): Result<Set<String>> {
    if (!isLive) return Result.success(emptySet())
    return runCatching {
        val result = client.postgrest.from("entitlements").select(Columns.ALL) {
            filter {
                eq("active", true)
            }
        }
        // Rows are checked against the time reported with the response.
        val now = ServerClock.parseServerTime(result)
        val rows = result.decodeList<EntitlementProductRow>()
        // A product id found on several active rows appears once, since the result is a set.
        rows.filter { row -> isActiveAt(row, now) }.map { row -> row.productId }.toSet()
    }
}
