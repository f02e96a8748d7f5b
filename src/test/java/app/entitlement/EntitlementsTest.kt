/*
 * Checks EntitlementRepository and FetchFullCatalog against a SupabaseServer, reached through one
 * SupabaseClient with Auth and Postgrest installed. Each server test seeds rows into the server's
 * tables and may sign up a user, so that requests carry that user's id. It then asserts on the
 * resulting EntitlementState or on the local question table. The last test needs no server and
 * checks the rules of EntitlementState.hasEntitlement on plain values. JUnit builds a new instance
 * per test and @After stops the server, so each test starts from a fresh server.
 */
package app.entitlement

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data.JsonFormats
import app.data.SettingsStore
import app.data2.Registry
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import app.feed.FetchFullCatalog
import app.text.layout.CatalogApi
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import supabase.SupabaseServer

/** Entitlements and the remote catalogue, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntitlementsTest {
    private val server = SupabaseServer()
    /**
     * server.start() runs while the field is initialised, so the client has the server's base URL
     * and the same server's anon key before any test body runs.
     */
    private val client: SupabaseClient = createSupabaseClient(server.start(), server.anonKey) {
        install(Auth)
        install(Postgrest)
    }

    @After
    fun stop() = server.stop()

    /**
     * Signs up with a fixed e-mail and password and returns the id of the user now signed in; the
     * !! relies on sign-up leaving a current session.
     */
    private suspend fun signUp(): String {
        client.auth.signUpWith(Email) {
            email = "pilot@example.org"
            password = "secret-password-1"
        }
        return client.auth.currentUserOrNull()!!.id
    }

    /**
     * Builds one questions row as JSON with subject AIR_LAW and licence PPL_A; is_free comes from
     * the argument, which the catalogue test uses to separate free rows from paid ones.
     */
    private fun question(id: String, free: Boolean) =
        """{"id":"$id","subject_id":"AIR_LAW","correct_index":1,"licenses":["PPL_A"],"is_free":$free,
           "translations":{"EN":{"q":"Q $id","options":["a","b","c","d"]}}}"""

    @Test
    fun nothingIsGrantedWithoutAServerEntitlement() = runBlocking {
        // The repository is created before sign-up, so its initial state must deny full access.
        // After sign-up, refreshInBackground reports loaded with no owned products, because no
        // entitlements rows exist for the user.
        val repository = EntitlementRepository(client)
        assertFalse(repository.state.value.hasFullAccess)
        signUp()
        val state = repository.refreshInBackground()
        assertTrue(state.loaded)
        assertFalse(state.hasFullAccess)
        assertEquals(emptySet<String>(), state.ownedProductIds)
    }

    @Test
    fun aSeededEntitlementGivesFullAccessAndTheOwnedProduct() = runBlocking {
        val uid = signUp()
        // Of the three seeded entitlements only the first counts: the second belongs to the user
        // but its expires_at has passed, and the third is for another user id. So ownedProductIds
        // is exactly {lifetime}. The app_config row is what turns salesEnabled on.
        server.seed("entitlements", """{"user_id":"$uid","product_id":"lifetime"}""")
        server.seed("entitlements", """{"user_id":"$uid","product_id":"bzf","expires_at":"2001-01-01T00:00:00Z"}""")
        server.seed("entitlements", """{"user_id":"someone-else","product_id":"full_catalog"}""")
        server.seed("app_config", """{"key":"sales_enabled","bool_value":true}""")
        val state = EntitlementRepository(client).refreshInBackground()
        assertTrue(state.hasFullAccess)
        assertEquals(setOf("lifetime"), state.ownedProductIds)
        assertTrue(state.hasPremiumAi)
        assertTrue(state.salesEnabled)
    }

    @Test
    fun theRemoteCatalogueFillsTheLocalQuestionTable() = runBlocking {
        val context: Application = ApplicationProvider.getApplicationContext()
        // Uses a real SQLite file under Robolectric. Registry is filled by hand with this database
        // and the JSON format before the catalogue fetch runs.
        val holder = DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, context, "aviation.db"))
        val registry = Registry().also { it.database = holder; it.json = JsonFormats.json }
        server.seed("questions", question("free-1", true))
        server.seed("questions", question("paid-1", false))
        val catalog = FetchFullCatalog(CatalogApi(client, registry, SettingsStore(holder, "EN")))

        // Signed out, the fetch returns 1 and stores only the free question. licenses comes back
        // as the plain string PPL_A.
        assertEquals(1, coroutineScope { catalog(this) })
        val stored = registry.questionQueries.loadByKey(null).executeAsList()
        assertEquals(listOf("free-1"), stored.map { it.id })
        assertEquals("PPL_A", stored.single().licenses)

        val uid = signUp()
        // After sign-up with a full_catalog entitlement, the same FetchFullCatalog instance
        // returns 2, and both the free and the paid row load under the PPL_A key.
        server.seed("entitlements", """{"user_id":"$uid","product_id":"full_catalog"}""")
        assertEquals(2, coroutineScope { catalog(this) })
        assertEquals(setOf("free-1", "paid-1"), registry.questionQueries.loadByKey("PPL_A").executeAsList().map { it.id }.toSet())
    }

    @Test
    fun ownershipRollsUpOnlyThroughTheLicencesAProductCovers() {
        // A default state owns nothing. Owning ppl covers bzf and full_catalog but not lifetime or
        // theme_stealth, and bzf does not cover ppl. all_licenses covers lifetime only when
        // hasPremiumAi is also true.
        assertFalse(EntitlementState().hasFullAccess)
        assertFalse(EntitlementState().hasEntitlement("bzf"))
        val ppl = EntitlementState(ownedProductIds = setOf("ppl"))
        assertTrue(ppl.hasEntitlement("bzf"))
        assertTrue(ppl.hasEntitlement("full_catalog"))
        assertFalse(ppl.hasEntitlement("lifetime"))
        assertFalse(ppl.hasEntitlement("theme_stealth"))
        assertFalse(EntitlementState(ownedProductIds = setOf("bzf")).hasEntitlement("ppl"))
        assertFalse(EntitlementState(ownedProductIds = setOf("all_licenses")).hasEntitlement("lifetime"))
        assertTrue(EntitlementState(ownedProductIds = setOf("all_licenses"), hasPremiumAi = true).hasEntitlement("lifetime"))
    }
}
