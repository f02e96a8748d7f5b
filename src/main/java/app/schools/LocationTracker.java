/*
 * Finds the device position once and publishes it through three h1_2 holders: location as a
 * (latitude, longitude) Pair, loading, and permissionDenied. requestLocation checks the location
 * permissions and first takes the newest last-known fix across enabled providers. Failing that, it
 * registers this object for live updates from the network provider, or else from gps.
 * onLocationChanged then stores the fix, clears loading and unregisters. The listening flag ties
 * these two steps together so that removal happens once, after a registration. A missing
 * permission, a missing manager or a SecurityException at any step sets permissionDenied.
 */
package app.schools;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import z0.h1_2;
import z0.p_2;

public final class LocationTracker implements LocationListener {
    public final Context context;
    public final h1_2 loading;
    public final h1_2 location;
    public final LocationManager locationManager;
    public final h1_2 permissionDenied;
    /**
     * Set only just before requestLocationUpdates, and cleared on the first update, so
     * removeUpdates runs at most once per request.
     */
    public boolean listening;

    @Override
    public final void onProviderEnabled(String str) {
        str.getClass();
    }

    public LocationTracker(Context context) {
        // Calling a method on a null context throws NullPointerException here, before any state is
        // built.
        context.getClass();
        this.context = context;
        this.location = p_2.v(null);
        this.loading = p_2.v(Boolean.FALSE);
        this.permissionDenied = p_2.v(Boolean.FALSE);
        Object systemService = context.getSystemService("location");
        // A null manager makes every later requestLocation report permission denied.
        this.locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
    }

    public final void requestLocation() {
        String provider = "gps";
        h1_2 permissionDenied = this.permissionDenied;
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            Context context = this.context;
            // Either coarse or fine permission is enough. A result of 0 is
            // PackageManager.PERMISSION_GRANTED.
            if (context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0
                    || context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                permissionDenied.setValue(Boolean.FALSE);
                setLoading(true);
                try {
                    // Only enabled providers are asked for a last-known fix, and providers with no
                    // fix are skipped.
                    List<String> providers = locationManager.getProviders(true);
                    providers.getClass();
                    ArrayList<Location> knownLocations = new ArrayList<>();
                    for (String name : providers) {
                        Location lastKnownLocation = locationManager.getLastKnownLocation(name);
                        if (lastKnownLocation != null) {
                            knownLocations.add(lastKnownLocation);
                        }
                    }
                    // use the most recent last-known fix, if any
                    Iterator<Location> iterator = knownLocations.iterator();
                    Location newest;
                    if (!iterator.hasNext()) {
                        newest = null;
                    } else {
                        newest = iterator.next();
                        // Only a strictly newer time replaces the current pick, so ties keep the
                        // earliest seen. For fix times 100, 300, 300, the second fix wins.
                        if (iterator.hasNext()) {
                            long time = newest.getTime();
                            do {
                                Location candidate = iterator.next();
                                long candidateTime = candidate.getTime();
                                if (time < candidateTime) {
                                    newest = candidate;
                                    time = candidateTime;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    // A cached fix ends the request at once, without registering for updates.
                    if (newest != null) {
                        this.location.setValue(new Pair(Double.valueOf(newest.getLatitude()), Double.valueOf(newest.getLongitude())));
                        setLoading(false);
                        return;
                    }
                    // network is preferred. gps is kept only when network is disabled and gps is
                    // enabled. With neither, provider becomes null and loading stops with no
                    // location.
                    if (locationManager.isProviderEnabled("network")) {
                        provider = "network";
                    } else if (!locationManager.isProviderEnabled("gps")) {
                        provider = null;
                    }
                    if (provider == null) {
                        setLoading(false);
                        return;
                    }
                    this.listening = true;
                } catch (SecurityException e) {
                    // Permission can be revoked between the check and the call. That case is
                    // reported as denied rather than logged.
                    permissionDenied.setValue(Boolean.TRUE);
                    setLoading(false);
                    return;
                } catch (Throwable error) {
                    Log.w("FlightSchools", "Standort nicht ermittelbar", error);
                    setLoading(false);
                    return;
                }
                try {
                    // A minimum time of 0 and a minimum distance of 0 take the first update the
                    // provider delivers. loading stays true until onLocationChanged or
                    // onProviderDisabled.
                    locationManager.requestLocationUpdates(provider, 0L, 0.0F, this);
                    return;
                } catch (SecurityException e) {
                    permissionDenied.setValue(Boolean.TRUE);
                    setLoading(false);
                    return;
                } catch (Throwable error) {
                    Log.w("FlightSchools", "Standort nicht ermittelbar", error);
                    setLoading(false);
                    return;
                }
            }
        }
        // Reached when the manager is null or neither permission is granted.
        permissionDenied.setValue(Boolean.TRUE);
        setLoading(false);
    }

    public final void setLoading(boolean z) {
        this.loading.setValue(Boolean.valueOf(z));
    }

    @Override
    public final void onLocationChanged(Location location) {
        location.getClass();
        // Every update overwrites location and clears loading, even when no request is pending.
        this.location.setValue(new Pair(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())));
        setLoading(false);
        if (this.listening) {
            // The flag is cleared before removeUpdates, so a failing removal is logged once and
            // not retried on the next update.
            this.listening = false;
            try {
                LocationManager locationManager = this.locationManager;
                if (locationManager != null) {
                    locationManager.removeUpdates(this);
                }
            } catch (Throwable error) {
                Log.w("FlightSchools", "removeUpdates fehlgeschlagen", error);
            }
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        str.getClass();
        // Ends loading but leaves any earlier location in place.
        setLoading(false);
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
