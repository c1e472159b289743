// Stand-in for Google Play services' geofence (see LocationServices): built as the app asks; there is no geofencing
// client here to watch it.
package com.google.android.gms.location;

public interface Geofence {
    long NEVER_EXPIRE = -1L;
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_DWELL = 4;

    final class Builder {
        public Builder setRequestId(String requestId) { return this; }
        public Builder setCircularRegion(double latitude, double longitude, float radius) { return this; }
        public Builder setExpirationDuration(long expirationDuration) { return this; }
        public Builder setTransitionTypes(int transitionTypes) { return this; }
        public Builder setLoiteringDelay(int loiteringDelay) { return this; }

        public Geofence build() {
            return new Geofence() {};
        }
    }
}
