/*
 * Robolectric tests that drive LocationTracker through the shadowed application and
 * LocationManager. Each test first sets which permission is granted, which providers are enabled
 * and which fixes exist. Only then does it build the tracker and call requestLocation. It then
 * checks the tracker's location, loading and permissionDenied values and its listening flag.
 * Shadows must be set before requestLocation, because the tracker reads permission, providers and
 * cached fixes when the request is made.
 */
package app.schools

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** LocationTracker's rules: permission first, the newest cached fix, else one update that unregisters itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationTrackerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Tests reach this manager through shadowOf to enable providers and push fixes for the tracker
     * to read.
     */
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Longitude is always 10.0, so expected results are written as Pair(lat, 10.0). Time is the
     * field that decides which cached fix counts as newest.
     */
    private fun fix(provider: String, lat: Double, time: Long) = Location(provider).apply {
        latitude = lat; longitude = 10.0; this.time = time
    }

    @Test
    fun withoutPermissionTheDenialIsFlaggedAndNothingLoads() {
        // No permission is granted before this call, so the request has to stop at the permission
        // check without loading.
        val tracker = LocationTracker(context)
        tracker.requestLocation()
        assertEquals(true, tracker.permissionDenied.value)
        assertEquals(false, tracker.loading.value)
        assertNull(tracker.location.value)
        // A refusal from the permission dialog sets the same flag; a grant clears it and looks again.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The shadow grant comes before the handler reports true, so the tracker's renewed lookup
        // finds a granted permission.
        PermissionHandler(tracker, 1).invoke(true)
        assertEquals(false, tracker.permissionDenied.value)
    }

    @Test
    fun theNewestCachedFixWins() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The GPS fix is newer (time 2000, latitude 50) and the network fix is older (time 1000,
        // latitude 51). The expected 50.0 shows time wins, not provider.
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 50.0, 2_000))
        shadowOf(manager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 51.0, 1_000))
        val tracker = LocationTracker(context)
        tracker.requestLocation()
        assertEquals(Pair(50.0, 10.0), tracker.location.value)
        assertEquals(false, tracker.loading.value)
        // A cached fix answers the request on its own, so no update listener stays registered.
        assertFalse(tracker.listening)
    }

    @Test
    fun withoutACachedFixOneUpdateIsTakenAndTheListenerLeaves() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // No fix is simulated before the request, so nothing is cached and the tracker has to
        // listen for an update.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val tracker = LocationTracker(context)
        tracker.requestLocation()
        assertTrue(tracker.listening)
        assertEquals(true, tracker.loading.value)
        // This fix arrives after requestLocation, so it reaches the registered listener rather
        // than the cache lookup.
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.0, 3_000))
        // Running the main looper makes any callback queued there complete before the assertions.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(Pair(48.0, 10.0), tracker.location.value)
        assertEquals(false, tracker.loading.value)
        assertFalse(tracker.listening)
    }

    @Test
    fun withNoProviderEnabledLoadingStopsWithoutALocationOrDenial() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // With both providers off, the test expects loading to end with no location and no denial,
        // unlike the missing-permission case.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val tracker = LocationTracker(context)
        tracker.requestLocation()
        assertNull(tracker.location.value)
        assertEquals(false, tracker.loading.value)
        assertEquals(false, tracker.permissionDenied.value)
    }
}
