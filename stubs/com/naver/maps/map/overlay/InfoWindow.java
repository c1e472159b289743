// Stand-in for com.naver.maps.map.overlay.InfoWindow of the NAVER Map SDK (not served by any
// registry): a view shown on a marker or at a coordinate. Opening it, or giving an open window a
// new adapter, makes the window's view from the adapter, as the SDK does when it shows the window.
package com.naver.maps.map.overlay;

import android.graphics.PointF;
import android.view.View;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

public final class InfoWindow extends Overlay {
    public abstract static class ViewAdapter {
        public abstract View getView(InfoWindow infoWindow);
    }

    private ViewAdapter adapter;
    private LatLng position;
    private PointF anchor = new PointF(0.5f, 1f);
    private Marker marker;
    private View view;

    public InfoWindow() {
    }

    public ViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ViewAdapter adapter) {
        this.adapter = adapter;
        makeView();
    }

    /** On a marker, the marker's position. */
    public LatLng getPosition() {
        return marker != null ? marker.getPosition() : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    /** Opens on the marker's map, closing any other window open on that marker. */
    public void open(Marker marker) {
        close();
        if (marker.infoWindow != null) {
            marker.infoWindow.close();
        }
        this.marker = marker;
        marker.infoWindow = this;
        setMap(marker.getMap());
        makeView();
    }

    public void open(NaverMap map) {
        close();
        setMap(map);
        makeView();
    }

    public void close() {
        if (marker != null) {
            if (marker.infoWindow == this) {
                marker.infoWindow = null;
            }
            marker = null;
        }
        setMap(null);
        view = null;
    }

    private void makeView() {
        view = getMap() != null && adapter != null ? adapter.getView(this) : null;
    }
}
