/*
 * Drives a Naver map centred on one store. A constructor takes either a Store or a BothStoreInfo,
 * derives storeLatLng from its coordinates and prepares a location source. The map SDK then calls
 * onMapReady, which keeps the map, registers this object for camera events, sets UI options,
 * places the store marker and centres the camera on the store. After that, callers move back to
 * the store with getStoreLocation or getResponseStoreLocation, and cycle location tracking through
 * getCurrentLocation and check. Camera changes and setTrackingMode pass the current mode to the
 * registered OnTrackingModeChanged listener. Any method that touches naverMap needs onMapReady to
 * have run first.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.info.common;

import android.Manifest;
import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraAnimation;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.UiSettings;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.util.FusedLocationSource;
import com.ralrarix.core_ui.model.location.PassorderLatLng;
import com.ralrarix.core_ui.util.LocationUtilsKt;
import com.ralrarix.core_ui.util.NaverMapUtilsKt;
import com.ralrarix.designsystem.util.NumberExtensionsKt;
import com.ralrarix.domain.model.store.BothStoreInfo;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.model.Store;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.Unit;

public class StoreInfoMapHelper implements OnMapReadyCallback, NaverMap.OnCameraChangeListener, NaverMap.OnCameraIdleListener {
    /**
     * Request code that check passes to requestPermissions when it asks for fine location.
     */
    private final int LOCATION_PERMISSION_REQUEST = 20;
    private Context context = null;
    private Store store = null;

    private NaverMap naverMap;
    private FusedLocationSource locationSource;
    private LocationTrackingMode trackingMode;

    /**
     * Camera pivot as a fraction of the map view: horizontally centred and 70% of the way down, so
     * the store sits below the middle.
     */
    private final PointF pivot = new PointF(0.5f, 0.7f);

    public StoreInfoMapHelper(Context context, Store store, Boolean showStoreName) {
        this.context = context;
        this.store = store;
        this.bothStoreInfo = null;
        this.showStoreName = showStoreName;

        // If either coordinate is null, storeLatLng stays null; the camera is then never moved and
        // showStoreMarker reports the store to Crashlytics instead of drawing a pin.
        if (store.getLatitude() != null && store.getLongitude() != null)
            this.storeLatLng = new LatLng(store.getLatitude(), store.getLongitude());
        initLocationSource();

    }

    /**
     * Field initialisers run before any constructor body, wherever they are declared, so
     * bothStoreInfo starts null and isDistanceShown starts false.
     */
    private BothStoreInfo bothStoreInfo = null;
    private LatLng storeLatLng;
    private Boolean showStoreName;
    /**
     * Only the four-argument constructor can turn this on. It selects the current-location branch
     * in onMapReady.
     */
    private Boolean isDistanceShown = false;
    private FusedLocationProviderClient fusedLocationProviderClient;
    public StoreInfoMapHelper(Context context, BothStoreInfo bothStoreInfo, Boolean showStoreName) {
        // A null bothStoreInfo returns before anything is set, leaving context and locationSource
        // null. onMapReady then skips the logo margin and has no store to show.
        if (bothStoreInfo == null) return;

        this.context = context;
        this.bothStoreInfo = bothStoreInfo;
        this.store = null;
        this.showStoreName = showStoreName;

        // Missing coordinates return before initLocationSource, so the map later gets a null
        // location source.
        if (bothStoreInfo.getLatitude() == null || bothStoreInfo.getLongitude() == null) return;

        this.storeLatLng = new LatLng(bothStoreInfo.getLatitude(), bothStoreInfo.getLongitude());

        initLocationSource();
    }
    /**
     * Same as the three-argument form, but missing coordinates are recorded in Crashlytics. The
     * distance flag and fused client are set only once storeLatLng exists, so the distance branch
     * never runs without a store position.
     */
    public StoreInfoMapHelper(Context context, BothStoreInfo bothStoreInfo, Boolean showStoreName, Boolean isDistanceShown) {
        if (bothStoreInfo == null) return;

        this.context = context;
        this.bothStoreInfo = bothStoreInfo;
        this.store = null;
        this.showStoreName = showStoreName;

        if (bothStoreInfo.getLatitude() == null || bothStoreInfo.getLongitude() == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("StoreInfoMapHelper: BothStoreInfo latitude or longitude is null"));
            return;
        }

        this.storeLatLng = new LatLng(bothStoreInfo.getLatitude(), bothStoreInfo.getLongitude());

        initLocationSource();
        this.isDistanceShown = isDistanceShown;
        if (isDistanceShown) { initFusedLocationClient(); }

    }

    /**
     * 현재 위치를 가져옵니다.
     *
     * @param isRequest 현재 위치 정보 권한을 요청 할 것인지
     */
    public void getCurrentLocation(boolean isRequest) {
        // With false nothing happens; the non-request path of check is not reached from here.
        if (isRequest) {
            check(isRequest);
        }
    }

    private void initFusedLocationClient() {
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * 현재 위치를 가져오기 위한 권한 체크를 합니다.
     */
    void check(boolean isRequest) {
        // Three outcomes. Without permission, it either asks for it or shows a toast. With
        // permission but GPS off, it shows a toast and resets tracking to None. Otherwise it
        // advances the tracking mode one step.
        if (!Utils.locationPermissionCheck(context)) {
            if (isRequest)
                ((AppCompatActivity) context).requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            else
                Utils.toast(context, Response.COMPANYMAP_GPS_NOT_ALLOWED);

        } else if (!Utils.isGPSOn(context)) {
            Utils.toast(context, Response.COMPANYMAP_GPS_NOT_ON);
            setTrackingMode(LocationTrackingMode.None);
        } else {

            LocationTrackingMode mode;
            // Cycles None, NoFollow, Follow, Face and back to None; for example, a map in Follow
            // moves to Face. Needs naverMap, so onMapReady must have run.
            switch (naverMap.getLocationTrackingMode()) {
                case None:
                    mode = LocationTrackingMode.NoFollow;
                    break;
                case NoFollow:
                    mode = LocationTrackingMode.Follow;
                    break;
                case Follow:
                    mode = LocationTrackingMode.Face;
                    break;
                case Face:
                    mode = LocationTrackingMode.None;
                    break;

                default:
                    mode = LocationTrackingMode.None;
            }

            setTrackingMode(mode);
        }
    }

    /**
     * 업체 위치로 지도를 이동합니다.
     */
    public void getStoreLocation() {
        if (store == null && bothStoreInfo == null) {
            loge("getStoreLocation Failed: Store is null");
            return;
        }

        // Stops only when both objects are non-null and both lack a coordinate. In every other
        // case move runs, and its own null check on storeLatLng decides.
        if ((store != null && (store.getLatitude() == null || store.getLongitude() == null)) &&
                (bothStoreInfo != null && (bothStoreInfo.getLatitude() == null || bothStoreInfo.getLongitude() == null))) {
            loge("getStoreLocation Failed: Store's latitude or longitude is null");
            return;
        }
        move();
    }

    /**
     * 업체 위치로 지도를 이동합니다.
     */
    public void getResponseStoreLocation() {
        // Skips the store checks and relies only on the storeLatLng check in move.
        move();
    }

    private void move() {
        if (storeLatLng == null ) {
            loge("move failed: LatLng is null");
            return;
        }
        // Tracking is set to None first, so a following mode does not keep pulling the camera off
        // the store.
        naverMap.setLocationTrackingMode(LocationTrackingMode.None);

        // 중심점 설정
        CameraUpdate cameraUpdate = CameraUpdate.scrollTo(storeLatLng).animate(CameraAnimation.Easing).pivot(pivot);

        naverMap.moveCamera(cameraUpdate);
    }

    /**
     * Reads the live mode from the map rather than the cached trackingMode field.
     */
    public LocationTrackingMode getTrackingMode() {
        return naverMap.getLocationTrackingMode();
    }

    /**
     * Caches the mode, applies it to the map, logs it and then notifies the listener, in that
     * order.
     */
    public void setTrackingMode(LocationTrackingMode trackingMode) {
        this.trackingMode = trackingMode;
        naverMap.setLocationTrackingMode(trackingMode);
        loge("setTrackingMode: " + trackingMode.name());
        if (onTrackingModeChanged != null) onTrackingModeChanged.onTrackingModeChanged(this.trackingMode);
    }

    /**
     * FusedLocationSource needs an activity. For any other context locationSource stays null. 99
     * is the request code given to it, separate from LOCATION_PERMISSION_REQUEST.
     */
    private void initLocationSource() {
        if (context instanceof AppCompatActivity) {
            locationSource = new FusedLocationSource((AppCompatActivity) context, 99);
        }
    }

    @Override
    public void onCameraChange(int reason, boolean animated) {
        // Runs on every camera movement and re-reads the mode from the map. The cached field and
        // the listener thereby follow mode changes the map makes on its own.
        this.trackingMode = naverMap.getLocationTrackingMode();

        if (onTrackingModeChanged != null)
            onTrackingModeChanged.onTrackingModeChanged(trackingMode);
        else
            Log.d(getClass().getSimpleName(), "onCameraChange: onTrackingModeChanged is null");
    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onMapReady(NaverMap naverMap) {
        // Until this assignment, check, move, getTrackingMode and setTrackingMode would hit a null
        // map.
        this.naverMap = naverMap;
        this.naverMap.setLocationSource(locationSource);

        // Registering here is what makes onCameraChange and onCameraIdle fire.
        this.naverMap.addOnCameraChangeListener(this);
        this.naverMap.addOnCameraIdleListener(this);
        this.naverMap.setIndoorEnabled(false);

        //UI 설정
        UiSettings uiSettings = this.naverMap.getUiSettings();
        uiSettings.setScaleBarEnabled(false);
        uiSettings.setZoomControlEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setLocationButtonEnabled(false);
        uiSettings.setAllGesturesEnabled(true);
        uiSettings.setLogoGravity(Gravity.START | Gravity.BOTTOM);
        if (context != null) {
            uiSettings.setLogoMargin(NumberExtensionsKt.dp(4, context), 0, 0, NumberExtensionsKt.dp(4, context));

            if (isDistanceShown) {
                // The first lambda gets the current position and reports the distance to the store
                // plus a meter string. The second draws the store marker and centres on the store.
                // In this branch the store marker is drawn only by that second callback.
                NaverMapUtilsKt.showCurrentMarkerAndDistance(
                        context,
                        fusedLocationProviderClient,
                        storeLatLng,
                        naverMap,
                        21,
                        42,
                        49,
                        21,
                        (latLng) -> {
                            // No null check, so onCurrentLocationGetSuccess must be set before the
                            // current position arrives.
                            onCurrentLocationGetSuccess.onDistanceCalculatedDone(
                                    LocationUtilsKt.between(new PassorderLatLng(storeLatLng), new PassorderLatLng(latLng)),
                                    LocationUtilsKt.getDistanceMeterString(storeLatLng, latLng)
                            );
                            // Kotlin function types called from Java need an explicit Unit return.
                            return Unit.INSTANCE;
                        },
                        () -> {
                            showStoreMarker(naverMap);
                            CameraUpdate cameraUpdate = CameraUpdate.scrollTo(storeLatLng).pivot(pivot);
                            naverMap.moveCamera(cameraUpdate);
                            return Unit.INSTANCE;
                        }
                );
            } else {
                // showStoreMarker handles a null storeLatLng itself, but the camera move needs its
                // own check.
                showStoreMarker(naverMap);
                if (storeLatLng != null) {
                    CameraUpdate cameraUpdate = CameraUpdate.scrollTo(storeLatLng).pivot(pivot);
                    naverMap.moveCamera(cameraUpdate);
                }
            }
        } else {
            // Without a context, no logo margin is set and the distance branch is skipped.
            showStoreMarker(naverMap);
            if (storeLatLng != null) {
                CameraUpdate cameraUpdate = CameraUpdate.scrollTo(storeLatLng).pivot(pivot);
                naverMap.moveCamera(cameraUpdate);
            }
        }


    }

    /**
     * Draws the store pin and, if showStoreName is set, a fixed info window on it. With no
     * coordinates it records a Crashlytics exception holding the store's name and raw coordinates,
     * or a generic one when only bothStoreInfo was given.
     */
    private void showStoreMarker(NaverMap naverMap) {
        if (storeLatLng != null) {
            Marker marker = new Marker();
            marker.setPosition(storeLatLng);
            marker.setIcon(OverlayImage.fromResource(R.drawable.ic_store_map_pin));
            marker.setMap(naverMap);

            if (showStoreName) {
                InfoWindow infoWindow = new InfoWindow();
                infoWindow.setAdapter(new InfoWindow.ViewAdapter() {
                    @Override
                    public View getView(InfoWindow infoWindow) {
                        // Runs when the window is drawn. It prefers store's name; a null
                        // bothStoreInfo name becomes an empty string before ellipsize.
                        String name = ExtensionKt.ellipsize(
                                store != null ? store.getName() : (bothStoreInfo.getName() == null ? "" : bothStoreInfo.getName()),
                                11,
                                ".",
                                3
                        );

                        // Inflated with a null root, so layout params on the root element of
                        // holder_fixed_infowindow are not applied.
                        View view = LayoutInflater.from(context).inflate(R.layout.holder_fixed_infowindow, null);
                        TextView txtName = view.findViewById(R.id.txt_name);
                        txtName.setText(name);

                        return view;
                    }
                });
                infoWindow.open(marker);
            }

        } else {
            if (store != null) {
                FirebaseCrashlytics.getInstance().recordException(
                        new Exception(
                                "storeLatLng is Null, store infos : " +
                                        "\n" +
                                        "name : " + store.getName() +
                                        "\n" +
                                        "latitude : " + store.getLatitude() +
                                        "\n" +
                                        "longitude : " + store.getLongitude()
                        )
                );
            } else {
                FirebaseCrashlytics.getInstance().recordException(
                        new Exception("storeLatLng and store is Null")
                );
            }
        }
    }


    /**
     * Sends every message through Sentry's logcat adapter at error level, tagged with the class
     * name, including routine ones such as tracking-mode changes.
     */
    private void loge(String e) {
        SentryLogcatAdapter.e(this.getClass().getSimpleName(), e);
    }

    public interface OnTrackingModeChanged {
        void onTrackingModeChanged(LocationTrackingMode trackingMode);
    }
    public interface OnCurrentLocationGetSuccess {
        /**
         * Receives the value of LocationUtilsKt.between and the text of getDistanceMeterString for
         * the same two points.
         */
        void onDistanceCalculatedDone(Float differenceBetweenStore, String distanceText);
    }

    public OnTrackingModeChanged onTrackingModeChanged;

    /**
     * Returns this so it can be chained after construction. Only one listener is kept, and a later
     * call replaces it.
     */
    public StoreInfoMapHelper addOnTrackingModeChanged(OnTrackingModeChanged onTrackingModeChanged) {
        this.onTrackingModeChanged = onTrackingModeChanged;
        return this;
    }

    public OnCurrentLocationGetSuccess onCurrentLocationGetSuccess;
    /**
     * Must be called before onMapReady's distance callback fires, since that callback uses the
     * field without a null check.
     */
    public void setOnCurrentLocationGetSuccess(OnCurrentLocationGetSuccess onCurrentLocationGetSuccess) {
        this.onCurrentLocationGetSuccess = onCurrentLocationGetSuccess;
    }
}
