// Stand-in for com.naver.maps.map.CameraPosition of the NAVER Map SDK (not served by any
// registry): the coordinate at the centre of the map and the zoom level.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;

    CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
