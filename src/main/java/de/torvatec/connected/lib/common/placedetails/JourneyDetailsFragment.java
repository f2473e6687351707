/*
 * Shows one location from a subclass-supplied source as a marker on a map whose lower part is
 * covered by a bottom sheet, and keeps the marker centred in the uncovered area. After injection,
 * onViewCreated subscribes to the location stream and hooks the sheet's state callback. Each
 * location triggers setupMap, which waits on mapReadyRelay until onMapReady has stored the map, so
 * map work runs once the map exists whichever event comes first. All subscriptions live in the
 * injected disposables and are cleared in onDestroyView.
 */
package de.torvatec.connected.lib.common.placedetails;

import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdate;
import com.velmeto.api.maps.CameraUpdateFactory;
import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.velmeto.api.maps.model.Marker;
import com.velmeto.api.maps.model.MarkerOptions;
import com.velmeto.api.services.OnMapNotInstalledListener;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.utils.ResourcesUtils;
import de.torvatec.connected.lib.common.widgets.maps.MapViewManagingFragment;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.common.widgets.three_state_bottom_sheet.ThreeStateBottomSheetBehavior;
import de.torvatec.connected.lib.active_trip.views.widgets.NumberedMapMarkerWidget;
import de.torvatec.connected.lib.di.AppInjector;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for journey details screens showing a location on a map below a bottom sheet.
 */
public abstract class JourneyDetailsFragment extends MapViewManagingFragment implements OnMapNotInstalledListener {

    static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Filled by JourneyDetailsFragmentMembersInjector during the inject call in onViewCreated; it
     * is null before that, so nothing may add to it earlier.
     */
    CompositeDisposable disposables;

    /**
     * BehaviorRelay keeps the latest MapReadyEvent and replays it to each new subscriber, so
     * take(1) subscribers fire at once after the map is ready and wait until then before it.
     */
    com.jakewharton.rxrelay.BehaviorRelay<MapReadyEvent> mapReadyRelay = com.jakewharton.rxrelay.BehaviorRelay.create();

    private VelmeTo map;
    /**
     * Most recent location from the source; null until the first emission, which is why
     * centerCamera and setupMap check it.
     */
    private LatLng lastLocation;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to run before subscribeLocation, which adds to disposables right away.
        AppInjector.get().getAppComponent().inject(this);

        subscribeLocation();
        setupBottomSheet();
    }

    @Override
    public void onDestroyView() {
        // clear disposes every pending subscription but leaves the container usable, so a
        // recreated view can add to it again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(VelmeTo map) {
        super.onMapReady(map);
        this.map = map;

        // Releases any subscriber waiting in setupMap or in the bottom sheet callback.
        mapReadyRelay.call(MapReadyEvent.INSTANCE);
    }

    @Override
    public void onMapNotInstalled(String url) {
        // Hands the url to showSnackbar, which does nothing if the subclass has no snackbar view.
        showSnackbar(url);
    }

    public abstract View getSnackbarView();

    public abstract View getBottomSheet();

    public abstract LocationSource2 getLocationSource();

    private void subscribeLocation() {
        LocationSource2 locationSource = getLocationSource();
        // Without a source no location arrives, so setupMap is never triggered and the map gets no
        // marker.
        if (locationSource == null) {
            return;
        }
        // Each emission replaces lastLocation and rebuilds the map; after an error the stream
        // ends, the error is only logged, and the last shown location stays.
        disposables.add(locationSource.observeLocation()
                .subscribe(new Consumer<LatLng>() {
                    @Override
                    public void accept(LatLng latLng) throws Exception {
                        onLocationReceived(latLng);
                    }

                    void onLocationReceived(LatLng latLng) {
                        lastLocation = latLng;
                        setupMap();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    void onError(Throwable throwable) {
                        logger.error("Unable to get location coordinates", throwable);
                    }
                }));
    }

    /**
     * Any state change queues a one-shot wait on mapReadyRelay, so a change made before the map is
     * ready is handled once onMapReady fires.
     */
    private ThreeStateBottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new ThreeStateBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, final int newState) {
            disposables.add(
                    RxJavaInterop.toV2Observable(mapReadyRelay.take(1))
                            .subscribe(new Consumer<MapReadyEvent>() {
                                @Override
                                public void accept(MapReadyEvent o) throws Exception {
                                    onMapStateChanged(o);
                                }

                                void onMapStateChanged(MapReadyEvent event) {
                                    // States 5, 3 and 4 each re-centre with animation; any other
                                    // state value does nothing.
                                    if (newState == 5) {
                                        centerCamera(true);
                                    } else if (newState == 3) {
                                        centerCamera(true);
                                    } else if (newState == 4) {
                                        centerCamera(true);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    onError(throwable);
                                }

                                void onError(Throwable throwable) {
                                    logger.error("Unable to handle map state change", throwable);
                                }
                            }));
        }

        // Slide progress is ignored; centring reacts only to onStateChanged.
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    private void setupBottomSheet() {
        // getBottomSheet() must already return the sheet view here, as this runs from
        // onViewCreated.
        ThreeStateBottomSheetBehavior bottomSheetBehaviour = ThreeStateBottomSheetBehavior.from(getBottomSheet());
        bottomSheetBehaviour.setBottomSheetCallback(bottomSheetCallback);
    }

    private void setupMap() {
        // The 200 ms delay on the main thread postpones setup even when the map is already ready;
        // take(1) ends the subscription after one setup, and a new one is made for each location.
        disposables.add(RxJavaInterop.toV2Observable(mapReadyRelay.delay(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(1))
                .subscribe(new Consumer<MapReadyEvent>() {
                    @Override
                    public void accept(MapReadyEvent o) throws Exception {
                        onMapEvent(o);
                    }

                    void onMapEvent(MapReadyEvent mapReadyEvent) {
                        // Clearing first removes the marker of the previous location, so repeated
                        // emissions leave only one marker.
                        map.clear();
                        if (lastLocation != null) {
                            // Wrapped in a one-element list, so showMarkers takes its
                            // single-marker branch.
                            List<LatLng> locations = new ArrayList<>();
                            locations.add(lastLocation);
                            showMarkers(locations);
                        }

                        // These settings are reapplied on every setup and turn off the toolbar,
                        // the my-location button, rotation, tilt and the compass.
                        map.getUiSettings()
                                .setMapToolbarEnabled(
                                        false);
                        map.getUiSettings()
                                .setMyLocationButtonEnabled(
                                        false);
                        map.getUiSettings()
                                .setRotateGesturesEnabled(
                                        false);
                        map.getUiSettings()
                                .setTiltGesturesEnabled(
                                        false);
                        map.getUiSettings()
                                .setCompassEnabled(false);

                        // Tapping a marker re-centres with animation and returns true to report
                        // the tap as handled.
                        map.setOnMarkerClickListener(new VelmeTo.OnMarkerClickListener() {
                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                centerCamera(true);
                                return true;
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    void onError(Throwable throwable) {
                        logger.error("Unable to setup map", throwable);
                    }
                }));
    }

    private void centerCamera(boolean animate) {
        int bottomSheetTop = getBottomSheet().getTop();
        // A top of zero or less, as before layout, leaves the camera where it is.
        if (bottomSheetTop <= 0) {
            return;
        }
        if (lastLocation == null) {
            return;
        }

        Point myLocationScreen = map.getProjection()
                .toScreenLocation(lastLocation);

        // Half the covered strip: with the map bottom at 1600 and the sheet top at 1000, offsetY
        // is 300; centring on a point 300 px below the marker puts the marker 300 px above the map
        // centre, at 500, the middle of the free area 0 to 1000 when the map starts at 0.
        int offsetY = (createMapView().getBottom() - bottomSheetTop)/2;
        Point windowPoint = new Point(myLocationScreen.x, myLocationScreen.y + offsetY);

        LatLng windowLatLng = map.getProjection().fromScreenLocation(windowPoint);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(windowLatLng);

        if (animate) {
            map.animateCamera(cameraUpdate, 150L, null);
        } else {
            map.moveCamera(cameraUpdate);
        }

    }

    private void showMarkers(List<LatLng> destinations) {
        List<MarkerOptions> markerOptionsList = new ArrayList<>();

        // One destination gets the static marker icon at lastLocation and an immediate, unanimated
        // re-centre; several get numbered bitmaps and a bounds fit.
        if (destinations.size() == 1) {
            VelmeTo velmeTo = map;
            MarkerOptions markerOptions = new MarkerOptions().position(lastLocation)
                    .anchor(ResourcesUtils.readFloatResource(getContext(),
                            R.dimen.map_marker_anchor_u),
                            ResourcesUtils.readFloatResource(getContext(),
                                    R.dimen.map_marker_anchor_v))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorUtils.loadBitmap(getContext(),
                            R.drawable.ic_map_marker)));
            velmeTo.addMarker(markerOptions);
            centerCamera(false);

        } else {
            for (int i = 0; i < destinations.size(); i++) {
                NumberedMapMarkerWidget markerView = new NumberedMapMarkerWidget(getContext());
                // Numbers are 1-based: the first of three destinations is given 1 and 3.
                markerView.updateMarker(i + 1, destinations.size());

                MarkerOptions markerOptions = new MarkerOptions().position(destinations.get(i))
                        .anchor(ResourcesUtils.readFloatResource(getContext(),
                                R.dimen.map_marker_anchor_u),
                                ResourcesUtils.readFloatResource(getContext(),
                                        R.dimen.map_marker_anchor_v))
                        .icon(BitmapDescriptorFactory.fromBitmap(markerView.toBitmap()));

                // Kept so fitBounds can include every marker's position.
                markerOptionsList.add(markerOptions);
                map.addMarker(markerOptions);
            }

            fitBounds(markerOptionsList);

        }
    }

    private void fitBounds(List<MarkerOptions> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MarkerOptions po : points) {
            builder.include(po.getPosition());
        }
        // Bounds span all given positions; the camera fits them inside the map padding plus
        // extra_large_padding on each side.
        LatLngBounds bounds = builder.build();

        // Bottom padding equals the height of map hidden behind the sheet, e.g. 1600 - 1000 = 600,
        // so the bounds fit into the uncovered part.
        int bottomPadding = createMapView().getBottom() - getBottomSheet().getTop();

        map.setPadding(0, (int) getResources().getDimension(R.dimen.default_padding), 0, bottomPadding);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, (int) getResources().getDimension(
                R.dimen.extra_large_padding)));
    }

    protected void showSnackbar(String url) {
        View snackbarParentView = getSnackbarView();
        // Subclasses may return null to suppress the snackbar.
        if (snackbarParentView == null) {
            return;
        }
        SnackbarBuilderHelper
                .showError(snackbarParentView, url, Snackbar.LENGTH_LONG)
                .show();
    }
}
