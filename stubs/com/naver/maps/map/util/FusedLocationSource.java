// Stand-in for com.naver.maps.map.util.FusedLocationSource of the NAVER Map SDK (not served by any
// registry): the device position for the map's location tracking, read from the platform
// LocationManager. While active it asks for the location permission if missing (under the
// request code given, answered through onRequestPermissionsResult), then reports the last known
// position and every update. getLastLocation stays null until a position arrives.
package com.naver.maps.map.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.naver.maps.map.LocationSource;

/**
 * The SDK's FusedLocationSource gets positions from Google Play services' fused location provider.
 * This class instead asks every provider that is enabled when start runs for an update each
 * second, and first sends the newest last known fix among them. A provider enabled later is never
 * asked.
 */
public class FusedLocationSource implements LocationSource {
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static final long UPDATE_INTERVAL_MILLIS = 1000;

    private final Activity activity;
    private final Fragment fragment;
    private final int permissionRequestCode;
    private final LocationListener updates = this::onLocation;
    private OnLocationChangedListener listener;
    private LocationManager locationManager;
    private boolean activated;
    private Location lastLocation;

    public FusedLocationSource(Activity activity, int permissionRequestCode) {
        this.activity = activity;
        this.fragment = null;
        this.permissionRequestCode = permissionRequestCode;
    }

    public FusedLocationSource(Fragment fragment, int permissionRequestCode) {
        this.activity = null;
        this.fragment = fragment;
        this.permissionRequestCode = permissionRequestCode;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        if (hasPermission()) {
            start();
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, permissionRequestCode);
        } else {
            fragment.requestPermissions(PERMISSIONS, permissionRequestCode);
        }
    }

    @Override
    public void deactivate() {
        if (activated) {
            locationManager.removeUpdates(updates);
        }
        activated = false;
        listener = null;
    }

    /** Returns false when the request code is not this source's; a grant starts a pending activation. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != permissionRequestCode) return false;
        if (listener != null && !activated && hasPermission()) {
            start();
        }
        return true;
    }

    public boolean isActivated() {
        return activated;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private boolean hasPermission() {
        Context context = context();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("MissingPermission")
    private void start() {
        locationManager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        activated = true;
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (best == null || known.getTime() > best.getTime())) {
                best = known;
            }
            locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MILLIS, 0f, updates, Looper.getMainLooper());
        }
        if (best != null) {
            onLocation(best);
        }
    }

    private void onLocation(Location location) {
        lastLocation = location;
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
