package aviation.trainer

import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The community page from the start, signed out: the first commit's list (RulesLayoutContent mode 0): the sign-in card
 * (SignInPromptContent), the player search that asks to sign in first, the ways on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class CommunityStartTest {
    @Test
    @Config(application = HostApplication::class)
    fun signedOutTheCardAsksToSignInAndItsButtonOpensTheLogin() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Community")
            assertTrue(AppHost.screen(activity), "Sign in to join the community." in AppHost.texts(activity))
            assertTrue(AppHost.screen(activity), "Sign in to search for pilots." in AppHost.texts(activity))
            assertTrue(AppHost.screen(activity), "\"Search pilots\" clickable disabled" in AppHost.screen(activity))
            AppHost.tap(activity, "Sign in")
            assertTrue(AppHost.screen(activity), "Create account" in AppHost.texts(activity))
        }
    }
}
