package aviation.trainer

import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed out, a question's comments sheet first tries a guest session (CommentsSignInHintTask through the guest
 * engine); where the server refuses guests, it shows the sign-in gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class CommentsSignInGateTest {
    @Test
    fun signedOutWithoutGuestAccountsTheSheetAsksToSignIn() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            HostApplication.server().guestAccountsEnabled = false
            AppHost.playSubject(activity, "Air Law")
            AppHost.tap(activity, "A")
            AppHost.tap(activity, "Comments")
            val texts = AppHost.texts(activity)
            assertTrue(AppHost.screen(activity), "Sign in to read and write comments." in texts)
            assertTrue(AppHost.screen(activity), "Write a comment" !in texts)
        }
    }
}
