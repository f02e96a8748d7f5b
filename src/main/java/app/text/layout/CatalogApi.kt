package app.text.layout

import app.data.SettingsStore
import app.data2.Registry
import io.github.jan.supabase.SupabaseClient

/**
 * The remote question catalogue: the client it is fetched with, the local catalogue it fills
 * ([payload]) and the settings that hold this device's id ([deviceIdStore]).
 */
class CatalogApi(val client: SupabaseClient, val payload: Registry, val deviceIdStore: SettingsStore)
