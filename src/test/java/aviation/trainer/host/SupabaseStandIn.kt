package aviation.trainer.host

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import supabase.SupabaseServer

/**
 * Runs [block] with the Supabase stand-in started and a client (Auth, Postgrest) pointed at it, PATCH allowed as on
 * Android (HttpMethods); stops the stand-in after.
 */
suspend fun <T> withSupabaseStandIn(block: suspend (server: SupabaseServer, client: SupabaseClient) -> T): T {
    HttpMethods.allowPatch()
    val server = SupabaseServer()
    try {
        val client = createSupabaseClient(server.start(), server.anonKey) {
            install(Auth)
            install(Postgrest)
        }
        return block(server, client)
    } finally {
        server.stop()
    }
}
