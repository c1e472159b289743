/*
 * Shows stores on a Naver map as grouped markers and keeps one marker selected across reloads.
 * onMapReady sets up the map, jumps to the start location, pins it and notifies observers. After
 * that, each camera idle not swallowed by isIdleOnceDisabled calls getStoresByType, which asks the
 * store adapter, the event adapter or NetService for stores around the camera target. Successful
 * results go to OnFoundStoresFromNet, which removes every marker, groups stores lying under 5 m
 * from a group's front store, redraws the groups and hands the sorted list to OnStoresFound.
 * Camera, tracking and search calls read naverMap, so onMapReady has to run first.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common;

import android.location.Location;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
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
import com.ralrarix.core.common.util.Dlog;
import com.ralrarix.core.common.util.JavaSuspendContinuation;
import com.ralrarix.core_ui.model.common.StoreNameStyleTypeInMap;
import com.ralrarix.core_ui.model.location.PassorderLatLng;
import com.ralrarix.core_ui.util.ext.NaverMapExtensionKt;
import com.ralrarix.designsystem.util.NumberExtensionsKt;
import com.ralrarix.domain.enumset.event.EnumEventStore;
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO;
import com.ralrarix.domain.model.store.StoreModel;
import com.ralrarix.domain.serialized.store.ResponseStoreSummary;
import com.ralrarix.domain.serialized.store.StoreSummary;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.gateway.java_di.EventStoreDIAdapter;
import com.syledex.mkseo.passorder.gateway.java_di.ReceiptEventDIAdapter;
import com.syledex.mkseo.passorder.gateway.java_di.StoreDIAdapter;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.ui.main.map.StoreSearchMapActivity;
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

/**
 * Registers itself as camera change and camera idle listener inside onMapReady, so camera
 * callbacks only start once the map exists.
 */
public class StoreMapHelper implements OnMapReadyCallback, NaverMap.OnCameraChangeListener, NaverMap.OnCameraIdleListener {

    private final AppCompatActivity activity;
    private final LatLng initLocation;
    /**
     * Null until onMapReady. getTrackingMode, move(double) and setTrackingMode use it without a
     * check, so they need the map to be ready.
     */
    private NaverMap naverMap;
    /**
     * Created in onMapReady with request code 0, so getCurrentPosition returns null before then
     * and OnRequestPermission ignores results until then.
     */
    private FusedLocationSource locationSource;
    /**
     * Every store marker placed by addMarker, including the selected one; the standard-position
     * pin is kept apart.
     */
    private List<Marker> markers;
    /**
     * Orange pin at z-index 0; addStandardPositionMarker detaches the previous pin before placing
     * a new one.
     */
    private Marker standardPositionMarker;
    /**
     * Marker re-added at z-index 2 with a black info window; its tag is the StoreGroupForMarker
     * that getStoresGroups carries into the next load.
     */
    private Marker selectedMarker;
    private OnSelect onSelect;
    private OnTrackingModeChanged onTrackingModeChanged;
    private LocationTrackingMode trackingMode;
    /**
     * First entry of the selected group's stores, which that group keeps as its selected store;
     * null when nothing is selected.
     */
    private StoreSummary selectedStore;
    /**
     * Set as a side effect each time an info window view is built, so it holds the last store
     * rendered in any window. Only the log line in checkSelectedStoreCameraOut reads it.
     */
    private StoreSummary selectedStoreSummary;
    private Set<MapReadyObserver> mapReadyObservers = new HashSet<>();
    /**
     * When true, the next onCameraIdle is swallowed and the flag resets. It is a boolean, not a
     * counter, so several sets still skip only one idle call.
     */
    private boolean isIdleOnceDisabled = true;
    /**
     * Flattened stores of the groups built by getStoresGroups, selected group first; sorted in
     * OnFoundStoresFromNet and handed to OnStoresFound.
     */
    private List<StoreSummary> stores;
    /**
     * Stores from the latest response grouped without regard to the selection;
     * checkSelectedStoreCameraOut looks the selected store up here.
     */
    private List<StoreSummary> unrefinedStores = new ArrayList<>();
    private OnStoresFound onStoresFound;
    private final List<StoreGroupForMarker> storeGroup = new ArrayList<>();
    /**
     * True after a marker or info-window tap, false once the selection is cleared. While true,
     * addMarkers reselects the first group after a reload and checkSelectedStoreCameraOut checks
     * the selected store.
     */
    public boolean clickedMarker = false;
    /**
     * Overlay click listeners set this and return false, leaving the tap unconsumed. The map click
     * handler then skips clearing the selection and resets the flag.
     */
    public boolean clickMarkerFlag = false;
    private EventStoreDIAdapter eventStoreDIAdapter;
    private ReceiptEventDIAdapter receiptEventDIAdapter;
    private StoreDIAdapter storeDIAdapter;
    /**
     * Sent with NORMAL searches and gates receipt-event enrichment; when false, a selected
     * pre-store is dropped on the next result.
     */
    private boolean includePreStore = true;
    private List<String> franchiseIdentifiers;
    private List<StoreFilterAndSortRequestMapperDTO> mapFilterList = new ArrayList<>();
    private String searchQuery = null;
    /**
     * Unselected markers draw at 1 and the selected one at 2, above the pin at 0 and below the
     * location overlay at 10.
     */
    private final int noSelectedMarkerZIndex = 1;
    private final int selectedMarkerZIndex = 2;
    /**
     * Starts at 0.0, so the first camera change always counts as a zoom change.
     */
    private Double lastZoomLevel = 0.0;
    /**
     * When true, getStoresByType searches with a fixed 17000 m radius. Set after a first search
     * with results; cleared on a camera change with reason -1, the Naver SDK's gesture reason.
     */
    Boolean needToCallDefaultSearchRadius = false;
    /**
     * Style from the most recently built info-window title; onChangedZoomLevel compares against
     * it.
     */
    private StoreNameStyleTypeInMap lastStyleType;
    /**
     * Store shown in the most recent black info window; passed to OnStoresFound as the selection
     * after a reload.
     */
    private StoreSummary currentSelectedStoreSummary;
    /**
     * Observers are called only at the end of onMapReady, so one added after the map is ready is
     * never called. The set holds each observer once.
     */
    public void addMapReadyObserver(MapReadyObserver observer) {
        mapReadyObservers.add(observer);
    }

    public void removeMapReadyObserver(MapReadyObserver observer) {
        mapReadyObservers.remove(observer);
    }


    /**
     * Event stores reach the map only through this listener: each StoreModel is wrapped as a
     * StoreSummary and passed on with isFirst false, so the camera is never refit. A failure
     * reports (null, null) and leaves the markers as they are. eventStoreDIAdapter must be set
     * before this runs.
     */
    public void setEventStoreDIAdapterCallbackListener() {
        eventStoreDIAdapter.setEventStoresCallbackListener(new EventStoreDIAdapter.EventStoresCallbackListener() {
            @Override
            public void onSuccess(List<? extends StoreModel> eventStores) {
                List<StoreSummary> item = new ArrayList<>();
                for (StoreModel store : eventStores) {
                    StoreSummary summary = new StoreSummary(store);
                    item.add(summary);
                }
                OnFoundStoresFromNet(item, false);
            }

            @Override
            public void onFailure() {
                if (onStoresFound != null) {
                    onStoresFound.onStoresFound(null, null);
                }
            }
        });
    }

    /**
     * Reads the mode live from the map rather than from the trackingMode field.
     */
    public LocationTrackingMode getTrackingMode() {
        return naverMap.getLocationTrackingMode();
    }

    @Override
    public void onMapReady(NaverMap naverMap) {
        this.naverMap = naverMap;
        // Request code 0 is what FusedLocationSource matches in OnRequestPermission.
        locationSource = new FusedLocationSource(activity, 0);

        UiSettings settings = naverMap.getUiSettings();
        settings.setScaleBarEnabled(false);
        settings.setZoomControlEnabled(false);
        settings.setCompassEnabled(false);
        settings.setLocationButtonEnabled(false);
        settings.setLogoGravity(Gravity.END | Gravity.TOP);
        settings.setLogoMargin(0, Utils.dpToPx(8), Utils.dpToPx(8), 0);

        naverMap.setIndoorEnabled(false);
        naverMap.setLightness(0.3f);
        naverMap.setLocationSource(locationSource);
        naverMap.addOnCameraChangeListener(this);
        naverMap.addOnCameraIdleListener(this);
        // The location overlay gets z-index 10 so it stays above every store marker and the pin.
        naverMap.getLocationOverlay().setCircleRadius(100);
        naverMap.getLocationOverlay().setGlobalZIndex(10);
        naverMap.getLocationOverlay().setZIndex(10);
        // A positive zoom makes move scroll and zoom at once and arm isIdleOnceDisabled, so the
        // idle after this first jump loads no stores.
        move(initLocation, 15);
        naverMap.setOnMapClickListener((point, coord) -> {
            if (!clickMarkerFlag) {
                Dlog.INSTANCE.i("click NaverMap");

                // The selected marker is first replaced by an ordinary z-index 1 marker for its
                // group, then removed. With no selection, group is null, and both addMarker and
                // removeMarker only log.
                StoreGroupForMarker group = selectedMarker != null ? (StoreGroupForMarker) selectedMarker.getTag() : null;
                addMarker(group, noSelectedMarkerZIndex);
                removeMarker(selectedMarker);
                clickedMarker = false;
                selectedMarker = null;
                currentSelectedStoreSummary = null;
                if (selectedStore != null) {
                    selectedStore = null;
                }
                if (onSelect != null) {
                    onSelect.onSelectNoMarker();
                }
                // clickedMarker is now false, so this reports the selection as inside the camera.
                checkSelectedStoreCameraOut();
            }

            // Reset on every map click, including one that follows a marker tap.
            clickMarkerFlag = false;
        });
        addStandardPositionMarker(initLocation);

        for (MapReadyObserver observer : mapReadyObservers) {
            observer.onMapReady(naverMap);
        }
    }

    /**
     * StoresType picks the data source in getStoresByType: NORMAL uses the filtered store list and
     * every other value uses the event path.
     */
    public enum StoresType {
        NORMAL,
        STORE100_100WON_EVENT,
        BRAND100_EVENT,
        RECEIPT,
        STORE100_PRICE_DISCOUNT_EVENT;

        /**
         * Only the three event values listed map to their namesakes; any other EnumEventStore,
         * RECEIPT included, becomes NORMAL.
         */
        public static StoresType fromEnumEventStore(EnumEventStore type) {
            if (type == EnumEventStore.BRAND100_EVENT) {
                return BRAND100_EVENT;
            } else if (type == EnumEventStore.STORE100_100WON_EVENT) {
                return STORE100_100WON_EVENT;
            } else if (type == EnumEventStore.STORE100_PRICE_DISCOUNT_EVENT){
                return STORE100_PRICE_DISCOUNT_EVENT;
            } else {
                return NORMAL;
            }
        }
    }



    /**
     * Decides which branch getStoresByType uses for idle-triggered loads; setType can change it.
     */
    private StoresType type;

    /**
     * Scans zoom 0 to 21 for the first level at which the screen spans under 5000 m and returns
     * the level before it. If the width first drops below 5000 m at zoom 13, the result is 12. It
     * returns -1 if zoom 0 is already narrower, and 15 if no level qualifies or latLng is null.
     */
    private double get5kmZoomLevel(LatLng latLng) {
        if (latLng == null) return 15;

        double zoom = 15;
        for (int i = 0; i <= 21; i++) {
            int distance = getWidthDistance(latLng.latitude, i);
            if (distance < 5000) {
                zoom = i - 1;
                break;
            }
        }

        return zoom;
    }

    /**
     * Constructor for the receipt/normal flow. No event adapter is set, so non-NORMAL types fall
     * through to NetService, and franchiseIdentifiers stays null.
     */
    public StoreMapHelper(AppCompatActivity activity, StoresType type, LatLng initLocation, ReceiptEventDIAdapter receiptEventDIAdapter, StoreDIAdapter storeDIAdapter) {
        this.type = type;
        this.activity = activity;
        this.initLocation = initLocation;
        this.receiptEventDIAdapter = receiptEventDIAdapter;
        this.storeDIAdapter = storeDIAdapter;
        if (this.markers == null) {
            this.markers = new ArrayList<>();
        }
    }

    /**
     * Constructor for event flows. The event adapter is stored before its listener is installed,
     * because setEventStoreDIAdapterCallbackListener dereferences it.
     */
    public StoreMapHelper(StoresType type, AppCompatActivity activity, LatLng initLocation, EventStoreDIAdapter eventStoreDIAdapter, StoreDIAdapter storeDIAdapter, List<String> franchiseIdentifiers) {
        this.type = type;
        this.activity = activity;
        this.initLocation = initLocation;
        this.franchiseIdentifiers = franchiseIdentifiers;
        this.storeDIAdapter = storeDIAdapter;
        setEventStoreDIAdapter(eventStoreDIAdapter);
        if (this.markers == null) {
            this.markers = new ArrayList<>();
        }
        setEventStoreDIAdapterCallbackListener();
    }


    /**
     * Creates the list on first use and appends.
     */
    private void addStores(List<StoreSummary> stores) {
        if (this.stores == null) {
            this.stores = new ArrayList<>();
        }
        this.stores.addAll(stores);
    }

    private void nonSelectStores(List<StoreSummary> stores) {
        unrefinedStores.addAll(stores);
    }

    private void clearStores() {
        if (stores != null) {
            stores.clear();
        }
    }

    private void clearNonSelectStores() {
        if (unrefinedStores != null) {
            unrefinedStores.clear();
        }
    }

    /**
     * Detaches every marker from the map and empties the list. selectedMarker still points at its
     * detached marker, which is how getStoresGroups can reuse the selected group's tag.
     */
    private void clearMarkers() {
        if (markers == null) {
            loge("ClearMarkers failed: Makers is null");
            return;
        }

        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            marker.setMap(null);
        }

        markers.clear();
    }

    /**
     * Stamps a base position on the summary, using the device location when known and initLocation
     * otherwise. Coordinates are narrowed to float.
     */
    private void setBaseLocationOnStoreSummary(StoreSummary summary, Location location) {
        if (summary == null) {
            loge("setBaseLocationOnStoreSummary Failed: store is null");
            return;
        }

        if (location == null) {
            Location temp = new Location("");
            temp.setLatitude(initLocation.latitude);
            temp.setLongitude(initLocation.longitude);
            summary.setbLatitude((float) initLocation.latitude);
            summary.setbLongitude((float) initLocation.longitude);
        } else {
            summary.setbLatitude((float) location.getLatitude());
            summary.setbLongitude((float) location.getLongitude());
        }

    }

    /**
     * Last fix from FusedLocationSource, or null before onMapReady or before any fix.
     */
    private Location getCurrentPosition() {
        if (locationSource == null) {
            loge("getCurrentPosition Failed: LocationSource is null");
            return null;
        }

        return locationSource.getLastLocation();
    }

    /**
     * Tries the device location first, then initLocation, then null. Any exception while building
     * the result also gives null.
     */
    public PassorderLatLng getCurrentPassOrderPosition(){
        Location mapLocation = getCurrentPosition();
        try {
            if (mapLocation == null){
                if (initLocation == null){
                    return null;
                }else {
                    return new PassorderLatLng(initLocation.latitude,initLocation.longitude);
                }
            }else {
                return new PassorderLatLng(mapLocation.getLatitude(),mapLocation.getLongitude());
            }

        }catch (Exception e){
            return null;
        }


    }

    /**
     * Forward the activity's permission result here. When the location source handles it but stays
     * inactive (permission refused), tracking falls back to None.
     */
    public void OnRequestPermission(int requestCode, String[] permissions, int[] results) {
        if (locationSource == null) return;

        if (locationSource.onRequestPermissionsResult(requestCode, permissions, results)) {
            if (!locationSource.isActivated()) {
                setTrackingMode(LocationTrackingMode.None);
            }
        }
    }

    /**
     * A null group list, which getStoresGroups returns for empty results, still reaches
     * checkSelectedStoreCameraOut. After a tap, the first group is the carried-over selected
     * group, so it is reselected without a camera move and reported as not from touch.
     */
    private void addMarkers(List<StoreGroupForMarker> groups) {
        if (groups == null) {
            loge("Add Makres Failed: Groups are null");
            checkSelectedStoreCameraOut();
            return;
        }

        for (int i = 0; i < groups.size(); i++) {
            StoreGroupForMarker group = groups.get(i);
            Marker marker = addMarker(group, noSelectedMarkerZIndex);
            if (i == 0) {
                if(clickedMarker) {
                    select(marker, false, false);
                }
            }
        }
        checkSelectedStoreCameraOut();
    }

    /**
     * Builds a marker for the group's selected store and adds it to markers on every call, so
     * callers remove the marker it replaces. Returns null for a null group.
     */
    private Marker addMarker(StoreGroupForMarker group, int zIndex) {
        if (group == null) {
            loge("Add marker failed: Group is null");
            return null;
        }
        log("Add Marker: " + group.getSelectedStore().getName());
        StoreSummary store = group.getSelectedStore();
        LatLng latLng = new LatLng(store.getLatitude(), store.getLongitude());
        Marker marker = new Marker();
        // The call icon is used when the store at index 0 is a pre-store. Otherwise the icon
        // follows that store's feature code (1 eat-in, 2 takeout, other both) and whether any
        // store in the group is open.
        if(group.isSinglePreStore()) {
            marker.setIcon(OverlayImage.fromResource(R.drawable.ic_store_call));
        } else {
            if (group.getFirstStore().getFeature() == 1) {
                //eatin
                marker.setIcon(OverlayImage.fromResource(group.isOpen() ?
                        R.drawable.ic_open_store_eatin :
                        R.drawable.ic_close_store_eatin));
            } else if (group.getFirstStore().getFeature() == 2) {
                //takeout
                marker.setIcon(OverlayImage.fromResource(group.isOpen() ?
                        R.drawable.ic_open_store_takeout :
                        R.drawable.ic_close_store_takeout));
            } else {
                //both
                marker.setIcon(OverlayImage.fromResource(group.isOpen() ?
                        R.drawable.ic_open_store_both :
                        R.drawable.ic_close_store_both));
            }
        }
        marker.setTag(group);
        marker.setPosition(latLng);
        marker.setGlobalZIndex(zIndex);
        marker.setZIndex(zIndex);
        marker.setMap(naverMap);
        // Marker taps select with a camera move and return false, so the map click handler also
        // runs and reads clickMarkerFlag.
        marker.setOnClickListener(overlay -> {
            clickedMarker = true;
            clickMarkerFlag = true;
            select(marker, true, true);
            return false;
        });
        markers.add(marker);
        // A white label is opened only if some store in the group is open or is a pre-store. A
        // group of closed app stores gets no label.
        if (group.isOpen() || group.isSinglePreStore() || group.isMorePreStoreInGroup()) {
            openInfoWindow(marker, InfoWindowType.WHITE, noSelectedMarkerZIndex);
        }

        return marker;
    }

    public void addStandardPositionMarker(LatLng latLng) {
        if (standardPositionMarker != null) {
            standardPositionMarker.setMap(null);
            standardPositionMarker = null;
        }

        Marker marker = new Marker();
        marker.setPosition(latLng);
        marker.setTag("standard_position_marker");
        marker.setIcon(OverlayImage.fromResource(R.drawable.ic_map_pin_fill_orange));
        marker.setGlobalZIndex(0);
        marker.setZIndex(0);
        marker.setMap(naverMap);

        standardPositionMarker = marker;
    }

    private void removeMarker(Marker marker) {
        if (marker == null) {
            loge("Remove Marker failed: marker is null");
            return;
        }

        marker.setMap(null);
        markers.remove(marker);
    }


    private enum InfoWindowType {
        WHITE,
        BLACK
    }

    /**
     * The adapter reads the marker's tag each time the window view is built, including rebuilds
     * from closeAndReopenInfoWindow. Each build updates selectedStoreSummary and lastStyleType,
     * and a BLACK build also updates currentSelectedStoreSummary.
     */
    private void openInfoWindow(final Marker marker, final InfoWindowType type, int zIndex) {
        InfoWindow infoWindow = new InfoWindow();
        infoWindow.setAdapter(new InfoWindow.ViewAdapter() {
            @Override
            public View getView(InfoWindow infoWindow) {
                StoreGroupForMarker group = (StoreGroupForMarker) marker.getTag();
                StoreSummary store = group.getSelectedStore();
                if (store == null) {
                    return null;
                }
                selectedStoreSummary = store;
                String title = buildStoreNameByType(store.getName());
                View view = activity.getLayoutInflater().inflate(R.layout.holder_infowindow_new, null);

                TextView tvName = view.findViewById(R.id.txt_name);
                ImageView imgAdd = view.findViewById(R.id.badgeStoreHostedEvent);
                ImageView imgReward = view.findViewById(R.id.badgeReward);
                ImageView imgNew = view.findViewById(R.id.badgeNew);
                MaterialCardView cardView = view.findViewById(R.id.card_store_count);
                TextView tvStoreCount = view.findViewById(R.id.tv_store_count);
                ConstraintLayout layout_info_window = view.findViewById(R.id.layout_info_window);

                // Multi-store groups show a count of the other stores instead of badges: a group
                // of 3 shows "+2".
                if (group.stores.size() > 1) {
                    cardView.setVisibility(View.VISIBLE);
                    tvStoreCount.setText("+" + (group.getStoresCount() - 1));
                } else {
                    // A null or false is_new shows the reward badge when collecting and the event
                    // badge for hosted or discount stores. The top margin collapses only when all
                    // four flags are false. A new store shows the new badge plus the event badge.
                    if (store.getIs_new() == null) {
                        boolean isPresentAvailable = store.getIs_presents_available_store();
                        boolean isCollectingStatus = store.getCollecting_status();
                        Boolean isHostedEvent = store.getIsStoreHostedEvent();
                        imgReward.setVisibility(isCollectingStatus ? View.VISIBLE : View.GONE);
                        imgAdd.setVisibility(isHostedEvent || store.getIs_discount() ? View.VISIBLE : View.GONE);
                        // no badge shown: drop the top margin
                        if (!isPresentAvailable && !isCollectingStatus && !isHostedEvent && !store.getIs_discount()) {
                            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) layout_info_window.getLayoutParams();
                            param.topMargin = 0;
                            layout_info_window.setLayoutParams(param);
                        }
                    } else {
                        if (store.getIs_new()) {
                            imgNew.setVisibility(View.VISIBLE);
                            imgAdd.setVisibility(store.getIsStoreHostedEvent() || store.getIs_discount() ? View.VISIBLE : View.GONE);
                        } else {
                            boolean isPresentAvailable = store.getIs_presents_available_store();
                            boolean isCollectingStatus = store.getCollecting_status();
                            Boolean isHostedEvent = store.getIsStoreHostedEvent();
                            imgReward.setVisibility(isCollectingStatus ? View.VISIBLE : View.GONE);
                            imgAdd.setVisibility(isHostedEvent || store.getIs_discount() ? View.VISIBLE : View.GONE);
                            // no badge shown: drop the top margin
                            if (!isPresentAvailable && !isCollectingStatus && !isHostedEvent && !store.getIs_discount()) {
                                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) layout_info_window.getLayoutParams();
                                param.topMargin = 0;
                                layout_info_window.setLayoutParams(param);
                            }
                        }
                    }
                }


                tvName.setText(title);
                View background = view.findViewById(R.id.view_background);

                switch (type) {
                    case BLACK:
                        currentSelectedStoreSummary = store;
                        tvName.setTextAppearance(R.style.Nanum_extraB_13dp);
                        tvName.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        background.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_tooltip_marker_black));
                        break;
                    case WHITE:
                        tvName.setTextAppearance(R.style.Nanum_extraB_13dp);
                        tvName.setTextColor(ContextCompat.getColor(activity, R.color.grey800));
                        background.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_tooltip_marker_white));
                        break;
                }

                return view;
            }
        });


        // Taps on the label act like taps on the marker itself.
        infoWindow.setOnClickListener(overlay -> {
            clickedMarker = true;
            clickMarkerFlag = true;
            select(marker, true, true);
            return false;
        });
        // Uses the same z-index as its marker so labels stack in the same order.
        infoWindow.setZIndex(zIndex);
        infoWindow.setGlobalZIndex(zIndex);
        infoWindow.open(marker);
    }

    /**
     * Closing and reopening forces the adapter to rebuild the view, so the title picks up the
     * style for the current zoom. Markers without a window are skipped.
     */
    static void closeAndReopenInfoWindow(Marker marker) {
        InfoWindow infoWindow = marker.getInfoWindow();
        if (infoWindow != null) {
            infoWindow.close();
            infoWindow.open(marker);
        }
    }

    /**
     * Selects by swapping markers rather than restyling them: the tapped marker is removed and a
     * new z-index 2 marker for its group gets a black window. onSelect receives the tapped marker,
     * which by then is off the map; the live one is selectedMarker.
     */
    private void select(Marker newMarker, boolean moveable, boolean isFromHumanTouch) {
        boolean isSameMarker = newMarker.equals(selectedMarker);
        if (!isSameMarker) {
            StoreGroupForMarker newGroup = (StoreGroupForMarker) newMarker.getTag();
            StoreGroupForMarker oldGroup = selectedMarker != null ? (StoreGroupForMarker) selectedMarker.getTag() : null;
            // Leaving a multi-store group whose stores do not include the new pick restores that
            // group's selection to the store it had when first selected.
            if (oldGroup != null && oldGroup.getStore(newGroup.getSelectedStore()) == null && oldGroup.isMultipleInGroup()) {
                log("Escaped from the Group");
                log("Inactivated group selected store name " + oldGroup.getSelectedStore().getName());
                oldGroup.setSelectedStore(oldGroup.firstSelectedStore);
            }

            StoreGroupForMarker group = oldGroup;
            // The old group goes back as an ordinary marker, unless the new marker carries the
            // same group object.
            if (group != newGroup) {
                addMarker(group, noSelectedMarkerZIndex);
            }
            removeMarker(selectedMarker);

            group = newGroup;

            selectedMarker = addMarker(group, selectedMarkerZIndex);
            // The group keeps its selected store at index 0, so this is the group's selected
            // store.
            selectedStore = group != null ? group.stores.get(0) : null;
            openInfoWindow(selectedMarker, InfoWindowType.BLACK, selectedMarkerZIndex);
            removeMarker(newMarker);
            // Records the selection only the first time this group is selected.
            newGroup.setFirstSelectedStore();
        } else {
            log("Inside the Group");

            StoreGroupForMarker group = (StoreGroupForMarker) newMarker.getTag();
            selectedMarker = addMarker(group, selectedMarkerZIndex);
            group = selectedMarker != null ? (StoreGroupForMarker) selectedMarker.getTag() : null;
            selectedStore = group != null ? group.stores.get(0) : null;
            openInfoWindow(selectedMarker, InfoWindowType.BLACK, selectedMarkerZIndex);
            removeMarker(newMarker);
        }

        if (moveable) {
            move(selectedMarker);
        }
        if (onSelect != null)
            onSelect.onSelect(newMarker, isFromHumanTouch);
    }

    /**
     * Selects the first marker whose group holds a store with the same name. setSelectedStore is
     * called on every group visited, but it changes only a group with a name match.
     */
    public void select(StoreSummary store) {
        if (store == null) {
            loge("select failed: store is null");
            return;
        }
        if (markers == null) {
            loge("select failed: markers is null");
            return;
        }

        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            Object tab = marker.getTag();
            if (tab instanceof StoreGroupForMarker) {
                StoreGroupForMarker group = (StoreGroupForMarker) tab;
                group.setSelectedStore(store);
                StoreSummary find = group.getStore(store);
                if (find != null) {
                    select(marker, true, true);
                    // Stops at once: select adds and removes entries in markers, which this loop
                    // walks by index.
                    break;
                }
            }
        }
    }

    /**
     * A positive zoom scrolls and zooms instantly and arms isIdleOnceDisabled, so no reload
     * follows. Zero or negative zoom does an animated scroll without arming it, so the idle
     * afterwards reloads stores.
     */
    private void move(LatLng latLng, double zoom) {
        if (latLng == null) {
            loge("move failed: LatLng is null");
            return;
        }

        if (naverMap == null) {
            loge("move failed: naverMap is null");
            return;
        }

        if (zoom > 0) {
            isIdleOnceDisabled = true;
            naverMap.moveCamera(CameraUpdate.scrollTo(latLng));
            isIdleOnceDisabled = true;
            naverMap.moveCamera(CameraUpdate.zoomTo(zoom));
        } else {
            naverMap.moveCamera(CameraUpdate.scrollTo(latLng).animate(CameraAnimation.Easing));
         }
    }

    /**
     * Animated scroll whose idle triggers a reload.
     */
    public void move(LatLng latLng) {
        move(latLng, -1);
    }

    /**
     * Zooms without arming the idle skip, so the following idle reloads; needs onMapReady first.
     */
    public void move(double zoom) {
        naverMap.moveCamera(CameraUpdate.zoomTo(zoom));
    }
    /**
     * Animated scroll to the selected store, followed by a reload on idle.
     */
    public void moveToSelectedStore() {
        if (selectedStore == null) return;
        move(new LatLng(selectedStore.getLatitude(), selectedStore.getLongitude()) , -1);
    }

    /**
     * Arms the idle skip so centering on a tapped marker does not reload stores and rebuild the
     * markers just selected.
     */
    private void move(Marker marker) {
        if (marker == null) {
            loge("move failed: marker is null");
            return;
        }

        isIdleOnceDisabled = true;
        move(marker.getPosition());
    }

    private void log(String text) {
        String className = this.getClass().getSimpleName();
        Log.d(className, text);
    }

    /**
     * Errors go through Sentry's logcat adapter.
     */
    private void loge(String text) {
        String className = this.getClass().getSimpleName();
        SentryLogcatAdapter.e(className, text);
    }

    /**
     * Visible map width in metres: metres per pixel at the current camera times screen width in
     * pixels. At 2.0 m/px and 1080 px that is 2160. Returns 0 before the map is ready.
     */
    private int getWidthDistance() {
        if (activity == null) {
            loge("getDistance Failed: helper is null");
            return 0;
        }

        if (naverMap == null) {
            loge("getDistance Failed: naverMap is null");
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return (int) (naverMap.getProjection().getMetersPerPixel() * metrics.widthPixels);
    }

    /**
     * Same width computed for a given latitude and zoom; get5kmZoomLevel uses it.
     */
    private int getWidthDistance(double latitude, double zoom) {
        return NaverMapExtensionKt.getWidthDistance(naverMap, activity, latitude, zoom);
    }

    /**
     * Builds marker groups from a response. First pass: groups every store ignoring the selection,
     * which becomes unrefinedStores. Second pass: the selected marker's old group goes first,
     * incoming stores with names already in it are dropped, and the rest join it or new groups.
     * That group keeps its earlier stores even if the response lacks them. Null or empty input
     * clears both store lists and returns null.
     */
    private List<StoreGroupForMarker> getStoresGroups(List<StoreSummary> stores) {
        if (stores == null || stores.size() == 0) {
            loge("ConfigureStoreGroupos Failed: Stores is null or no item");
            if (this.stores != null) {
                this.stores.clear();
            }

            if (this.unrefinedStores != null) {
                unrefinedStores.clear();
            }

            return null;
        }

        List<StoreGroupForMarker> groups = new ArrayList<>();
        List<StoreGroupForMarker> unselectedGroups = new ArrayList<>();

        for (StoreSummary store : stores) {
            boolean isAdded = false;
            for (StoreGroupForMarker group : unselectedGroups) {
                if (group.isAddableToThisGroup(store)) {
                    group.addStore(store);
                    isAdded = true;
                    break;
                }
            }

            if (isAdded == false) {
                StoreGroupForMarker group = new StoreGroupForMarker();
                group.addStore(store);
                unselectedGroups.add(group);
            }
        }

        Marker marker = selectedMarker;
        if (marker != null) {
            StoreGroupForMarker tempGroup = (StoreGroupForMarker) marker.getTag();
            // The carried-over group must record its first selection again when it is next
            // selected.
            tempGroup.removeFirstSelectedStore();
            groups.add(tempGroup);

            for (int i = 0; i < tempGroup.getStoresCount(); i++) {
                StoreSummary selected = tempGroup.stores.get(i);
                for (int j = 0; j < stores.size(); j++) {
                    StoreSummary store = stores.get(j);
                    if (selected.getName().equals(store.getName())) {
                        // Removes the first incoming store with the same name as each kept store.
                        // This changes the caller's list, which OnFoundStoresFromNet received.
                        stores.remove(store);
                        break;
                    }
                }
            }
        }

        // Grouping checks each new store against each group's front store. With the selected group
        // holding A, a new store 3 m from A joins that group; one 10 m away starts its own group.
        for (StoreSummary store : stores) {
            boolean isAdded = false;
            for (StoreGroupForMarker group : groups) {

                if (group.isAddableToThisGroup(store)) {
                    group.addStore(store);
                    isAdded = true;
                    break;
                }
            }

            if (isAdded == false) {
                StoreGroupForMarker group = new StoreGroupForMarker();
                group.addStore(store);
                groups.add(group);
            }
        }

        // this.stores is rebuilt from the groups so its order matches the markers, selected group
        // first.
        clearStores();
        for (StoreGroupForMarker group : groups) {
            addStores(group.stores);
        }

        clearNonSelectStores();
        for (StoreGroupForMarker group : unselectedGroups) {
            nonSelectStores(group.stores);
        }

        return groups;
    }

    /**
     * Forwards the tracking mode on every camera change and refreshes labels when zoom changes. A
     * gesture move (reason -1) switches searches back from the fixed 17000 m radius to the visible
     * width.
     */
    @Override
    public void onCameraChange(int i, boolean b) {
        trackingMode = naverMap.getLocationTrackingMode();
        if (onTrackingModeChanged != null) {
            onTrackingModeChanged.onTrackingModeChanged(trackingMode);
        }
        Double zoomLevel = naverMap.getCameraPosition().zoom;

        if (!lastZoomLevel.equals(zoomLevel)) {
            onChangedZoomLevel();
            lastZoomLevel = zoomLevel;
        }

        if (i == -1) {
            setNeedToCallDefaultSearchRadius(false);
        }
    }

    private StoreNameStyleTypeInMap getStyleTypeByZoomLevel() {
        return NaverMapExtensionKt.getStoreNameStyleTypeByZoom(naverMap, activity);
    }

    /**
     * Rebuilds every label only when the zoom now calls for a different name style than the last
     * rendered label. The rebuild runs buildStoreNameByType, which updates lastStyleType.
     * Exceptions are printed and ignored.
     */
    private void onChangedZoomLevel() {
        StoreNameStyleTypeInMap styleTypeByZoomLevel = getStyleTypeByZoomLevel();

        if (lastStyleType != null && lastStyleType.equals(styleTypeByZoomLevel)) return;

        try {
            markers.forEach(StoreMapHelper::closeAndReopenInfoWindow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraIdle() {
        // Swallows one idle after a programmatic move, then every later idle reloads stores for
        // the current type at the default radius, centered on the camera.
        if (isIdleOnceDisabled) {
            isIdleOnceDisabled = false;
            return;
        }
        getStoresByType(type, null, false);
    }

    /**
     * Gets the name text and style for the current zoom and records the style so zoom changes can
     * be compared against it.
     */
    private String buildStoreNameByType(String originalText) {
        Pair<String, StoreNameStyleTypeInMap> pair = NaverMapExtensionKt.buildStoreNameByType(naverMap, activity, originalText);
        this.lastStyleType = pair.getSecond();
        return pair.getFirst();
    }

    public void getStoresByType(StoresType type, Integer searchRadius, Boolean isSearchingAgain) {
        if (naverMap == null) return;
        LatLng latLng = naverMap.getCameraPosition().target;
        // Radius priority: 17000 m while needToCallDefaultSearchRadius is set, else searchRadius
        // when given, else the visible width.
        int radius = getWidthDistance();

        if (needToCallDefaultSearchRadius) {
            radius = 17000;
        } else {
            if (searchRadius != null) {
                radius = searchRadius;
            }
        }

        // A repeated search is centered on initLocation instead of the camera target.
        double searchLongitude = isSearchingAgain? initLocation.longitude : latLng.longitude;
        double searchLatitude = isSearchingAgain? initLocation.latitude : latLng.latitude;

        switch (type) {
            case NORMAL:
                // NORMAL always sends initLocation as the user's position, whatever the search
                // center. The callback runs on the main dispatcher's immediate form.
                storeDIAdapter.getFilterStoreList(initLocation.latitude, initLocation.longitude, searchLatitude, searchLongitude, radius, mapFilterList, 50, 50, includePreStore, searchQuery, new JavaSuspendContinuation<>(Dispatchers.getMain().getImmediate(), storeModels -> {
                    if (storeModels != null) {
                        if (receiptEventDIAdapter != null && includePreStore) {
                            Dlog.INSTANCE.d("event info called");
                            // With pre-stores included and a receipt adapter present,
                            // receipt-event info is added to the stores before they reach
                            // OnFoundStoresFromNet.
                            receiptEventDIAdapter.addReceiptEventInfoInStoreSummary(storeModels, newStoreModels -> {
                                Dlog.INSTANCE.d("event info end");

                                OnFoundStoresFromNet(newStoreModels, isSearchingAgain);
                                return Unit.INSTANCE;
                            });
                        } else {
                            OnFoundStoresFromNet(storeModels, isSearchingAgain);
                        }
                    } else {
                        // A null result is shown as an empty map, but only when a stores listener
                        // is registered.
                        if (onStoresFound != null) {
                            OnFoundStoresFromNet(new ArrayList<>(), isSearchingAgain);
                        }
                    }
                }));
                break;
            default:
                // Event types map to the request enum: BRAND100 to BRAND100; both STORE100 types
                // to STORE100_100WON; RECEIPT to RECEIPT. Results arrive via the listener
                // installed in the constructor, with searchRadius and isSearchingAgain unused.
                if (eventStoreDIAdapter != null) {
                    eventStoreDIAdapter.get100EventStoresInMap(type.equals(StoresType.BRAND100_EVENT) ? EnumEventStore.BRAND100_EVENT : type
                            .equals(StoresType.STORE100_100WON_EVENT) || type.equals(StoresType.STORE100_PRICE_DISCOUNT_EVENT) ? EnumEventStore.STORE100_100WON_EVENT : EnumEventStore.RECEIPT, franchiseIdentifiers, (float) latLng.latitude, (float) latLng.longitude, 1, Config.STORES_ON_MAP_LOAD_LIMIT, getWidthDistance());
                } else {
                    // Without an event adapter, loads the first page of event stores around the
                    // camera target at the visible width.
                    NetService.get100EventStores(1, Config.STORES_ON_MAP_LOAD_LIMIT, (float) latLng.latitude, (float) latLng.longitude, getWidthDistance(), new NetworkListener.OneHundredEventStoresListener() {
                        @Override
                        public void good(List<ResponseStoreSummary> models) {
                            List<StoreSummary> item = new ArrayList<>();
                            for (ResponseStoreSummary responseModel : models) {
                                StoreSummary summary = new StoreSummary(responseModel);
                                item.add(summary);
                            }
                            OnFoundStoresFromNet(item, isSearchingAgain);
                        }

                        @Override
                        public void bad(Integer code) {
                            if (onStoresFound != null) {
                                onStoresFound.onStoresFound(null, null);
                            }
                        }

                        @Override
                        public void bad(Throwable throwable) {
                            if (onStoresFound != null) {
                                onStoresFound.onStoresFound(null, null);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Clears the selection like a map tap: restores the selected group as an ordinary marker,
     * notifies onSelectNoMarker and reports the camera as in.
     */
    public void clearSelectionWithFilter() {
        StoreGroupForMarker group = selectedMarker != null ? (StoreGroupForMarker) selectedMarker.getTag() : null;
        addMarker(group, noSelectedMarkerZIndex);
        removeMarker(selectedMarker);
        selectedMarker = null;
        currentSelectedStoreSummary = null;
        clickedMarker = false;
        if (selectedStore != null) {
            selectedStore = null;
        }

        selectedStore = null;
        if (onSelect != null) {
            onSelect.onSelectNoMarker();
        }
        checkSelectedStoreCameraOut();
    }

    /**
     * Unlike clearSelectionWithFilter, removes the selected marker without putting its group back
     * as an ordinary marker and without notifying onSelect.
     */
    private void clearSelection() {
        selectedStoreSummary = null;
        currentSelectedStoreSummary = null;
        removeMarker(selectedMarker);
        selectedMarker = null;
        if (selectedStore != null) {
            selectedStore = null;
        }
        clickedMarker = false;
    }

    /**
     * Turns any successful result into markers. A non-empty first search also fits the camera and
     * switches later searches to the 17000 m radius. That fit does not arm isIdleOnceDisabled, so
     * its idle triggers another search. The selected group is kept through clearMarkers via
     * selectedMarker's tag.
     */
    private void OnFoundStoresFromNet(List<StoreSummary> stores, Boolean isFirst) {
        // selectedStore holds the store of the selected marker, or null without a selection.
        StoreSummary storeSummary = selectedStore;
        if (storeSummary != null) {
            // A selected pre-store cannot survive a search that excludes pre-stores.
            if (storeSummary.isPreStore() && !includePreStore) {
                clearSelection();
            }
        }
        if (isFirst) {
            if (!stores.isEmpty()) {
                setNeedToCallDefaultSearchRadius(true);
                changeCameraBoundsByStores(stores);
            }
        }
        clearMarkers();
        addMarkers(getStoresGroups(stores));
        if (this.stores != null && !this.stores.isEmpty()) {
            try {
                // open stores first, then pre-stores
                this.stores.sort(Comparator.comparing(StoreMapHelper::isNotOpen)
                        .thenComparing(Comparator.comparing(StoreMapHelper::isNotPreStore)));
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("지도에서 매장 정렬 시 Exception 발생 : " + ex);
                ex.printStackTrace();
            }
        }

        if (onStoresFound != null) {
            onStoresFound.onStoresFound(this.stores, currentSelectedStoreSummary);
        }
        // ActivityHelper is checked first, so an activity matching it takes only that branch.
        if (activity instanceof ActivityHelper) {
            ((ActivityHelper) activity).dismissLoadingDialog();
        } else if (activity instanceof StoreSearchMapActivity) {
            ((StoreSearchMapActivity) activity).dismissCancelableLoadingDialog();
        } else if (activity instanceof StoreMapActivity) {
            ((StoreMapActivity) activity).dismissCancelableLoadingDialog();
            ((StoreMapActivity) activity).dismissLoadingDialog();
        }
    }

    /**
     * Sort key: false (open) sorts before true.
     */
    static Boolean isNotOpen(StoreSummary e) {
        return !e.getIs_open();
    }

    static Boolean isNotPreStore(StoreSummary e) {
        return !e.isPreStore();
    }

    /**
     * Fits the camera to every store plus initLocation, so the start point stays visible. Padding
     * is 16, 40, 16 and 176 dp for left, top, right and bottom.
     */
    private void changeCameraBoundsByStores(List<StoreSummary> stores) {
        if (stores != null && !stores.isEmpty()) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (StoreSummary store : stores) {
                boundsBuilder.include(new LatLng(store.getLatitude(), store.getLongitude()));
            }
            boundsBuilder.include(initLocation);
            LatLngBounds bounds = boundsBuilder.build();

            int mapLeftPadding = NumberExtensionsKt.dp(16, activity);
            int mapTopPadding = NumberExtensionsKt.dp(40, activity);
            int mapRightPadding = NumberExtensionsKt.dp(16, activity);
            int mapBottomPadding = NumberExtensionsKt.dp(176, activity);

            naverMap.moveCamera(CameraUpdate.fitBounds(bounds, mapLeftPadding, mapTopPadding, mapRightPadding, mapBottomPadding));
        }
    }

    /**
     * Calls onCameraIdle directly, so if the idle skip is armed this call only disarms it and
     * loads nothing.
     */
    public void filteringStoreList(boolean isForFilter) {
        this.includePreStore = isForFilter;
        onCameraIdle();
    }

    /**
     * Stores the filters and query, then searches at once, bypassing the idle skip.
     */
    public void filteringStoreList(boolean isForFilter, List<StoreFilterAndSortRequestMapperDTO> mapFilterList, String query, Integer searchRadius, Boolean isSearchingAgain) {
        includePreStore = isForFilter;
        this.mapFilterList = mapFilterList;
        searchQuery = query;

        getStoresByType(type, searchRadius, isSearchingAgain);
    }

    /**
     * Tells OnStoresFound whether the tapped selection is in the latest response. A selected store
     * is checked by identifier against unrefinedStores, which excludes the carried-over group.
     * With no tap or selection it reports in. After an empty load, unrefinedStores is empty, so a
     * selected store reports out.
     */
    private void checkSelectedStoreCameraOut() {
        if (selectedStoreSummary != null) {
            Dlog.INSTANCE.i("현재 선택된 매장 : " + selectedStoreSummary.getName());
        } else {
            Dlog.INSTANCE.i("현재 선택된 매장 : null ");
        }

        if (onStoresFound == null) return;
        List<String> unselectedStoreIdentifiers = unrefinedStores.stream().map(StoreSummary::getIdentifier).collect(Collectors.toList());

        if (clickedMarker && selectedStore != null) {
            if (unselectedStoreIdentifiers.contains(selectedStore.getIdentifier())) {
                onStoresFound.selectedStoreCameraIn();
            } else {
                onStoresFound.selectedStoreCameraOut(selectedStore);
            }
        } else {
            Dlog.INSTANCE.i("null로 인한 카메라 안에 있다고 체크");
            onStoresFound.selectedStoreCameraIn();
        }
    }


    /**
     * Holds one listener; a later call replaces the earlier one. The other add methods do the
     * same.
     */
    public void addOnSelect(OnSelect onSelect) {
        this.onSelect = onSelect;
    }

    public void addOnStoresFound(OnStoresFound onStoresFound) {
        this.onStoresFound = onStoresFound;
    }

    public void addOnTrackingModeChanged(OnTrackingModeChanged onTrackingModeChanged) {
        this.onTrackingModeChanged = onTrackingModeChanged;
    }

    /**
     * Applies the mode and notifies at once; camera changes that follow also report the mode
     * through onCameraChange.
     */
    public void setTrackingMode(LocationTrackingMode mode) {
        this.trackingMode = mode;
        naverMap.setLocationTrackingMode(mode);
        if (onTrackingModeChanged != null) {
            onTrackingModeChanged.onTrackingModeChanged(trackingMode);
        }
    }

    /**
     * Only drops the references; the marker stays on the map with its black window and remains in
     * markers until the next clearMarkers.
     */
    public void clearSelectedMarker() {
        selectedMarker = null;
        if (selectedStore != null) {
            selectedStore = null;
        }
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    /**
     * Package-private; getStoresByType reads this flag when choosing the radius.
     */
    void setNeedToCallDefaultSearchRadius(Boolean needToCallDefaultSearchRadius) {
        this.needToCallDefaultSearchRadius = needToCallDefaultSearchRadius;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setEventStoreDIAdapter(EventStoreDIAdapter eventStoreDIAdapter) {
        this.eventStoreDIAdapter = eventStoreDIAdapter;

    }

    public void setStoreDIAdapter(StoreDIAdapter storeDIAdapter){
        this.storeDIAdapter = storeDIAdapter;
    }

    public void setType(StoresType type) {
        this.type = type;
    }

    public interface MapReadyObserver {
        void onMapReady(NaverMap naverMap);
    }

    public interface OnSelect {
        void onSelect(Marker marker, boolean isFromHumanTouch);

        void onSelectNoMarker();
    }

    /**
     * A null stores list signals a failed request; an empty list means no stores were found.
     */
    public interface OnStoresFound {
        void onStoresFound(List<StoreSummary> stores, StoreSummary selectedStoreAfterFilter);

        void selectedStoreCameraIn();

        void selectedStoreCameraOut(StoreSummary selectedStore);
    }

    public interface OnTrackingModeChanged {
        void onTrackingModeChanged(LocationTrackingMode trackingMode);
    }

    /**
     * Inner class because addStore and getStore call the helper's location and logging methods.
     * After addStore, stores is open app stores, then pre-stores, then closed app stores, with
     * selectedStore at index 0.
     */
    public class StoreGroupForMarker {
        private List<StoreSummary> stores;
        private List<StoreSummary> preStores;
        private List<StoreSummary> openedAppStores;
        private List<StoreSummary> unOpenedAppStores;

        /**
         * Selected store when the group was first selected; kept until removeFirstSelectedStore.
         */
        private StoreSummary firstSelectedStore;
        private StoreSummary selectedStore;

        /**
         * Files the store into its category, stamps a base location, then picks a random selected
         * store from the first non-empty category and moves it to that list's front. The pick is
         * redone on every add, so the last add decides. Adding an open Z to open X and Y picks
         * among three.
         */
        private StoreGroupForMarker addStore(StoreSummary store) {
            if (stores == null) {
                stores = new ArrayList<>();
            }

            if (preStores == null) {
                preStores = new ArrayList<>();
            }

            if (openedAppStores == null) {
                openedAppStores = new ArrayList<>();
            }

            if (unOpenedAppStores == null) {
                unOpenedAppStores = new ArrayList<>();
            }

            if (store.isPreStore()) preStores.add(store);
            else if (store.getIs_open()) openedAppStores.add(store);
            else unOpenedAppStores.add(store);



            setBaseLocationOnStoreSummary(store, getCurrentPosition());

            try {
                if (openedAppStores.size() >= 1) {
                    // choiceStoresCount checks the lists in the same order, so the bound equals
                    // the size of the list picked from and is at least 1.
                    selectedStore = openedAppStores.get(new Random().nextInt(choiceStoresCount()));
                    openedAppStores.remove(selectedStore);
                    openedAppStores.add(0, selectedStore);
                } else if (preStores.size() >= 1) {
                    selectedStore = preStores.get(new Random().nextInt(choiceStoresCount()));
                    preStores.remove(selectedStore);
                    preStores.add(0, selectedStore);
                } else {
                    selectedStore = unOpenedAppStores.get(new Random().nextInt(choiceStoresCount()));
                    unOpenedAppStores.remove(selectedStore);
                    unOpenedAppStores.add(0, selectedStore);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("지도에서 매장 분리 Exception 발생 : " + e);
                e.printStackTrace();
            }

            // store type에 따른 정렬
            stores.clear();
            stores.addAll(openedAppStores);
            stores.addAll(preStores);
            stores.addAll(unOpenedAppStores);

            return this;
        }

        /**
         * Matches by name and returns the passed reference, not the list element.
         */
        private StoreSummary getStore(StoreSummary reference) {
            if (stores == null) {
                loge("getStore Failed: Stores is null");
                return null;
            }

            if (reference == null) {
                loge("getStore Failed: Store is null");
                return null;
            }

            for (int i = 0; i < getStoresCount(); i++) {
                StoreSummary store = stores.get(i);
                if (store.getName().equals(reference.getName())) {
                    return reference;
                }
            }

            return null;
        }

        public int getStoresCount() {
            if (stores == null) {
                loge("getStoresCount Failed: Stores is null");
                return 0;
            }

            return stores.size();
        }

        /**
         * Size of the first non-empty list among open, pre and closed stores.
         */
        private int choiceStoresCount() {
            if (openedAppStores != null && !openedAppStores.isEmpty()) {
                return openedAppStores.size();
            }
            if (preStores != null && !preStores.isEmpty()) {
                return preStores.size();
            }

            return unOpenedAppStores.size();
        }

        /**
         * Null for an empty group, even if a selected store was set earlier.
         */
        public StoreSummary getSelectedStore() {
            if (stores == null || getStoresCount() == 0) {
                return null;
            }

            return selectedStore;
        }

        /**
         * References with no name match are ignored; a match becomes the selection and moves to
         * index 0.
         */
        public void setSelectedStore(StoreSummary reference) {
            StoreSummary newSummary = getStore(reference);
            if (newSummary != null) {
                this.selectedStore = newSummary;
                stores.remove(newSummary);
                stores.add(0, selectedStore);
            }
        }

        /**
         * Any store joins an empty group, and a same-named store never joins. Otherwise a store
         * joins if it lies under 5 m (Location.distanceTo) from the store at index 0: 3 m joins, 5
         * m does not.
         */
        private boolean isAddableToThisGroup(StoreSummary target) {
            if (stores == null || getStoresCount() == 0) {
                return true;
            }

            if (getStore(target) != null) {
                return false;
            }

            StoreSummary indicator = stores.get(0);
            Location indicatorLocation = new Location("");
            indicatorLocation.setLongitude(indicator.getLongitude());
            indicatorLocation.setLatitude(indicator.getLatitude());

            Location targetLocation = new Location("");
            targetLocation.setLongitude(target.getLongitude());
            targetLocation.setLatitude(target.getLatitude());

            return indicatorLocation.distanceTo(targetLocation) < 5;
        }

        /**
         * True if any store in the group is open.
         */
        private boolean isOpen() {
            if (stores == null) {
                return false;
            }

            for (int i = 0; i < stores.size(); i++) {
                StoreSummary store = stores.get(i);
                if (store.getIs_open()) {
                    return true;
                }
            }

            return false;
        }

        private boolean isMultipleInGroup() {
            if (stores == null) {
                return false;
            }

            return getStoresCount() > 1;
        }

        /**
         * True only for a multi-store group whose current selection is still the first one
         * recorded. A null selectedStore is logged but still evaluated.
         */
        public boolean isBottomDescriptionNeeded() {
            if (firstSelectedStore == null) {
                loge("isBottomDescriptionNeeded Failed: firstFirstStore is null");
                return false;
            }

            if (selectedStore == null) {
                loge("isBottomDescriptionNeeded Failed: selectedStore is null");
            }

            return isMultipleInGroup() && firstSelectedStore.equals(selectedStore);
        }

        /**
         * Reads only index 0. Right after addStore, a pre-store is there only when the group has
         * no open store; setSelectedStore can move any store there.
         */
        public boolean isSinglePreStore(){
            return stores.get(0).isPreStore();
        }

        /**
         * True if at least one store in the group is a pre-store.
         */
        public boolean isMorePreStoreInGroup() {
            int preStoreTotalCount = 0;
            for(StoreSummary store:stores){
                if(store.isPreStore()){
                    preStoreTotalCount++;
                }
            }
            if(preStoreTotalCount > 0){
                return true;
            }
            return false;

        }

        /**
         * Store at index 0, whose feature code picks the marker icon.
         */
        public StoreSummary getFirstStore(){
            return stores.get(0);
        }
        /**
         * Called when the group is carried into a new grouping, so the next selection records its
         * first store again.
         */
        public void removeFirstSelectedStore(){
            firstSelectedStore = null;
        }

        /**
         * Keeps the first recorded value; later calls return early until removeFirstSelectedStore
         * clears it.
         */
        public void setFirstSelectedStore() {
            if (selectedStore == null) {
                return;
            }

            if (firstSelectedStore != null) {
                return;
            }

            this.firstSelectedStore = selectedStore;
        }
    }

}
