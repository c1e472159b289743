// Stand-in for Google Play services' geofencing request (see LocationServices): the geofences and the initial trigger.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingRequest {
    public static final int INITIAL_TRIGGER_ENTER = 1;

    private final List<Geofence> geofences;
    private final int initialTrigger;

    private GeofencingRequest(List<Geofence> geofences, int initialTrigger) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
    }

    public static final class Builder {
        private final List<Geofence> geofences = new ArrayList<>();
        private int initialTrigger;

        public Builder setInitialTrigger(int initialTrigger) { this.initialTrigger = initialTrigger; return this; }
        public Builder addGeofences(List<Geofence> geofences) { this.geofences.addAll(geofences); return this; }
        public GeofencingRequest build() { return new GeofencingRequest(geofences, initialTrigger); }
    }
}
