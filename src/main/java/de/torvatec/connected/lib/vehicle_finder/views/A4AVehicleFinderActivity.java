/*
 * Runs a map screen for finding the vehicle. onCreate injects dependencies, binds the views and
 * hands creation to the MapView, which later calls onMapReady with the map. onMapReady sets up
 * gestures and subscribes to three presenter streams: each route emitted by observeMapState goes
 * to handleRoute, which moves the camera, draws the vehicle marker, starts an external walking
 * route or switches the map type. Button clicks only call presenter methods. All subscriptions
 * live in the injected CompositeDisposable, which onDestroy disposes before it releases the
 * injection component.
 */
package de.torvatec.connected.lib.vehicle_finder.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmeto.api.common.OnVelmeToReadyCallback;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdate;
import com.velmeto.api.maps.CameraUpdateFactory;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.UiSettings;
import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.MarkerOptions;
import com.velmeto.api.services.OnMapNotInstalledListener;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.utils.ResourcesUtils;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.vehicle_finder.routes.A4aVehicleFinderRoute;
import de.torvatec.connected.lib.vehicle_finder.view_models.VehicleFinderView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class A4AVehicleFinderActivity extends LoggedInActivity implements OnVelmeToReadyCallback {

    /**
     * One logger serves every error handler of the presenter subscriptions below.
     */
    private static final Logger logger = LoggerFactory.getLogger("a4a");

    @BindView(R.id.a4a_vehicle_finder_map_view)
    MapView mapView;

    @BindView(R.id.click_switch_map_view)
    FloatingActionButton toggleMapViewButton;

    @BindView(R.id.updated_at_text_view)
    TextView updatedAtTextView;

    @BindView(R.id.click_locate_me)
    FloatingActionButton locateMeButton;

    @Inject
    VehicleFinderView presenter;

    @Inject
    ExternalRouterApi navigator;

    @Inject
    CompositeDisposable disposables;

    /**
     * Holds the error snackbar currently on screen, so that onProposalConfirmed can dismiss it
     * before showing the next one.
     */
    private Snackbar snackbar;

    /**
     * Builds an explicit intent for this screen with no extras; the caller starts it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, A4AVehicleFinderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_a4a_vehicle_finder);

        // Injection and binding must both finish before initMapView, because that uses the bound
        // mapView and its ready callback relies on the injected presenter and disposables.
        AppInjector.get().createVehicleMapComponent().inject(this);
        ButterKnife.bind(this);

        initMapView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the MapView.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The MapView is paused before super.onPause(), the reverse of onResume, where it resumes
        // after super.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops the subscriptions from touching the map or views while they are
        // torn down; the component created in onCreate is then released.
        disposables.dispose();
        AppInjector.get().releaseVehicleMapComponent();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapReady(final VelmeTo map) {
        // UI settings are applied before the streams are bound, so the first route is handled on
        // an already configured map.
        configureUiSettings(map);
        bindViewModel(map);
    }

    @OnClick(R.id.click_switch_map_view)
    public void onClickSwitchMapView() {
        presenter.startTracking();
    }

    @OnClick(R.id.click_locate_car)
    public void onClickLocateCar() {
        presenter.stopTracking();
    }

    @OnClick(R.id.click_navigate_to_car)
    public void onClickNavigateToCar() {
        presenter.navigateToVehicle();
    }

    @OnClick(R.id.click_locate_me)
    public void onLocateMeClicked() {
        presenter.navigateToUser();
    }

    /**
     * Only scroll and zoom gestures stay on and every built-in button is off; the user's own
     * position is reached through locateMeButton instead.
     */
    private void configureUiSettings(VelmeTo map) {
        final UiSettings uiSettings = map.getUiSettings();

        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);

        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
    }

    private void initMapView(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        mapView.getVelmeToAsync(this);
    }

    private void bindViewModel(VelmeTo map) {
        // clear() drops earlier subscriptions but keeps the container usable, so a second
        // onMapReady call does not stack duplicate handlers.
        disposables.clear();
        // Each route is handled against this map instance; an error is only logged, and in RxJava
        // that error ends the route stream.
        disposables.add(presenter.observeMapState().subscribe(route -> handleRoute(route, map), throwable -> logger.error(
                "Unable to handle A4A vehicle finder intent route", throwable)));

        // Whatever string getCarName emits is written straight into updatedAtTextView.
        disposables.add(presenter
                .getCarName()
                .subscribe(
                        updatedAt -> updatedAtTextView.setText(updatedAt),
                        throwable -> logger.error("Unable to get last time updated", throwable)));

        // One flag drives both the locate-me button's visibility and the map's own location layer,
        // so the two always match.
        disposables.add(
                presenter.observeLocationEnabled()
                        .subscribe(
                                locationEnabled -> {
                                    locateMeButton.setVisibility(
                                            locationEnabled ? View.VISIBLE : View.GONE);
                                    map.setMyLocationEnabled(locationEnabled);
                                },
                                throwable ->
                                        logger.error(
                                                "Unable to set user location button",
                                                throwable)));
    }

    /**
     * Only moves the camera; unlike showVehicleMarker it leaves existing markers on the map.
     */
    private void animateToLocation(VelmeTo map, LatLng latLng) {
        final CameraUpdate update = CameraUpdateFactory.newLatLng(latLng);
        map.animateCamera(update);
    }

    private void showVehicleMarker(VelmeTo map, LatLng latLng) {
        final CameraUpdate update = CameraUpdateFactory.newLatLng(latLng);
        // Clearing before adding keeps a single vehicle marker on the map, but it also removes
        // anything else drawn on it.
        map.clear();
        // The marker's anchor fractions come from two dimension resources read as floats, and its
        // icon is a bitmap loaded from a drawable.
        MarkerOptions o =
                new MarkerOptions()
                        .position(latLng)
                        .anchor(
                                ResourcesUtils.readFloatResource(
                                        getBaseContext(),
                                        R.dimen.map_marker_anchor_u),
                                ResourcesUtils.readFloatResource(
                                        getBaseContext(),
                                        R.dimen.map_marker_anchor_v))
                        .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                        BitmapDescriptorUtils.loadBitmap(
                                                getBaseContext(),
                                                R.drawable.ic_center_vehicle)));
        map.addMarker(o);
        // The camera moves after the marker is added, so the animation ends centred on it.
        map.animateCamera(update);
    }

    /**
     * An unknown route type throws IllegalArgumentException inside the subscriber; RxJava hands it
     * to the error handler in bindViewModel, which logs it, and no further routes are handled.
     */
    private void handleRoute(A4aVehicleFinderRoute route, VelmeTo map) {
        if (route instanceof A4aVehicleFinderRoute.CenterOnUser) {
            animateToLocation(map, ((A4aVehicleFinderRoute.CenterOnUser) route).getUserLocation());
        } else if (route instanceof A4aVehicleFinderRoute.CenterOnVehicle) {
            showVehicleMarker(map, ((A4aVehicleFinderRoute.CenterOnVehicle) route).getVehicleLocation());
        } else if (route instanceof A4aVehicleFinderRoute.ShowWalkingDirectionsToVehicle) {
            // When no map app can show the walking route, its message is shown as an error
            // snackbar.
            OnMapNotInstalledListener listener = new OnMapNotInstalledListener() {
                @Override
                public void onMapNotInstalled(String message) {
                    onProposalConfirmed(message);
                }
            };
            navigator.startWalkingRoute(
                    ((A4aVehicleFinderRoute.ShowWalkingDirectionsToVehicle) route).getVehicleLocation(),
                    listener);
        } else if (route instanceof A4aVehicleFinderRoute.ToggleMapView) {
            toggleMapType(map);
        } else {
            throw new IllegalArgumentException("Unknown route");
        }
    }

    /**
     * Example: for map type 1 the button gets ic_map_layer and the type becomes 2; for type 2, or
     * any other value, the button gets ic_map_satellite and the type becomes 1.
     */
    private void toggleMapType(VelmeTo map) {
        if (mapView != null) {
            switch (map.getMapType()) {
                case 1:
                    toggleMapViewButton.setImageResource(R.drawable.ic_map_layer);
                    map.setMapType(2);
                    break;
                default:
                    toggleMapViewButton.setImageResource(
                            R.drawable.ic_map_satellite);
                    map.setMapType(1);
                    break;
            }
        }
    }

    /**
     * Dismissing and nulling the old snackbar first means repeated failures never stack; the new
     * one is anchored on mapView and uses LENGTH_LONG.
     */
    private void onProposalConfirmed(String message) {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }

        snackbar = SnackbarBuilderHelper.showError(mapView, message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
