package app.schools

import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "Nearest first" asks for the location permission; granted, the host's position (Hamburg) orders the list by distance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FinderNearestTest {
    @Test
    fun grantingTheLocationSortsByDistance() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Community")
            AppHost.tap(activity, "Flight schools")
            AppHost.tap(activity, "Nearest first")
            AppHost.answerPermissions(activity, true)
            // From Hamburg: Hamburg, Kassel, Zurich, Vienna, Graz; Munich has no coordinates, so it comes last.
            assertEquals(listOf("Sample Flight Academy Hamburg", "Sample Aero Club Kassel", "Sample Flugschule Zurich",
                "Sample Flight Training Vienna", "Sample Alpine Pilots Graz", "Sample Gliding School Munich"),
                schoolNames(AppHost.texts(activity)))
            // The row's distance (ScreenContentLambda mode 3): one decimal under 10 km, whole kilometres above.
            val texts = AppHost.texts(activity)
            assertTrue(AppHost.screen(activity), "8.9 km" in texts && "242 km" in texts)
        }
    }
}
