package app.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.trainer.core.TaggedHolder
import aviation.trainer.data.auth.AuthJson
import guest.account.VerdictCache
import guest.account.VerdictFailed
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import supabase.SupabaseServer

/**
 * Continue as guest through the first commit's guest pieces against the stand-in: GuestAuthService's challenge,
 * VerdictCache's device proof (Play Integrity is unavailable here, so the proof carries no token and
 * AttestationJson leaves it out), then the guest-account function and the sign-in with the new guest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestSignInTest {
    private fun verdicts() = VerdictCache(
        TaggedHolder(ApplicationProvider.getApplicationContext<Application>()),
        CoroutineScope(Dispatchers.Default),
        System::currentTimeMillis,
    )

    @Test
    fun continueAsGuestSignsInANewGuestWithoutADeviceProof() = runBlocking<Unit> {
        val server = SupabaseServer()
        try {
            val client = createSupabaseClient(server.start(), server.anonKey) {
                install(Auth)
                install(Postgrest)
            }
            assertNotNull(GuestAuthService(client).fetchChallenge())
            assertTrue(AuthJson(client, verdicts()).signIn())
            val user = client.auth.currentUserOrNull()
            assertNotNull(user)
            assertTrue(user!!.email, user.email!!.endsWith(".invalid"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun withoutPlayIntegrityTheProofHasNoTokenAndABadRequestHashNone() = runBlocking<Unit> {
        val cache = verdicts()
        assertNull(cache.resolveVerdict("a-challenge-of-some-length")!!.playIntegrityToken)
        // Within the cooldown after the failed prepare the cache answers from its flag: still unavailable.
        assertNull(cache.resolveVerdict("another-challenge-value")!!.playIntegrityToken)
        assertEquals(VerdictFailed, cache.fetchVerdict(" "))
    }
}
