/*
 * Drives a roadside-assistance screen: the user sees and edits contact details, sees vehicle data
 * and an address line from the presenter, and sees a map with the phone's location and a vehicle
 * marker. Presenter streams push values into the views, and the name and phone fields push their
 * text changes back into the presenter, whose validity stream enables the send button. Setup runs
 * in lifecycle order: onCreate injects, onCreateView binds views, onViewCreated starts watching
 * the loading state, onActivityCreated initialises the presenter and subscribes, and onMapReady
 * wires the map. View-bound streams are cleared in onDestroyView, and everything is disposed and
 * the injection component released in onDestroy.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdate;
import com.velmeto.api.maps.CameraUpdateFactory;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.velmeto.api.maps.model.Marker;
import com.velmeto.api.maps.model.MarkerOptions;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.rx_bindings.widgets.RxTextView;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.widgets.maps.MapViewManagingFragment;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceMapViewModel;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.vehicle_finder.models.MarkerType;
import de.torvatec.connected.lib.vehicle_finder.models.PositionWrapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class SendToRoadsideAssistanceFragment extends MapViewManagingFragment {

    /**
     * Used as the fragment-manager tag when the loading dialog is shown.
     */
    private static final String TAG = SendToRoadsideAssistanceFragment.class.getSimpleName();
    /**
     * A shared logger named "app"; only map and locate failures are logged through it.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("app");

    /**
     * Holds the RxJava 1 subscriptions made in subscribeToViewModel and observeMapState. It is
     * cleared in onDestroyView and unsubscribed for good in onDestroy.
     */
    @Inject CompositeSubscription subscriptions;
    @Inject RoadsideAssistanceMapViewModel presenter;
    /**
     * Holds the RxJava 2 marker subscription, which cannot go into the RxJava 1 composite above.
     */
    @Inject CompositeDisposable disposables;
    /**
     * Builds the phone-call intent and throws UnableToHandleIntentException when no app can take
     * it.
     */
    @Inject ExternalRouterApi intentFactory;
    @Inject LocationProvider locationProvider;

    @BindView(R.id.fragment_send_to_roadside_assistance_first_name)
    EditText firstNameView;
    @BindView(R.id.fragment_send_to_roadside_assistance_last_name) EditText lastNameView;
    @BindView(R.id.fragment_send_to_roadside_assistance_contact_phone)
    EditText contactPhoneView;
    @BindView(R.id.fragment_send_to_roadside_assistance_vehicle_name) EditText vehicleView;
    @BindView(R.id.fragment_send_to_roadside_assistance_vin) EditText vinView;
    @BindView(R.id.fragment_send_to_roadside_assistance_address_text_view)
    TextView addressView;
    @BindView(R.id.fragment_send_to_roadside_assistance_layout_send_location_success)
    RelativeLayout sendLocationSuccessContainer;
    @BindView(R.id.maps_content) MapView mapView;
    @BindView(R.id.fragment_vehicle_portrait_vehicle_location_fab)
    FloatingActionButton vehiclePositionButton;
    @BindView(R.id.fragment_vehicle_portrait_phone_location_fab)
    FloatingActionButton phonePositionButton;
    @BindView(R.id.fragment_send_to_roadside_assistance_cd_info_container)
    LinearLayout cdUserVehicleInfoContainer;
    @BindView(R.id.fragment_send_to_roadside_assistance_info_container) NestedScrollView infoContainer;
    @BindView(R.id.fragment_send_to_roadside_assistance_btn) Button sendButtonView;

    /**
     * Created in onViewCreated. stopLoadingObservation calls onPause on it in onDestroy, so that
     * path expects the view to have been created at least once.
     */
    private LoadingDialog loadingDialog;
    /**
     * Kept apart from the shared composite so the loading stream can be stopped on its own, both
     * in onDestroyView and in onDestroy.
     */
    private Subscription loadingSubscription;

    public static SendToRoadsideAssistanceFragment newInstance() {
        return new SendToRoadsideAssistanceFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before any @Inject field is read. The component created here is
        // released in onDestroy, so each fragment instance creates and releases one.
        AppInjector.get().createRoadsideAssistanceComponent().inject(this);
    }

    @Override
    public MapView createMapView() {
        // This field is set by ButterKnife.bind in onCreateView, so it is null before the view is
        // inflated.
        return mapView;
    }

    @Override
    public void onMapReady(VelmeTo velmeTo) {
        // setupMap clears the map and sets the UI before observeMapState attaches the streams that
        // draw markers and move the camera. The base class is told last.
        setupMap(velmeTo);
        observeMapState(velmeTo);

        super.onMapReady(velmeTo);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_send_to_roadside_assistance, container, false);
        // Views are bound before super.onCreateView, so mapView is already set if the base class
        // asks createMapView for it during that call.
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog must exist before observeLoadingState, because the loading handler uses
        // loadingDialog on each emission.
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);
        observeLoadingState();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter is initialised before its current first and last name values are read. The
        // names are written into the fields before their text changes are bound back to the
        // presenter.
        presenter.init();
        populateNameFields();

        subscribeToViewModel();
    }

    @Override
    public void onDestroyView() {
        // View-bound streams are released with the view; they are subscribed again when the view
        // is recreated.
        if (loadingSubscription != null) {
            loadingSubscription.unsubscribe();
        }
        // clear() unsubscribes and empties the composites but keeps them usable, so the
        // subscriptions made again after the view is recreated are still accepted.
        subscriptions.clear();
        disposables.clear();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Also pauses the dialog. The isUnsubscribed check skips a second unsubscribe when
        // onDestroyView already stopped the stream.
        stopLoadingObservation();

        // dispose() and unsubscribe() leave the composites unusable, which fits because this
        // instance is being destroyed. After that the presenter is deinitialised and the component
        // released.
        disposables.dispose();
        subscriptions.unsubscribe();
        presenter.deinit();
        AppInjector.get().releaseRoadsideAssistanceComponent();

        super.onDestroy();
    }

    @OnClick(R.id.fragment_send_to_roadside_assistance_btn)
    public void startSendToRoadsideAssistanceActivity() {
        // The send button is enabled only while presenter.isFormValid emits true.
        presenter.dismissMap();
    }

    @OnClick(R.id.fragment_send_to_roadside_assistance_layout_open_phone_app)
    public void openPhoneApplication() {
        try {
            // The number comes from a string resource. If no app handles the call, the error
            // snackbar is anchored to the success container.
            this.startActivity(intentFactory.phoneCallIntent(getString(R.string.ROADSIDE_ASSISTANCE_PHONE_NUMBER)));
        } catch (UnableToHandleIntentException e) {
            SnackbarBuilderHelper
                    .showError(sendLocationSuccessContainer,
                            getString(R.string.phone_application_not_available_error_message),
                            0)
                    .show();
        }
    }

    @OnClick(R.id.fragment_send_to_roadside_assistance_map_locate_car_button)
    public void onLocateCarClicked() {
        // Delegates to the presenter. Any camera move happens through getTrailerLocation in
        // observeMapState.
        presenter.refreshMap();
    }

    private void subscribeToViewModel() {
        // Each presenter stream below feeds one view; the stream name does not always match the
        // field it fills, e.g. getAddress fills the VIN field.
        subscriptions.add(presenter.getPhoneNumber().subscribe(new Action1<String>() {
            @Override
            public void call(final String contactPhone) {
                setContactPhone(contactPhone);
            }

            public void setContactPhone(final String contactPhone) {
                contactPhoneView.setText(contactPhone);
            }
        }));

        subscriptions.add(presenter.getTrackingEnabled().subscribe(new Action1<Boolean>() {
            @Override
            public void call(final Boolean showVehicleInfo) {
                showVehicleInfo(showVehicleInfo);
            }

            public void showVehicleInfo(final Boolean showVehicleInfo) {
                // Only ever shows the container. A false emission leaves its visibility as the
                // layout or an earlier true emission set it.
                if (showVehicleInfo) {
                    cdUserVehicleInfoContainer.setVisibility(View.VISIBLE);
                }
            }
        }));

        subscriptions.add(presenter.getVehicleName().subscribe(new Action1<String>() {
            @Override
            public void call(final String vehicleName) {
                setVehicleText(vehicleName);
            }

            public void setVehicleText(final String vehicleName) {
                vehicleView.setText(vehicleName);
            }
        }));

        subscriptions.add(presenter.getAddress().subscribe(new Action1<String>() {
            @Override
            public void call(final String vin) {
                setVinText(vin);
            }

            public void setVinText(final String vin) {
                vinView.setText(vin);
            }
        }));

        // The flow runs the other way here: each text change of the three fields is fed into the
        // presenter objects, which act as observers. Those objects presumably drive isFormValid
        // below.
        subscriptions.add(RxTextView.textChanges(firstNameView).subscribe(presenter.getFirstName()));
        subscriptions.add(RxTextView.textChanges(lastNameView).subscribe(presenter.getLastName()));
        subscriptions.add(RxTextView.textChanges(contactPhoneView).subscribe(presenter.getContactPhone()));

        subscriptions.add(presenter.getAddressLine().subscribe(new Action1<String>() {
            @Override
            public void call(final String addressText) {
                setAddressText(addressText);
            }

            public void setAddressText(final String addressText) {
                addressView.setText(addressText);
            }
        }));

        // Each boolean from isFormValid sets the button's enabled state, so the button follows the
        // latest validity value.
        subscriptions.add(presenter.isFormValid().subscribe(RxView.enabled(sendButtonView)));
    }

    private void observeMapState(final VelmeTo velmeTo) {
        subscriptions.add(presenter.isLocationShared()
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(final Boolean locationShared) {
                        updateVehicleButton(locationShared);
                    }

                    public void updateVehicleButton(final Boolean locationShared) {
                        // show() and hide() are called only when the button is not already in the
                        // target state. Repeated equal emissions therefore do nothing.
                        if (locationShared) {
                            if (vehiclePositionButton.isShown()) {
                                return;
                            }
                            vehiclePositionButton.show();
                        } else {
                            if (!vehiclePositionButton.isShown()) {
                                return;
                            }
                            vehiclePositionButton.hide();
                        }
                    }
                })
        );
        subscriptions.add(presenter.getTrailerLocation()
                .subscribe(new Action1<LatLng>() {
                    @Override
                    public void call(final LatLng latLng) {
                        moveCameraToVehicle(latLng);
                    }

                    public void moveCameraToVehicle(final LatLng latLng) {
                        // velmeTo is the map captured from onMapReady. A null location emission is
                        // ignored instead of building a camera update, and the zoom comes from an
                        // integer resource.
                        if (velmeTo == null) {
                            return;
                        }
                        if (latLng == null) {
                            return;
                        }
                        final CameraUpdate cameraUpdate = CameraUpdateFactory
                                .newLatLngZoom(latLng, getResources().getInteger(R.integer.map_default_zoom_level));
                        velmeTo.animateCamera(cameraUpdate);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        logLocateError(throwable);
                    }

                    public void logLocateError(final Throwable throwable) {
                        LOGGER.warn("Unable to locate vehicle", throwable);
                    }
                }));
        disposables.add(presenter.observeMarkers()
                .subscribe(new Consumer<Map<MarkerType, PositionWrapper>>() {
                    @Override
                    public void accept(final Map<MarkerType, PositionWrapper> markerTypePositionWrapperMap) throws Exception {
                        updateMap(markerTypePositionWrapperMap);
                    }

                    public void updateMap(
                            final Map<MarkerType, PositionWrapper> markerTypePositionWrapperMap) throws Exception {
                        // Clearing removes every marker, including the previous vehicle marker, so
                        // each emitted map fully replaces what is drawn.
                        velmeTo.clear();
                        final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        for (final Map.Entry<MarkerType, PositionWrapper> entry : markerTypePositionWrapperMap.entrySet()) {
                            final Position position = entry.getValue().getPosition();
                            // Entries lacking a position, latitude or longitude are skipped, so
                            // addVehicleMarker only ever gets complete coordinates from here.
                            if (position == null || position.getLat() == null) {
                                continue;
                            }
                            if (position.getLon() == null) {
                                continue;
                            }
                            final LatLng latLng = new LatLng(position.getLat(), position.getLon());
                            boundsBuilder.include(latLng);
                            // Only the CAR entry gets a marker. For example, a map with a CAR at
                            // (48.1, 11.5) and another type at (48.2, 11.6) draws one marker, at
                            // the CAR position.
                            if (entry.getKey() == MarkerType.CAR) {
                                addVehicleMarker(velmeTo, entry.getValue());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        logMapError(throwable);
                    }

                    public void logMapError(final Throwable throwable) throws Exception {
                        LOGGER.warn("Unable to update map with new data", throwable);
                    }
                })
        );
    }

    private void observeLoadingState() {
        loadingSubscription = presenter.getLoadingState()
                .subscribe(new Action1<LoadingState>() {
                    @Override
                    public void call(final LoadingState loadingState) {
                        handleLoadingState(loadingState);
                    }

                    public void handleLoadingState(final LoadingState loadingState) {
                        // INIT_LOADING shows the dialog unless it is already added, which avoids
                        // showing the same fragment twice. LOADING_COMPLETED dismisses it and
                        // swaps in the success view. Both error states keep the dialog and show
                        // one generic message. Any other state is ignored.
                        switch (loadingState) {
                            case INIT_LOADING:
                                if (loadingDialog.isAdded()) {
                                    break;
                                }
                                loadingDialog.show(getFragmentManager(), TAG);
                                break;
                            case LOADING_COMPLETED:
                                loadingDialog.dismiss();
                                showSendSuccess();
                                break;
                            case LOADING_COMPLETED_WITH_ERROR:
                            case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                                loadingDialog.showError(getString(R.string.something_went_wrong_please_try_again));
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    private void stopLoadingObservation() {
        if (loadingSubscription != null && !loadingSubscription.isUnsubscribed()) {
            loadingSubscription.unsubscribe();
        }

        // Runs even when the subscription was already stopped, so the dialog is paused on each
        // destroy.
        loadingDialog.onPause();
    }

    private void populateNameFields() {
        // getValue() reads the presenter's current value synchronously, so the fields are filled
        // before any stream subscription.
        firstNameView.setText(presenter.getFirstName().getValue());
        lastNameView.setText(presenter.getLastName().getValue());
    }

    private void setupMap(@NonNull final VelmeTo map) {
        // The built-in toolbar and my-location button are turned off. The phone FAB below
        // recenters on the user's location instead.
        map.clear();
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        showUserLocation(map);
        phonePositionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // Does nothing until the provider has a last fix. The recenter keeps the current
                // zoom, unlike showUserLocation, which uses the default zoom.
                final LatLng target = locationProvider.getLastLatLng();
                if (target == null) {
                    return;
                }

                map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(target, map.getCameraPosition().zoom));
            }
        });
    }

    private void addVehicleMarker(final VelmeTo velmeTo, final PositionWrapper info) {
        if (info == null) {
            return;
        }

        final Position position = info.getPosition();
        if (position == null) {
            return;
        }

        // getLat() and getLon() are used without null checks. The caller in updateMap has already
        // skipped entries where either is null.
        final LatLng latLng = new LatLng(position.getLat(), position.getLon());

        // The marker anchor is stored as a float resource
        final TypedValue typedValue = new TypedValue();
        // The anchor is read as a float resource with references resolved. The same value is used
        // for both the horizontal and vertical anchor.
        getResources().getValue(R.dimen.VEHICLE_FINDER_MAP_MARKER_ANCHOR, typedValue, true);
        final float anchor = typedValue.getFloat();

        final MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapDescriptorUtils.loadBitmap(getContext(), R.drawable.ic_vehicle_location)))
                .anchor(anchor, anchor);
        final Marker marker = velmeTo.addMarker(markerOptions);
        // Title and snippet are set only for a non-empty VIN. Otherwise the marker has no info
        // text.
        if (!StringExtensionsKt.isNullOrEmpty(info.getVin())) {
            marker.setTitle(getString(R.string.vehicle_finder_position_at));
            marker.setSnippet(info.getVin());
        }
    }

    private void showUserLocation(@NonNull final VelmeTo map) {
        // Without fine-location permission, neither the my-location layer nor the initial camera
        // move happens. No permission is requested here.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(true);
        final LatLng lng = locationProvider.getLastLatLng();
        if (lng == null) {
            return;
        }
        // Centres on the last known phone location at the default zoom. If no fix exists yet, the
        // camera is left unchanged.
        final CameraUpdate canUpdated = CameraUpdateFactory
                .newLatLngZoom(lng, getResources().getInteger(R.integer.map_default_zoom_level));
        map.animateCamera(canUpdated);
    }

    private void showSendSuccess() {
        // Shows the success panel and hides the form and the send button. Nothing in this class
        // shows the form again afterwards.
        sendLocationSuccessContainer.setVisibility(View.VISIBLE);
        infoContainer.setVisibility(View.GONE);
        sendButtonView.setVisibility(View.GONE);
    }
}
