/*
 * Shows one store on a Naver map, placed from the name and coordinates passed in the launching
 * Intent, with buttons to recenter on the store, cycle the device-location tracking mode, or
 * close. onCreate reads the extras and calls findObjects, which attaches the MapFragment and asks
 * for the map; onMapReady then configures the map and places the store marker, either directly or
 * through the distance helper when "is_distance_shown" is set. The current-location button runs
 * check, whose permission and settings detours come back through onRequestPermissionsResult or
 * onActivityResult and run check(false) again. onCameraChange keeps the button icon matched to the
 * map's tracking mode.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.info.activity.map;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraAnimation;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.UiSettings;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.util.FusedLocationSource;
import com.ralrarix.core_ui.util.NaverMapUtilsKt;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Response;

import kotlin.Unit;

public class MapActivity extends ActivityHelper implements OnMapReadyCallback, NaverMap.OnCameraChangeListener {
    private ImageButton storeLocationButton;
    private ImageButton currentLocationButton;
    private ImageButton closeButton;
    private TextView storeNameView;

    private FusedLocationSource locationSource;
    /**
     * Set only in onMapReady, so it is null until the map is ready; the store and current-location
     * buttons test for that before using it.
     */
    private NaverMap naverMap;
    /**
     * Created only when the distance extra is true, and used only on that path in onMapReady.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    private MapFragment map;
    private String storeName;
    /**
     * Built from float extras that default to 0, so a missing extra puts the store at latitude or
     * longitude 0.
     */
    private LatLng storeLatLng;
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult tell apart.
     */
    private  final int LOCATING_METHOD_REQUEST = 30;
    private final int LOCATION_PERMISSION_REQUEST = 20;
    private final int SEARCHING_LOCATION_TIMEOUT_MIN = 10;
    private Boolean isDistanceShown = false;

    /**
     * Turns tracking off when location can't be used, so the map doesn't stay in a tracking mode
     * it can't serve.
     */
    void fail() {
        naverMap.setLocationTrackingMode(LocationTrackingMode.None);
    }

    /**
     * isInit is true only for a button press: then a missing permission starts the system request.
     * When false, called after returning from that request or from a settings screen, it offers a
     * settings shortcut instead so it won't prompt again. With permission granted and GPS on, the
     * mode moves one step; after a first grant, None becomes NoFollow.
     */
    void check(boolean isInit) {
        if (!Utils.locationPermissionCheck(getActivity())) {
            if (isInit) {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        LOCATION_PERMISSION_REQUEST
                );
            } else {
                // The Snackbar action opens this app's settings page; returning from it comes back
                // through onActivityResult and checks again.
                Snackbar.make(map.getView(), Response.COMPANYMAP_GPS_NOT_ALLOWED, Snackbar.LENGTH_SHORT)
                        .setAction(Response.COMPANYMAP_GPS_NOT_ALLOWED_BUTTON, v -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            startActivityForResult(intent, LOCATION_PERMISSION_REQUEST);
                        })
                        .setActionTextColor(getResources().getColor(R.color.white))
                        .show();
                fail();
            }
        } else {
            if (!Utils.isGPSOn(getActivity())) {
                Snackbar.make(map.getView(), Response.COMPANYMAP_GPS_NOT_ON, Snackbar.LENGTH_SHORT)
                        .setAction(Response.COMPANYMAP_GPS_NOT_ON_BUTTON, v -> {
                            // Opens the system location settings; coming back goes through
                            // onActivityResult, which calls check(false) again.
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivityForResult(intent, LOCATION_PERMISSION_REQUEST);
                        })
                        .setActionTextColor(getResources().getColor(R.color.white))
                        .show();
                fail();
            } else {
               // The current mode is read from the map, not a field, so a mode the map changed by
               // itself is also taken into account.
               LocationTrackingMode locationTrackingMode = naverMap.getLocationTrackingMode();
                LocationTrackingMode newTrackingMode = LocationTrackingMode.None;

                // Cycle to the next tracking mode: None -> NoFollow -> Follow -> Face -> None
                switch (locationTrackingMode) {
                    case None:
                        newTrackingMode = LocationTrackingMode.NoFollow;
                        break;
                    case NoFollow:
                        newTrackingMode = LocationTrackingMode.Follow;
                        break;
                    case Follow:
                        newTrackingMode = LocationTrackingMode.Face;
                        break;
                    case Face:
                        newTrackingMode = LocationTrackingMode.None;
                        break;
                    default:
                        break;
                }

                setAndDisplayTrackingIcon(newTrackingMode);
            }
        }
    }

    /**
     * The mode and the icon are always set together so the button matches the map.
     */
    private void setAndDisplayTrackingIcon (LocationTrackingMode newTrackingMode) {
        naverMap.setLocationTrackingMode(newTrackingMode);

        displayTrackingIcon(newTrackingMode);
    }

    private void initFusedLocationClient() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(MapActivity.this);
    }

    private void displayTrackingIcon(LocationTrackingMode mode) {

        // NoFollow, Follow and Face each get their own icon; None and any other mode use the
        // default icon.
        int iconDrawable =
                (mode == LocationTrackingMode.NoFollow) ?  R.drawable.drawable_location_active :
                        (mode == LocationTrackingMode.Follow) ?  R.drawable.drawable_location_follow :
                                (mode == LocationTrackingMode.Face) ?  R.drawable.drawable_location_face : R.drawable.drawable_location_default;


                    currentLocationButton.setImageDrawable(ContextCompat.getDrawable(this, iconDrawable));


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from either settings screen, check(false) reads permission and GPS again and
            // moves the tracking mode only if both are now available.
            case LOCATION_PERMISSION_REQUEST:
                check(false);
                break;

            // Results under this code are ignored.
            case LOCATING_METHOD_REQUEST:
                break;
            default:
                log("오류");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Whatever the user chose, check(false) handles it: a denial shows the settings
            // Snackbar, a grant starts tracking.
            case LOCATION_PERMISSION_REQUEST:
                check(false);
                break;

            case LOCATING_METHOD_REQUEST:
                check(false);
                break;
            default:
                log("오류");
        }
    }

    @Override
    public void findObjects() {
        // These lookups must run before onCreate sets the store name and before onSingleClick
        // compares view ids.
        storeLocationButton = (ImageButton) set(R.id.user_company_map_activity_company_location_button);
        currentLocationButton = (ImageButton) set(R.id.user_company_map_activity_current_location_button);
        closeButton = (ImageButton) set(R.id.user_company_map_activity_close_button);
        storeNameView = (TextView) set(R.id.txt_company_map_name);
        // Reuses a MapFragment that already exists, such as one from the layout, and adds a new
        // one under R.id.map only when none is found; either way onMapReady is called when the map
        // is ready.
        map = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (map == null) {
            map = MapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.map, map).commit();
        }

        map.getMapAsync(this);
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {
        // Tells the user that no payment is processed while the full map is shown.
        Toast.makeText(this, "맵 전체보기 중에는 결제를 진행하지 않습니다.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();

        if (id == storeLocationButton.getId() && naverMap != null) {
            // Moving to the store also sets tracking to None, so a Follow or Face mode can't pull
            // the camera back to the device.
            naverMap.moveCamera(CameraUpdate.scrollTo(storeLatLng)
                    .animate(CameraAnimation.Easing));
            setAndDisplayTrackingIcon(LocationTrackingMode.None);
        }

        if (id == currentLocationButton.getId() && naverMap != null) {
            check(true);
        }

        // Close is handled even before the map is ready, since it doesn't use naverMap.
        if (id == closeButton.getId()) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_map);
        // Extras are read before findObjects, and the map callback reads storeLatLng,
        // locationSource, isDistanceShown and fusedLocationProviderClient, all set further down in
        // this method.
        storeName = getIntent().getStringExtra("company_name");
        storeLatLng = new LatLng(getIntent().getFloatExtra("latitude", 0), getIntent().getFloatExtra("longitude",0));
        findObjects();
        setMenuOnTab();
        storeNameView.setText(storeName);
        // Given to the map in onMapReady as its location source for tracking.
        locationSource = new FusedLocationSource(getActivity(), 99);
        isDistanceShown = getIntent().getBooleanExtra("is_distance_shown", false);
        if (isDistanceShown) {
            initFusedLocationClient();
        }
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }



    @Override
    public void onMapReady(@NonNull NaverMap naverMap) {
        // Storing the map turns on the button handlers in onSingleClick and the icon updates in
        // onCameraChange.
        this.naverMap = naverMap;
        UiSettings uiSettings = naverMap.getUiSettings();
        // The built-in controls are hidden, including the location button, because this screen has
        // its own buttons for these.
        uiSettings.setScaleBarEnabled(false);
        uiSettings.setZoomControlEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setLocationButtonEnabled(false);

        // Gravity.BOTTOM | Gravity.END
        uiSettings.setLogoGravity(8388693);
        uiSettings.setLogoMargin(0, 0, Utils.dpToPx(16), Utils.dpToPx(16));
        // The location source has to be in place before check sets a tracking mode.
        naverMap.setLocationSource(locationSource);
        // The listener lets onCameraChange update the tracking icon.
        naverMap.addOnCameraChangeListener(this);
        naverMap.setIndoorEnabled(false);
        // With distance shown, the store marker goes up through the helper's second callback, not
        // directly; the first callback takes the distance and does nothing with it.
        if(isDistanceShown) {
            NaverMapUtilsKt.showCurrentMarkerAndDistance(
                    this,
                    fusedLocationProviderClient,
                    storeLatLng,
                    naverMap,
                    20,
                    20,
                    20,
                    130,
                    (distance) -> {
                        return Unit.INSTANCE;
                    },
                    () -> {
                        showStoreMarker(naverMap);

                        return Unit.INSTANCE;
                    }
            );
        } else {
            showStoreMarker(naverMap);
        }

    }

    /**
     * Places the store pin, opens a name label on it and centres the camera there without
     * animation.
     */
    private void showStoreMarker(NaverMap naverMap) {
        // Captured so the anonymous adapter below can inflate views with this activity as context.
        final MapActivity context = this;

        Marker storeMarker = new Marker();
        storeMarker.setPosition(storeLatLng);
        storeMarker.setIcon(OverlayImage.fromResource(R.drawable.ic_store_map_pin));
        storeMarker.setMap(naverMap);

        InfoWindow storeNameInfoWindow = new InfoWindow();

        storeNameInfoWindow.setAdapter(new InfoWindow.ViewAdapter() {
            @Override
            public View getView(@NonNull InfoWindow infoWindow) {
                // The adapter builds a new view each time the info window asks for one, showing
                // the store name shortened by ExtensionKt.ellipsize.
                View view = LayoutInflater.from(context).inflate(R.layout.holder_fixed_infowindow, null);

                ((TextView) view.findViewById(R.id.txt_name)).setText(ExtensionKt.ellipsize(storeName, 11, ".", 3));

                return view;
            }
        });

        // Opening the window on the marker ties its position to the pin.
        storeNameInfoWindow.open(storeMarker);

        log("Latitude: " + storeLatLng.latitude);
        log("longitude: " + storeLatLng.longitude);

        naverMap.moveCamera(CameraUpdate.scrollTo(storeLatLng));
    }

    @Override
    public void onCameraChange(int i, boolean b) {
        if (naverMap != null) {
            displayTrackingIcon(naverMap.getLocationTrackingMode());
        }
    }
}
