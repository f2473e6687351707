/*
 * Shows the vehicle finder on a map, with floating buttons and snackbar messages driven by a view
 * model. After the map is ready, each view-model stream is subscribed to. The handlers move the
 * camera, redraw the car marker, show or hide buttons, toggle the map type, start a walking route
 * and map finder events to messages. All subscriptions share one CompositeDisposable, which is
 * cleared when the view is destroyed and disposed on detach. Injection runs in onAttach and view
 * binding in onCreateView, so both happen before onMapReady uses the injected and bound fields.
 */
package de.torvatec.connected.lib.vehicle_finder.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdate;
import com.velmeto.api.maps.CameraUpdateFactory;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.UiSettings;
import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.velmeto.api.maps.model.Marker;
import com.velmeto.api.maps.model.MarkerOptions;
import com.velmeto.api.services.OnMapNotInstalledListener;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.car_cloud.logic.WalkingDirectionsViewHandler;
import de.torvatec.connected.lib.car_cloud.views.CarCloudWalkToWidget;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.utils.MarkerUtils;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.VehicleFinderEvent;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.vehicle_finder.models.MarkerType;
import de.torvatec.connected.lib.vehicle_finder.models.PositionWrapper;
import de.torvatec.connected.lib.vehicle_finder.view_models.CarFinderViewModel;
import de.torvatec.connected.lib.vehicle_finder.view_models.VehicleMapViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleFinderMapFragment extends GenericVehicleMapFragment {

    private static final Logger logger = LoggerFactory.getLogger("console");

    @BindView(R.id.fab_linear_layout_wrapper)
    LinearLayout fabLinearLayout;
    @BindView(R.id.click_switch_map_view)
    FloatingActionButton clickSwitchMap;
    @BindView(R.id.click_locate_me)
    FloatingActionButton clickLocateMe;
    @BindView(R.id.click_locate_car)
    FloatingActionButton clickLocateCar;
    @BindView(R.id.click_new_locate_request)
    FloatingActionButton clickNewLocateRequest;
    @BindView(R.id.click_navigate_to_car)
    FloatingActionButton clickNavigateToCar;
    @Inject
    CarFinderViewModel viewModel;
    @Inject
    ExternalRouterApi mapLauncher;
    /**
     * Built at the end of subscribeToViewModel and set back to null in onDestroyView, so it is
     * non-null only while a map view exists. Always check it before use.
     */
    @Nullable
    private WalkingDirectionsViewHandler walkToVehicleController;
    /**
     * Holds every subscription made in subscribeToViewModel. Because the bound views and map
     * belong to one view instance, these subscriptions must not outlive that view.
     */
    @Inject
    CompositeDisposable disposables;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.vehicle_finder_walk_to_vehicle_layout)
    CarCloudWalkToWidget walkToVehicleWidget;

    /**
     * Only the most recently shown snackbar is kept here, so dismissSnackbar can close only that
     * one. An earlier snackbar that was replaced is not tracked.
     */
    private Snackbar snackbar = null;

    // after initial max bounds are set, the view does not need to act on map bound changes
    private boolean shouldFitBounds = true;

    /**
     * Handles a click on the switch map button.
     */
    @OnClick(R.id.click_switch_map_view)
    public void onSwitchMapViewClicked() {
        viewModel.recenter();
    }

    /**
     * Handles a click on the locate me button.
     */
    @OnClick(R.id.click_locate_me)
    public void onLocateMeClicked() {
        viewModel.publishUserLocation();
    }

    /**
     * Handles a click on the locate car button.
     */
    @OnClick(R.id.click_locate_car)
    public void onLocateCarClicked() {
        viewModel.refresh();
    }

    /**
     * Handles a click on the new locate request button.
     */
    @OnClick(R.id.click_new_locate_request)
    public void onLocateRequestClicked() {
        viewModel.showDetails();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection fills viewModel, mapLauncher and disposables. It must run before onCreateView
        // and onMapReady, which both read these fields.
        AppInjector.get().createVehicleMapComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_finder_map, container, false);
        // Binding comes before the superclass call, so mapView, which createMapView() returns, is
        // already set when super.onCreateView runs. The superclass result is ignored, and the
        // inflated layout is returned instead.
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The view and map are gone, so their subscriptions and the walking controller end here.
        // clear() keeps the container usable for the next onMapReady.
        disposables.clear();
        if (walkToVehicleController != null) {
            walkToVehicleController.onDestroy();
            walkToVehicleController = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // dispose(), unlike clear(), leaves the container unusable. In RxJava, any later add() to
        // it disposes the new subscription at once, so nothing can be subscribed again after
        // detach.
        disposables.dispose();
        if (walkToVehicleController != null) {
            walkToVehicleController.onDestroy();
        }
        super.onDetach();
    }

    @Override
    public void onMapReady(VelmeTo velmeTo) {
        // Order matters here. The map is configured, then every stream handler is attached, and
        // only then is viewModel.init() called, so the handlers are in place before the view model
        // starts.
        super.onMapReady(velmeTo);
        configureMap(velmeTo);
        subscribeToViewModel(velmeTo);
        viewModel.init();
    }

    @Override
    public VehicleMapViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public MapView createMapView() {
        return mapView;
    }

    private void configureMap(@NonNull VelmeTo velmeTo) {
        // Only scroll and zoom gestures stay on. Rotation and tilt are off, and the built-in
        // location, compass, zoom, toolbar and indoor controls are hidden, because the fragment's
        // own floating buttons stand in for them.
        final UiSettings uiSettings = velmeTo.getUiSettings();
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
    }

    private void subscribeToViewModel(VelmeTo velmeTo) {
        // Finder events are cast to VehicleFinderEvent and turned into snackbar messages by
        // handleVehicleFinderEvent. A stream error is only logged, and in RxJava an error also
        // ends this subscription.
        disposables.add(viewModel.getEvents()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object next) throws Exception {
                        handleEvent((VehicleFinderEvent) next);
                    }

                    public void handleEvent(VehicleFinderEvent nextIntent) throws Exception {
                        handleVehicleFinderEvent(nextIntent);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        handleError((Throwable) throwable);
                    }

                    public void handleError(Throwable error) throws Exception {
                        logger.error("Unable to handle next intent", error);
                    }
                }));

        disposables.add(viewModel.observeLocationPermission().subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateLocateRequestButton((Boolean) o);
            }

            public void updateLocateRequestButton(Boolean isRequestAllowed) throws Exception {
                // true shows the new-locate-request button and false hides it. The isShown checks
                // keep show() or hide() from being called again when the button is already in that
                // state.
                if (isRequestAllowed) {
                    if (!clickNewLocateRequest.isShown()) {
                        clickNewLocateRequest.show();
                    }
                } else {
                    if (clickNewLocateRequest.isShown()) {
                        clickNewLocateRequest.hide();
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                handleError((Throwable) throwable);
            }

            public void handleError(Throwable error) throws Exception {
                logger.error("Unable to determine if vehicle finder is allowed", error);
            }
        }));

        disposables.add(viewModel.observeNetworkState().subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateCarButtons((Boolean) o);
            }

            public void updateCarButtons(Boolean isPositionKnown) throws Exception {
                // true shows the locate-car button and, only when no vehicle is selected, the
                // navigate button. false hides both. Because the navigate button is not hidden
                // when a vehicle is selected, a button that is already visible stays visible.
                if (isPositionKnown) {
                    if (!clickLocateCar.isShown()) {
                        clickLocateCar.show();
                    }
                    if (!clickNavigateToCar.isShown()) {
                        if (!viewModel.isVehicleSelected()) {
                            clickNavigateToCar.show();
                        }
                    }
                } else {
                    if (clickLocateCar.isShown()) {
                        clickLocateCar.hide();
                    }
                    if (clickNavigateToCar.isShown()) {
                        clickNavigateToCar.hide();
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                handleError((Throwable) throwable);
            }

            public void handleError(Throwable error) throws Exception {
                logger.error("Unable to determine if vehicle position is known", error);
            }
        }));

        disposables.add(viewModel.observeLocation().subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Each emitted location starts a walking route through mapLauncher. If no map app
                // is installed, the listener gets a URL, and that URL itself is shown in an
                // indefinite error-style snackbar through the one-argument overload.
                startNavigation((LatLng) o);
            }

            public void startNavigation(LatLng position) throws Exception {
                mapLauncher.startWalkingRoute(position, new OnMapNotInstalledListener() {
                    @Override
                    public void onMapNotInstalled(String url) {
                        showIndefiniteSnackbar(url);
                    }
                });
            }
        }, new Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                handleError((Throwable) throwable);
            }

            public void handleError(Throwable error) throws Exception {
                logger.error("Unable to start navigation", error);
            }
        }));

        disposables.add(viewModel.getTrackingEnabled().subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                switchMapType((MapReadyEvent) o);
            }

            public void switchMapType(MapReadyEvent event) throws Exception {
                if (velmeTo == null) {
                    return;
                }

                // The emitted event's content is not read; each emission just flips the current
                // map type. Type 1 becomes 2 with the map-layer icon, and 2 becomes 1 with the
                // satellite icon. Any other type leaves both the map and the icon unchanged.
                switch (velmeTo.getMapType()) {
                    case 1:
                        clickSwitchMap.setImageResource(R.drawable.ic_map_layer);
                        velmeTo.setMapType(2);
                        break;
                    case 2:
                        clickSwitchMap.setImageResource(R.drawable.ic_map_satellite);
                        velmeTo.setMapType(1);
                        break;
                    default:
                        break;
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                handleError((Throwable) throwable);
            }

            public void handleError(Throwable error) throws Exception {
                logger.warn("Unable to switch map", error);
            }
        }));

        disposables.add(viewModel.observeMarkers()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        updateMapWithPositions((Map) o);
                    }

                    public void updateMapWithPositions(Map<MarkerType, PositionWrapper> positionMap) throws Exception {
                        // The map is cleared on every emission, so the markers always reflect only
                        // the latest map. A position missing latitude or longitude is skipped
                        // entirely, with no marker, no bounds point and no count.
                        velmeTo.clear();
                        final List<Position> positions = new ArrayList<>();
                        final LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();

                        for (Map.Entry<MarkerType, PositionWrapper> entry : positionMap.entrySet()) {
                            Position position = entry.getValue().getPosition();
                            if (position == null || position.getLat() == null) {
                                continue;
                            }
                            if (position.getLon() == null) {
                                continue;
                            }

                            final LatLng latLng = new LatLng(position.getLat().doubleValue(), position.getLon().doubleValue());
                            // Every usable position, whatever its MarkerType, extends the bounds
                            // and the count. Only CAR entries draw a marker.
                            latLngBoundsBuilder.include(latLng);

                            if (entry.getKey() == MarkerType.CAR) {
                                final TypedValue value = new TypedValue();
                                // The same dimension value is used for both the horizontal and the
                                // vertical icon anchor.
                                getResources().getValue(R.dimen.VEHICLE_FINDER_MAP_MARKER_ANCHOR, value, true);
                                final float anchorHorizontal = value.getFloat();
                                // The rotation is the heading truncated to an int plus the
                                // configured offset. For example, with heading 90.7 and offset 10
                                // the marker turns 100 degrees, and with no heading it turns just
                                // 10.
                                final float rotationDegrees =
                                        (position.getHeading() == null) ? getResources().getInteger(R.integer.VEHICLE_FINDER_MAP_MARKER_ROTATION)
                                                : (position.getHeading().intValue() + getResources().getInteger(R.integer.VEHICLE_FINDER_MAP_MARKER_ROTATION));
                                // The info window anchor is derived from the final rotation, so it
                                // follows the rotated icon rather than the fixed icon anchor.
                                final Pair<Float, Float> anchorPosition = MarkerUtils.computeMarkerAnchor(rotationDegrees);
                                final VelmeTo map = velmeTo;

                                final MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                                        .icon(BitmapDescriptorFactory.fromBitmap(
                                                BitmapDescriptorUtils.loadBitmap(getContext(), R.drawable.ic_center_vehicle_map)))
                                        .anchor(anchorHorizontal, anchorHorizontal)
                                        .infoWindowAnchor(anchorPosition.getLeft().floatValue(), anchorPosition.getRight().floatValue())
                                        .rotation(rotationDegrees);
                                final Marker carMarker = map.addMarker(markerOptions);
                                // The title, snippet and open info window appear only when the
                                // wrapper has a non-empty VIN. Otherwise the car marker shows the
                                // icon only.
                                if (!StringExtensionsKt.isNullOrEmpty(entry.getValue().getVin())) {
                                    carMarker.setTitle(getString(R.string.vehicle_finder_position_at));
                                    carMarker.setSnippet(entry.getValue().getVin());
                                    carMarker.showInfoWindow();
                                }
                            }

                            positions.add(position);
                        }

                        // Fitting happens only when at least two usable positions exist and no fit
                        // has been done yet. With a single position the camera is not moved here.
                        if (positions.size() > 1 && shouldFitBounds) {
                            // Both paddings scale with the map height. For a 1000 px tall map, the
                            // third setPadding argument becomes 100 px and the padding around the
                            // bounds becomes 200 px.
                            int leftRightBoundsPadding = (int) (mapView.getHeight() * 0.1F);
                            velmeTo.setPadding(0, 0, leftRightBoundsPadding, 0);
                            int bottomPadding = (int) (mapView.getHeight() * 0.2F);
                            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), bottomPadding);
                            velmeTo.animateCamera(cu);
                            // After the first fit, later marker updates redraw markers without
                            // moving the camera. Nothing in this class sets this flag back to
                            // true, so a recreated view within the same fragment instance does not
                            // fit again.
                            shouldFitBounds = false;
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        handleError((Throwable) throwable);
                    }

                    public void handleError(Throwable error) throws Exception {
                        logger.warn("Unable to update google map with new data", error);
                    }
                }));

        disposables.add(viewModel.observeVehiclePosition()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        moveCamera((LatLng) o);
                    }

                    public void moveCamera(LatLng latLng) throws Exception {
                        if (velmeTo == null) {
                            return;
                        }

                        // A non-null vehicle position animates the camera to it at the default
                        // zoom level. A null position shows the unable-to-locate message instead
                        // of moving the camera.
                        if (latLng != null) {
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng,
                                    getResources().getInteger(R.integer.map_default_zoom_level));
                            velmeTo.animateCamera(cameraUpdate);
                        } else {
                            showUnableToLocateMessage();
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        handleError((Throwable) throwable);
                    }

                    public void handleError(Throwable error) throws Exception {
                        logger.warn("Unable to locate vehicle", error);
                    }
                }));

        disposables.add(viewModel.observeUserLocation()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        moveCameraToTracking((LatLng) o);
                    }

                    public void moveCameraToTracking(LatLng latLng) throws Exception {
                        if (velmeTo == null) {
                            return;
                        }

                        // Behaves like the vehicle-position handler, but for the user's device
                        // location.
                        if (latLng != null) {
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng,
                                    getResources().getInteger(R.integer.map_default_zoom_level));
                            velmeTo.animateCamera(cameraUpdate);
                        } else {
                            showUnableToLocateMessage();
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        handleError((Throwable) throwable);
                    }

                    public void handleError(Throwable error) throws Exception {
                        logger.warn("Unable to handle device position update", error);
                        // Unlike the other error handlers, this one also tells the user, because
                        // after an RxJava error no further device positions arrive on this
                        // subscription.
                        showUnableToLocateMessage();
                    }
                }));

        // The controller is created after all subscriptions, with the view model, the walk-to
        // widget and the navigate button. onDestroyView and onDetach both call its onDestroy.
        walkToVehicleController =
                new WalkingDirectionsViewHandler(viewModel, walkToVehicleWidget, null, clickNavigateToCar);
    }

    /**
     * Each listed event maps to exactly one message, and NOTIFY_POSITION_OK dismisses the current
     * one instead. Execution errors and unavailable positions share the position-unknown message,
     * and any other event is ignored.
     */
    private void handleVehicleFinderEvent(VehicleFinderEvent event) {
        switch (event) {
            case NOTIFY_POSITION_OK:
                hideMessage();
                break;
            case NOTIFY_LOCATION_SERVICES_DEACTIVATED:
                showEnableLocationMessage();
                break;
            case NOTIFY_USER_POSITION_UNAVAILABLE:
                showUnableToLocateMessage();
                break;
            case NOTIFY_VEHICLE_FINDER_RUNNING:
                showExecutingMessage();
                break;
            case NOTIFY_VEHICLE_FINDER_EXECUTION_SUCCESS:
                showExecutionSuccessMessage();
                break;
            case NOTIFY_VEHICLE_FINDER_EXECUTION_ERROR:
                showPositionUnknownMessage();
                break;
            case NOTIFY_VEHICLE_POSITION_UNAVAILABLE:
                showPositionUnknownMessage();
                break;
            case NOTIFY_VEHICLE_POSITION_UNAVAILABLE_VEHICLE_MOVING:
                showGpsRunningMessage();
                break;
            case NOTIFY_VEHICLE_POSITION_UNAVAILABLE_DRIVER_DISABLED:
                showNotActivatedMessage();
                break;
            case NOTIFY_VEHICLE_TOO_FAR_AWAY:
                showTooFarAwayMessage();
                break;
            case NOTIFY_VEHICLE_STATUS_ERROR:
                showUnknownErrorMessage();
                break;
            case NOTIFY_VEHICLE_POSITION_UNAVAILABLE_USE_FINDER:
                showGpsUnknownMessage();
                break;
            default:
                break;
        }
    }

    private void showExecutingMessage() {
        showIndefiniteSnackbar(getString(R.string.vehicle_finder_executing), Snackbar.LENGTH_INDEFINITE);
    }

    private void showNotActivatedMessage() {
        showIndefiniteSnackbar(getString(R.string.vehicle_finder_not_activated), Snackbar.LENGTH_INDEFINITE);
    }

    private void showExecutionSuccessMessage() {
        showSuccessSnackbar(getString(R.string.remote_service_remote_execution_success), Snackbar.LENGTH_LONG);
    }

    private void showGpsUnknownMessage() {
        showIndefiniteSnackbar(getString(R.string.vehicle_finder_gps_positioning_unknown_use_vehicle_finder), Snackbar.LENGTH_INDEFINITE);
    }

    private void showTooFarAwayMessage() {
        showIndefiniteSnackbar(getString(R.string.vehicle_finder_gps_positioning_too_far_way), Snackbar.LENGTH_INDEFINITE);
    }

    private void showGpsRunningMessage() {
        showIndefiniteSnackbar(getString(R.string.vehicle_finder_gps_positioning_running), Snackbar.LENGTH_INDEFINITE);
    }

    private void showEnableLocationMessage() {
        // Despite the method name, this message uses LENGTH_LONG, so it disappears on its own,
        // while most of the other status messages stay until they are replaced or dismissed.
        showIndefiniteSnackbar(getString(R.string.vehicle_finder_please_enable_location_services), Snackbar.LENGTH_LONG);
    }

    private void showPositionUnknownMessage() {
        showIndefiniteSnackbar(getString(R.string.vehicle_finder_position_unknown), Snackbar.LENGTH_INDEFINITE);
    }

    private void showUnableToLocateMessage() {
        // This goes through the error-style snackbar with LENGTH_LONG. It is also used by both
        // camera handlers when they receive a null position.
        showMessage(getString(R.string.vehicle_finder_unable_to_locate_your_position));
    }

    private void showMessage(String s) {
        showSnackbar(s, Snackbar.LENGTH_LONG);
    }

    private void showUnknownErrorMessage() {
        showIndefiniteSnackbar(getString(R.string.remote_service_error_unknown), Snackbar.LENGTH_INDEFINITE);
    }

    private void hideMessage() {
        dismissSnackbar();
    }

    private void showSnackbar(@NonNull String message, int length) {
        // Each show method returns early when the fragment has no view, since mapView, the
        // snackbar's anchor, belongs to that view. A message sent in that state is dropped, and
        // the field keeps the previous snackbar.
        if (getView() == null) {
            return;
        }
        snackbar = SnackbarBuilderHelper.showError(mapView, message, length);
        snackbar.show();
    }

    private void showIndefiniteSnackbar(@NonNull String message, int duration) {
        if (getView() == null) {
            return;
        }

        // Neutral style, with the caller's duration passed through. Some callers pass LENGTH_LONG
        // here even though the method name says indefinite.
        snackbar = SnackbarBuilderHelper.show(mapView, message, duration);
        snackbar.show();
    }

    private void showSuccessSnackbar(@NonNull String message, int length) {
        if (getView() == null) {
            return;
        }
        snackbar = SnackbarBuilderHelper.showSuccess(mapView, message, length);
        snackbar.show();
    }

    private void dismissSnackbar() {
        // Nothing happens when no snackbar was ever shown or when the last one has already closed.
        if (snackbar == null || !snackbar.isShown()) {
            return;
        }
        snackbar.dismiss();
    }

    /**
     * This one-argument overload uses the error style with LENGTH_INDEFINITE, unlike the
     * two-argument overload, which uses the neutral style with the caller's duration.
     */
    private void showIndefiniteSnackbar(String message) {
        showSnackbar(message, Snackbar.LENGTH_INDEFINITE);
    }
}
