/*
 * Fetches the full question catalogue through the fetch_full_catalog RPC, writes the converted
 * questions to the local cache and returns how many there were, while runCatching turns any
 * failure into null.
 */
package app.feed

import app.data.SettingsLoader
import app.text.layout.CatalogApi
import aviation.trainer.usecase.QuestionRow
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class FetchFullCatalog(private val session: CatalogApi) : suspend (CoroutineScope) -> Int? {

    /** Holt den Voll-Katalog und befüllt den lokalen Cache; liefert die Anzahl der Fragen, bei Fehler null. */
    override suspend fun invoke(scope: CoroutineScope): Int? = runCatching {
        val postgrest = session.client.postgrest
        val parameters = buildJsonObject {
            put("p_device_id", SettingsLoader(session.deviceIdStore, 0).run() as String)
        }
        val rows = postgrest.rpc("fetch_full_catalog", parameters).decodeList<QuestionRow>()
        // Rows whose toQuestion() gives null are dropped and not counted.
        val synced = rows.mapNotNull { it.toQuestion() }
        // With no converted rows the cache is left alone and 0 is returned.
        if (synced.isNotEmpty()) {
            session.payload.questionQueries.dedupeQuestions(synced)
        }
        synced.size
    }.getOrNull()
}
