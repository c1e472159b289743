// Stand-in for Google Play services' location API (play-services-location), which only works through the Google Play
// services app of a device: here the fixes come from the platform's LocationManager, the device's own location service.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
