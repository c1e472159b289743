// Stand-in for com.naver.maps.map.CameraUpdate of the NAVER Map SDK (not served by any registry):
// a camera move that NaverMap.moveCamera turns into a new CameraPosition.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public final class CameraUpdate {
    /** The camera moved because the user dragged, pinched or tilted the map. */
    public static final int REASON_GESTURE = -1;
    /** The camera moved to follow the position from the location source. */
    public static final int REASON_LOCATION = -3;
    /** The camera moved because the app called moveCamera. */
    static final int REASON_DEVELOPER = 0;

    public interface FinishCallback {
        void onCameraUpdateFinish();
    }

    private LatLng target;
    private double zoom = Double.NaN;
    private LatLngBounds bounds;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private PointF pivot;
    CameraAnimation animation = CameraAnimation.None;
    FinishCallback finishCallback;
    int reason = REASON_DEVELOPER;

    private CameraUpdate() {
    }

    public static CameraUpdate scrollTo(LatLng target) {
        CameraUpdate update = new CameraUpdate();
        update.target = target;
        return update;
    }

    public static CameraUpdate zoomTo(double zoom) {
        CameraUpdate update = new CameraUpdate();
        update.zoom = zoom;
        return update;
    }

    public static CameraUpdate scrollAndZoomTo(LatLng target, double zoom) {
        CameraUpdate update = new CameraUpdate();
        update.target = target;
        update.zoom = zoom;
        return update;
    }

    /** Fits the bounds into the map less the paddings (pixels). */
    public static CameraUpdate fitBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        CameraUpdate update = new CameraUpdate();
        update.bounds = bounds;
        update.paddingLeft = paddingLeft;
        update.paddingTop = paddingTop;
        update.paddingRight = paddingRight;
        update.paddingBottom = paddingBottom;
        return update;
    }

    public CameraUpdate animate(CameraAnimation animation) {
        this.animation = animation;
        return this;
    }

    /** Puts the target at this point of the map, given as fractions of its width and height. */
    public CameraUpdate pivot(PointF pivot) {
        this.pivot = pivot;
        return this;
    }

    public CameraUpdate finishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
        return this;
    }

    CameraUpdate reason(int reason) {
        this.reason = reason;
        return this;
    }

    /** The camera position this update leads to from the map's current one. */
    CameraPosition resolve(NaverMap map) {
        CameraPosition current = map.getCameraPosition();
        Projection projection = map.getProjection();
        LatLng newTarget = target != null ? target : current.target;
        double newZoom = Double.isNaN(zoom) ? current.zoom : zoom;
        if (bounds != null) {
            newZoom = projection.zoomToFit(bounds, paddingLeft + paddingRight, paddingTop + paddingBottom);
            // The bounds' centre goes to the centre of the area left by the paddings.
            newTarget = projection.offset(projection.center(bounds), (paddingRight - paddingLeft) / 2.0,
                    (paddingBottom - paddingTop) / 2.0, newZoom);
        }
        newZoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, newZoom));
        if (pivot != null && (target != null || bounds != null)) {
            newTarget = projection.offset(newTarget, (0.5 - pivot.x) * map.width(), (0.5 - pivot.y) * map.height(), newZoom);
        }
        return new CameraPosition(newTarget, newZoom);
    }
}
