/*
 * Holds one SupabaseClient, set once at construction and exposed as a final field.
 */
package app.supabase;

import io.github.jan.supabase.SupabaseClient;

public final class SupabaseClientHolder {

    public final SupabaseClient client;

    public SupabaseClientHolder(SupabaseClient client) {
        this.client = client;
    }
}
