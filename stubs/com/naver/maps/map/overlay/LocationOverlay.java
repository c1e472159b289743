// Stand-in for com.naver.maps.map.overlay.LocationOverlay of the NAVER Map SDK (not served by any
// registry): the map's one marker of the device position, moved by location tracking.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public final class LocationOverlay extends Overlay {
    private LatLng position;
    private int circleRadius;

    public LocationOverlay() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }
}
