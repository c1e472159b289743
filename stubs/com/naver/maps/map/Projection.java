// Stand-in for com.naver.maps.map.Projection of the NAVER Map SDK (not served by any registry):
// Web Mercator arithmetic between coordinates, map pixels and metres for the map's camera.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public final class Projection {
    static final double MIN_ZOOM = 0;
    static final double MAX_ZOOM = 21;
    private static final double TILE_SIZE_DP = 256;
    private static final double EARTH_CIRCUMFERENCE_METERS = 2 * Math.PI * 6378137;

    private final NaverMap map;

    Projection(NaverMap map) {
        this.map = map;
    }

    /** Metres per pixel at the centre of the map. */
    public double getMetersPerPixel() {
        CameraPosition camera = map.getCameraPosition();
        return getMetersPerPixel(camera.target.latitude, camera.zoom);
    }

    public double getMetersPerPixel(double latitude, double zoom) {
        return Math.cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE_METERS / worldSize(zoom);
    }

    /** The coordinate shown at a point of the map (pixels from its top left). */
    LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        return offset(camera.target, point.x - map.width() / 2.0, point.y - map.height() / 2.0, camera.zoom);
    }

    /** The coordinate dx, dy pixels away from a coordinate at a zoom level (y grows southwards). */
    LatLng offset(LatLng from, double dx, double dy, double zoom) {
        double size = worldSize(zoom);
        return fromWorld(worldX(from, size) + dx, worldY(from, size) + dy, size);
    }

    LatLng center(LatLngBounds bounds) {
        double x = (worldX(bounds.getSouthWest(), 1) + worldX(bounds.getNorthEast(), 1)) / 2;
        double y = (worldY(bounds.getSouthWest(), 1) + worldY(bounds.getNorthEast(), 1)) / 2;
        return fromWorld(x, y, 1);
    }

    /** The highest zoom at which the bounds fit into the map less the given paddings. */
    double zoomToFit(LatLngBounds bounds, int horizontalPadding, int verticalPadding) {
        double spanX = Math.abs(worldX(bounds.getNorthEast(), 1) - worldX(bounds.getSouthWest(), 1));
        double spanY = Math.abs(worldY(bounds.getNorthEast(), 1) - worldY(bounds.getSouthWest(), 1));
        double width = Math.max(1, map.width() - horizontalPadding);
        double height = Math.max(1, map.height() - verticalPadding);
        // worldSize(zoom) * span <= available, so 2^zoom = available / (span * worldSize(0)).
        double scale = Math.min(width / spanX, height / spanY) / worldSize(0);
        return Math.log(scale) / Math.log(2);
    }

    private double worldSize(double zoom) {
        return TILE_SIZE_DP * map.density() * Math.pow(2, zoom);
    }

    private static double worldX(LatLng point, double size) {
        return (point.longitude + 180) / 360 * size;
    }

    private static double worldY(LatLng point, double size) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    private static LatLng fromWorld(double x, double y, double size) {
        double longitude = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y / size)));
        return new LatLng(latitude, longitude);
    }
}
