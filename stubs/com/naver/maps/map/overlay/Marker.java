// Stand-in for com.naver.maps.map.overlay.Marker of the NAVER Map SDK (not served by any
// registry): a pin at a coordinate. It keeps its state and the info window open on it; taking the
// marker off its map closes that window.
package com.naver.maps.map.overlay;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

public final class Marker extends Overlay {
    private LatLng position;
    private OverlayImage icon;
    private PointF anchor = new PointF(0.5f, 1f);
    private int width;
    private int height;
    InfoWindow infoWindow;

    public Marker() {
    }

    @Override
    public void setMap(NaverMap map) {
        super.setMap(map);
        if (map == null && infoWindow != null) {
            infoWindow.close();
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public OverlayImage getIcon() {
        return icon;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** The info window open on this marker, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }
}
