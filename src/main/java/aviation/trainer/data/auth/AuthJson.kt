package aviation.trainer.data.auth

import io.github.jan.supabase.SupabaseClient

/** The guest-account engine on the Supabase client; the session keeps the current one in its authFlow. */
class AuthJson(@JvmField val client: SupabaseClient)
