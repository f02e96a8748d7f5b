/*
 * Encodes answer events as one JSON array and sends it in a single Postgrest RPC call on the held
 * Supabase client.
 */
package aviation.trainer.data.remote

import app.entitlement.SupabaseClientHolder
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject

/**
 * Push a batch of answered questions via the `batch_record_answers` RPC.
 */
suspend fun recordAnswersBatch(answers: List<AnswerEvent>, supabase: SupabaseClientHolder) {
    // An empty list still encodes to an empty array, and that array is still sent.
    val payload = Json.encodeToJsonElement(ListSerializer(AnswerEvent.serializer()), answers)
    supabase.client.postgrest.rpc(
        function = "batch_record_answers",
        parameters = buildJsonObject {
            put("p_payload", payload)
        },
    )
}
