/*
 * Holds one SupabaseClient, fixed at construction, for the code that shares it.
 */
package app.entitlement;

import io.github.jan.supabase.SupabaseClient;

public final class SupabaseClientHolder {
  public final SupabaseClient client;

  public SupabaseClientHolder(SupabaseClient client) {
    this.client = client;
  }
}
