/*
 * Base fragment that shows one place on a map above a three-state bottom sheet and keeps the
 * camera placed so the place stays visible above the sheet. Subclasses supply the location stream,
 * the sheet, a text view and the root view. In onViewCreated the subscription container is
 * injected and location updates are observed; each location triggers map setup, which waits on
 * mapReadySignal, the relay fired from onMapReady. Sheet state changes go through
 * BottomSheetCallback and also wait on that relay before recentering. All subscriptions share one
 * container that is cleared when the view is destroyed.
 */
package de.torvatec.connected.lib.common.placedetails;

import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxrelay2.BehaviorRelay;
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
import de.torvatec.connected.lib.active_trip.views.widgets.NumberedMapMarkerWidget;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.utils.ResourcesUtils;
import de.torvatec.connected.lib.common.widgets.maps.MapViewManagingFragment;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.common.widgets.three_state_bottom_sheet.ThreeStateBottomSheetBehavior;
import de.torvatec.connected.lib.di.AppInjector;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PlaceDetailsFragment extends MapViewManagingFragment implements OnMapNotInstalledListener {
    /**
     * Set by member injection in onViewCreated, not in the constructor, so it is null until then;
     * subscriptions in this package are added here so onDestroyView can dispose them together.
     */
    CompositeDisposable subscriptions;

    /**
     * A BehaviorRelay replays its latest value to new subscribers, so waits started after
     * onMapReady still fire; waits started earlier stay pending until it emits.
     */
    BehaviorRelay<Unit> mapReadySignal;
    protected int defaultTextColor;
    private ThreeStateBottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Assigned in onMapReady before the ready signal fires, so code reached through mapReadySignal
     * sees it set.
     */
    private VelmeTo map;
    /**
     * Latest location from getLocationUpdates; stays null until the first update arrives.
     */
    private LatLng placeLocation;

    public PlaceDetailsFragment() {
        super();

        mapReadySignal = BehaviorRelay.create();

        // Created once per fragment instance and attached to the sheet on every onViewCreated.
        bottomSheetCallback = new BottomSheetCallback(this);
    }

    public abstract LocationUpdates getLocationUpdates();

    public abstract View getBottomSheetView();

    public abstract TextView getPlaceTextView();

    public abstract View getRootView();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before observePlaceLocation, and before any sheet callback fires,
        // because both add to subscriptions.
        AppInjector.get().getAppComponent().inject(this);

        defaultTextColor = getPlaceTextView().getTextColors().getDefaultColor();

        observePlaceLocation();
        setupBottomSheet();
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending map waits and the location subscription but leaves the
        // container usable if the view is created again.
        subscriptions.clear();

        super.onDestroyView();
    }

    @Override
    public void onMapReady(VelmeTo map) {
        super.onMapReady(map);
        this.map = map;
        // Emitting after storing the map releases any pending setupMap or state-change waits.
        mapReadySignal.accept(Unit.INSTANCE);
    }

    @Override
    public void onMapNotInstalled(String error) {
        showMessage(error);
    }

    private void observePlaceLocation() {
        LocationUpdates locationUpdates = getLocationUpdates();

        // A subclass may return null here; then this class never sets up the map.
        if (locationUpdates == null) {
            return;
        }

        subscriptions.add(
                locationUpdates.observeLocationUpdates().subscribe(
                        new Consumer<LatLng>() {
                            @Override
                            public void accept(LatLng location) throws Exception {
                                // Each new location replaces the previous one and reruns the whole
                                // map setup.
                                placeLocation = location;
                                setupMap();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to get location coordinates", throwable);
                            }
                        }
                )
        );
    }

    private void setupBottomSheet() {
        ThreeStateBottomSheetBehavior.from(getBottomSheetView()).setBottomSheetCallback(bottomSheetCallback);
    }

    private void setupMap() {
        subscriptions.add(
                mapReadySignal
                        .delay(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .take(1)
                        .subscribe(
                                new Consumer<Unit>() {
                                    @Override
                                    public void accept(Unit signal) {
                                        onDelayElapsed(signal);
                                    }

                                    private void onDelayElapsed(Unit signal) {
                                        // Clearing first removes markers from earlier location
                                        // updates, so only the latest place is shown.
                                        map.clear();
                                        if (placeLocation != null) {
                                            List<LatLng> locations = new ArrayList<>();
                                            locations.add(placeLocation);
                                            addMarkers(locations);
                                        }
                                        map.getUiSettings().setMapToolbarEnabled(false);
                                        map.getUiSettings().setMyLocationButtonEnabled(false);
                                        map.getUiSettings().setRotateGesturesEnabled(false);
                                        map.getUiSettings().setTiltGesturesEnabled(false);
                                        map.getUiSettings().setCompassEnabled(false);
                                        // Tapping any marker recenters the camera on the place
                                        // with animation.
                                        map.setOnMarkerClickListener(
                                                new VelmeTo.OnMarkerClickListener() {
                                                    @Override
                                                    public boolean onMarkerClick(Marker marker) {
                                                        centerCameraOnPlace(true);
                                                        return true;
                                                    }
                                                });
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        onMapSetupError(throwable);
                                    }

                                    private void onMapSetupError(Throwable throwable) {
                                        logger.error("Unable to set up map", throwable);
                                    }
                                }));
    }

    /**
     * Moves the camera so the place appears centered in the part of the map left visible above the
     * bottom sheet.
     */
    void centerCameraOnPlace(boolean animate) {
        int top = getBottomSheetView().getTop();
        // Does nothing when the sheet top is zero or less, or before any location is known.
        if (top > 0 && placeLocation != null) {
            Point point =
                    this.map.getProjection().toScreenLocation(placeLocation);

            // Shift by half of the map area covered by the bottom sheet
            int pixelYOffset = (createMapView().getBottom() - top) / 2;

            // Example: a map bottom of 1600 px and a sheet top of 1000 px give an offset of 300
            // px. Centering the camera on a point 300 px below the place puts the place at 500 px,
            // the middle of the 1000 px visible above the sheet.
            point = new Point(point.x, pixelYOffset + point.y);
            CameraUpdate update =
                    CameraUpdateFactory.newLatLng(this.map.getProjection().fromScreenLocation(point));

            if (animate) {
                this.map.animateCamera(update, 150, null);
            } else {
                this.map.moveCamera(update);
            }
        }
    }

    /**
     * One coordinate gets the standard marker icon and a centered camera; more coordinates get
     * numbered markers and a camera fitted to all of them.
     */
    private void addMarkers(List<LatLng> coordinates) {
        List<MarkerOptions> markerOptions = new ArrayList<>();

        if (coordinates.size() == 1) {
            map.addMarker(
                    new MarkerOptions()
                            .position(placeLocation)
                            .anchor(
                                    ResourcesUtils.readFloatResource(
                                            getContext(), R.dimen.map_marker_anchor_u),
                                    ResourcesUtils.readFloatResource(
                                            getContext(), R.dimen.map_marker_anchor_v))
                            .icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                            BitmapDescriptorUtils.loadBitmap(getContext(), R.drawable.ic_map_marker))));

            centerCameraOnPlace(false);
        } else {
            for (int i = 0; i < coordinates.size(); i++) {
                NumberedMapMarkerWidget markerWidget = new NumberedMapMarkerWidget(getContext());
                // Markers are labeled 1 to n in list order; for example, the second of three gets
                // number 2 with total 3.
                markerWidget.updateMarker(i + 1, coordinates.size());
                MarkerOptions markerOption =
                        new MarkerOptions()
                                .position(coordinates.get(i))
                                .anchor(
                                        ResourcesUtils.readFloatResource(
                                                getContext(), R.dimen.map_marker_anchor_u),
                                        ResourcesUtils.readFloatResource(
                                                getContext(), R.dimen.map_marker_anchor_v))
                                .icon(BitmapDescriptorFactory.fromBitmap(markerWidget.toBitmap()));
                markerOptions.add(markerOption);

                map.addMarker(markerOption);
            }

            fitBoundsToMarkers(markerOptions);
        }
    }

    private void fitBoundsToMarkers(List<MarkerOptions> markerOptions) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MarkerOptions option : markerOptions) {
            builder.include(option.getPosition());
        }
        LatLngBounds bounds = builder.build();
        // Bottom padding equals the map height covered by the sheet; for example, a map bottom of
        // 1600 and a sheet top of 1000 give 600 px, so the fitted bounds land above the sheet.
        int bottomOffset = createMapView().getBottom() - getBottomSheetView().getTop();
        this.map.setPadding(0, (int) getResources().getDimension(R.dimen.default_padding), 0, bottomOffset);
        // The extra large padding is passed as the bounds padding, in addition to the map padding
        // set above.
        this.map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                        bounds, (int) getResources().getDimension(R.dimen.extra_large_padding)));
    }

    protected void showMessage(String error) {
        View rootView = getRootView();
        // No snackbar is shown when the subclass has no root view.
        if (rootView == null) {
            return;
        }

        SnackbarBuilderHelper.showError(rootView, error, Snackbar.LENGTH_LONG).show();
    }
}
