// Stand-in for com.naver.maps.map.overlay.PolylineOverlay of the NAVER Map SDK (not served by any
// registry): a line through coordinates; it keeps its coordinates, colour and width.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOverlay extends Overlay {
    private List<LatLng> coords = new ArrayList<>();
    private int color;
    private int width;

    public PolylineOverlay() {
    }

    public List<LatLng> getCoords() {
        return coords;
    }

    public void setCoords(List<LatLng> coords) {
        this.coords = new ArrayList<>(coords);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
