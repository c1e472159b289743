// Stand-in for com.naver.maps.map.NaverMap of the NAVER Map SDK (not served by any registry).
// It draws no map: it keeps the camera position, settings and location tracking as set, works
// out camera moves with real Web Mercator arithmetic (Projection), and delivers the camera
// change, idle, option change and map click callbacks the SDK delivers.
package com.naver.maps.map;

import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.LocationOverlay;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NaverMap {
    public static final String LAYER_GROUP_BUILDING = "building";
    public static final String LAYER_GROUP_TRANSIT = "transit";

    /** Where the camera starts: Seoul City Hall. */
    private static final CameraPosition DEFAULT_CAMERA_POSITION =
            new CameraPosition(new LatLng(37.5666102, 126.9783881), 14);

    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnOptionChangeListener {
        void onOptionChange();
    }

    public interface OnMapClickListener {
        void onMapClick(PointF point, LatLng coord);
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final LocationOverlay locationOverlay = new LocationOverlay();
    private final List<OnCameraChangeListener> cameraChangeListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new CopyOnWriteArrayList<>();
    private final List<OnOptionChangeListener> optionChangeListeners = new CopyOnWriteArrayList<>();
    private final Set<String> enabledLayerGroups = new HashSet<>();
    private final LocationSource.OnLocationChangedListener locationListener = this::onLocationChanged;
    private CameraPosition cameraPosition = DEFAULT_CAMERA_POSITION;
    private OnMapClickListener onMapClickListener;
    private LocationSource locationSource;
    private LocationTrackingMode locationTrackingMode = LocationTrackingMode.None;
    private boolean indoorEnabled;
    private float lightness;
    private boolean idlePending;

    NaverMap(MapView mapView) {
        this.mapView = mapView;
        locationOverlay.setMap(this);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationOverlay getLocationOverlay() {
        return locationOverlay;
    }

    /**
     * Moves the camera at once and tells the change listeners. As in the SDK, a move without animation tells the
     * idle listeners at once, each time; an animated one once it has settled.
     */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.resolve(this);
        boolean animated = update.animation != CameraAnimation.None;
        for (OnCameraChangeListener listener : cameraChangeListeners) {
            listener.onCameraChange(update.reason, animated);
        }
        if (update.finishCallback != null) {
            update.finishCallback.onCameraUpdateFinish();
        }
        if (animated) {
            dispatchCameraIdle();
        } else {
            for (OnCameraIdleListener listener : cameraIdleListeners) {
                listener.onCameraIdle();
            }
        }
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void addOnOptionChangeListener(OnOptionChangeListener listener) {
        optionChangeListeners.add(listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && locationTrackingMode != LocationTrackingMode.None) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && locationTrackingMode != LocationTrackingMode.None) {
            source.activate(locationListener);
        }
    }

    public LocationTrackingMode getLocationTrackingMode() {
        return locationTrackingMode;
    }

    /** Any mode but None keeps the location source active; Follow and Face also move the camera. */
    public void setLocationTrackingMode(LocationTrackingMode mode) {
        LocationTrackingMode old = locationTrackingMode;
        if (mode == old) return;
        locationTrackingMode = mode;
        if (locationSource != null) {
            if (mode == LocationTrackingMode.None) {
                locationSource.deactivate();
            } else if (old == LocationTrackingMode.None) {
                locationSource.activate(locationListener);
            }
        }
        for (OnOptionChangeListener listener : optionChangeListeners) {
            listener.onOptionChange();
        }
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
    }

    public void setLayerGroupEnabled(String group, boolean enabled) {
        if (enabled) {
            enabledLayerGroups.add(group);
        } else {
            enabledLayerGroups.remove(group);
        }
    }

    /** A tap on the map at a point (pixels from its top left). */
    void performMapClick(PointF point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point, projection.fromScreenLocation(point));
        }
    }

    /** Several animated moves in one pass of the main thread settle into one idle call. */
    void dispatchCameraIdle() {
        if (idlePending) return;
        idlePending = true;
        handler.post(() -> {
            idlePending = false;
            for (OnCameraIdleListener listener : cameraIdleListeners) {
                listener.onCameraIdle();
            }
        });
    }

    private void onLocationChanged(Location location) {
        if (location == null || locationTrackingMode == LocationTrackingMode.None) return;
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        locationOverlay.setPosition(position);
        if (locationTrackingMode == LocationTrackingMode.Follow || locationTrackingMode == LocationTrackingMode.Face) {
            moveCamera(CameraUpdate.scrollTo(position).reason(CameraUpdate.REASON_LOCATION));
        }
    }

    /** The map's size in pixels; before the first layout, the screen's. */
    int width() {
        int width = mapView.getWidth();
        return width > 0 ? width : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        int height = mapView.getHeight();
        return height > 0 ? height : mapView.getResources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return mapView.getResources().getDisplayMetrics().density;
    }
}
