// Stand-in for com.naver.maps.map.LocationSource of the NAVER Map SDK (not served by any
// registry): the map activates its source while location tracking is on and hears each position.
package com.naver.maps.map;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
