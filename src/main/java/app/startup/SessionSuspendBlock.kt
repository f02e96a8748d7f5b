/*
 * A suspend block that SessionManager launches on its scope, with the kind number choosing the
 * work. Kind 0 records today's activity date, kind 1 runs the startup load, and any other kind
 * logs a shop-opened event and then refreshes entitlements.
 */
package app.startup

import app.feed.FetchFullCatalog

import eg.p0_2

import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import app.data.SettingsLoader

class SessionSuspendBlock(
    private val manager: SessionManager,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                try {
                    manager.recordActivityDate()
                } catch (error: Throwable) {
                    // failures are ignored
                }
            }
            1 -> {
                // Settings load first and the catalog fetch second, both on p0_2.a. The fetch is
                // skipped when catalogApi is null, which is the case without a Supabase client.
                withContext(p0_2.a) { SettingsLoader(manager.settingsStore, 1).run() }
                val catalogApi = manager.catalogApi
                if (catalogApi != null) {
                    withContext(p0_2.a, FetchFullCatalog(catalogApi))
                }
                try {
                    // Offline, the safe call skips the refresh. Only failures of this refresh are
                    // swallowed, so an exception from loading settings or fetching the catalog
                    // still ends the block.
                    manager.entitlementRepository?.refreshInBackground()
                } catch (error: Throwable) {
                    // failures are ignored
                }
            }
            else -> {
                val params = Collections.singletonMap("source", "shop")
                manager.logEvent("shop_opened", params)
                try {
                    manager.entitlementRepository?.refreshInBackground()
                } catch (error: Throwable) {
                    // failures are ignored
                }
            }
        }
    }
}
