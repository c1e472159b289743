// Stand-in for Google Play services' geofencing request (see LocationServices): built as the app asks; there is no
// geofencing client here to take it.
package com.google.android.gms.location;

import java.util.List;

public final class GeofencingRequest {
    public static final int INITIAL_TRIGGER_ENTER = 1;

    private GeofencingRequest() {}

    public static final class Builder {
        public Builder setInitialTrigger(int initialTrigger) { return this; }
        public Builder addGeofences(List<Geofence> geofences) { return this; }
        public GeofencingRequest build() { return new GeofencingRequest(); }
    }
}
