// Stand-in for Google Play services' geofence (see LocationServices): a circular region around a point, by request id.
package com.google.android.gms.location;

public interface Geofence {
    long NEVER_EXPIRE = -1L;
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_DWELL = 4;

    String getRequestId();

    final class Builder {
        private String requestId;

        public Builder setRequestId(String requestId) { this.requestId = requestId; return this; }
        // no geofencing client here: the region and its triggers are not kept
        public Builder setCircularRegion(double latitude, double longitude, float radius) { return this; }
        public Builder setExpirationDuration(long expirationDuration) { return this; }
        public Builder setTransitionTypes(int transitionTypes) { return this; }
        public Builder setLoiteringDelay(int loiteringDelay) { return this; }

        public Geofence build() {
            String id = requestId;
            return () -> id;
        }
    }
}
