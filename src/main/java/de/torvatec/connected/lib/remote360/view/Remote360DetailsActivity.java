/*
 * Shows the pictures of one remote 360 execution in a list and, when a usable position is known, a
 * map with a marker at that position. onCreate injects dependencies and binds views. It then hands
 * the VIN, timestamp and coordinates from the intent to the view model before starting the map and
 * the list. Two view model streams drive the screen: picture clicks open the single picture
 * screen, and the position stream stores executionLocation and shows or hides the map frame. The
 * map view gets each lifecycle call passed on, and its saved state travels inside the activity's
 * own saved state.
 */
package de.torvatec.connected.lib.remote360.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmeto.api.common.OnVelmeToReadyCallback;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdate;
import com.velmeto.api.maps.CameraUpdateFactory;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.UiSettings;
import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.MarkerOptions;
import com.raizlabs.android.dbflow.config.FlowManager;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.utils.ResourcesUtils;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote360.logic.Remote360DetailsListAdapter;
import de.torvatec.connected.lib.remote360.models.Remote360DetailsViewItem;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360DetailsContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Activity for Remote 360 details. Shows the images of one remote 360 execution in detail.
 */
public class Remote360DetailsActivity extends LoggedInActivity implements OnVelmeToReadyCallback {
    private static final Logger logger = LoggerFactory.getLogger("remote360");

    /**
     * Null until onMapReady delivers the map.
     */
    private VelmeTo map;
    /**
     * Latest position from the view model's position stream; onMapReady reads it to place the
     * marker.
     */
    private LatLng executionLocation;

    @BindView(R.id.remote_360_details_frame_layout_map) FrameLayout mapFrameLayout;
    @BindView(R.id.remote_360_details_map) MapView mapView;
    @BindView(R.id.remote_360_details_recycler_view) RecyclerView detailsRecyclerView;

    /**
     * Supplied by the injection component created in onCreate and released in onDestroy.
     */
    @Inject Remote360DetailsContract viewModel;
    /**
     * Holds the activity's subscriptions and those of the list adapter; all are disposed together
     * in onDestroy.
     */
    @Inject CompositeDisposable disposables;
    @Inject SchedulerSource formatter;

    /**
     * Creates an intent for a Remote360DetailsActivity.
     *
     * @param context Context of the current state of the application/object.
     * @return the Intent starting the Remote360DetailsActivity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, Remote360DetailsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because handleIntentExtras and setupRecyclerView use the
        // injected fields.
        AppInjector.get().createRemote360DetailsViewComponent().inject(this);
        setContentView(R.layout.activity_remote_360_details);
        // Fills the @BindView fields, which the map and list calls below need.
        ButterKnife.bind(this);

        // On missing extras this calls finish(), which does not leave onCreate, so the map and
        // list setup below still run.
        handleIntentExtras();

        // Hands the map the bundle stored by onSaveInstanceState, or null on a fresh start.
        mapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle("mapViewSavedState") : null);
        // The map arrives later through onMapReady.
        mapView.getVelmeToAsync(this);

        setupRecyclerView();
    }

    private void handleIntentExtras() {
        Bundle intentExtras = getIntent().getExtras();

        if (hasRequiredExtras(intentExtras)) {
            // Only VIN and timestamp are checked; missing coordinates read as 0.0, the pair
            // isValidLocation treats as no location.
            final String vin = intentExtras.getString("remote360ExecutionInformationVinKey");
            final long timestamp = intentExtras.getLong("remote360ExecutionInformationTimestampKey");
            final double latitude = intentExtras.getDouble("remote360ExecutionInformationLatitudeKey");
            final double longitude = intentExtras.getDouble("remote360ExecutionInformationLongitudeKey");
            viewModel.initialize(vin, timestamp, new LatLng(latitude, longitude));
            // Subscriptions are made only on this path, so an activity that is finishing does not
            // listen to the view model.
            subscribeToViewModel();
        } else {
            logger.error("Details Activity intent does not contain VIN or TIMESTAMP. Finishing Activity now ...");
            finish();
        }
    }

    private boolean hasRequiredExtras(Bundle intentExtras) {
        // False for a null bundle, a missing or empty VIN, or a missing timestamp key; a timestamp
        // of 0 still passes.
        if (intentExtras == null
                || !intentExtras.containsKey("remote360ExecutionInformationVinKey")
                || !StringExtensionsKt.isNotEmpty(intentExtras.getString("remote360ExecutionInformationVinKey"))
                || !intentExtras.containsKey("remote360ExecutionInformationTimestampKey")) {
            return false;
        }
        return true;
    }

    private void subscribeToViewModel() {
        disposables.add(viewModel.getPictureStream().subscribe(new Consumer<Remote360DetailsViewItem>() {
            @Override
            public void accept(Remote360DetailsViewItem item) {
                // Items without a title are skipped, because the title is what the next screen
                // receives as the picture path.
                if (item == null
                        || StringExtensionsKt.isNullOrEmpty(item.getTitle())) {
                    return;
                }
                Intent intent = Remote360SinglePictureActivity.newIntent(getApplicationContext());
                intent.putExtra("remote360ExecutionInformationPathKey", item.getTitle());
                startActivity(intent);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable handle remote 360 item click", throwable);
            }
        }));

        disposables.add(viewModel.getPosition().subscribe(new Consumer<LatLng>() {
            @Override
            public void accept(LatLng location) {
                // Stored before the check; onMapReady tests it only for null, while this branch
                // also hides the map frame for (0, 0).
                executionLocation = location;
                if (isValidLocation(executionLocation)) {
                    mapFrameLayout.setVisibility(View.VISIBLE);
                } else {
                    mapFrameLayout.setVisibility(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get location for execution", throwable);
            }
        }));
    }

    private boolean isValidLocation(LatLng location) {
        // Both coordinates must be zero to fail: (0.0, 0.0) is rejected, (0.0, 8.5) is accepted.
        return location != null && !(location.latitude == 0 && location.longitude == 0);
    }

    private void setupRecyclerView() {
        detailsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter gets the activity's disposables, so its subscriptions end together with the
        // activity's in onDestroy.
        detailsRecyclerView.setAdapter(new Remote360DetailsListAdapter(viewModel, disposables, formatter));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map pauses before super, the reverse of onResume, where it resumes after super.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onMapReady(VelmeTo velmeTo) {
        map = velmeTo;
        // UI settings apply whether or not a position is known.
        configureUiSettings(map);

        // If no position has arrived yet, no marker is drawn and nothing here draws it later.
        if (executionLocation == null) {
            return;
        }

        // The my-location layer is turned on only when fine location permission is granted,
        // checked against the FlowManager context.
        if (ContextCompat.checkSelfPermission(FlowManager.getContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }

        showExecutionMarker(map, executionLocation);
    }

    @Override public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // The map is destroyed first, then subscriptions and the view model, and last the
        // injection component made in onCreate.
        mapView.onDestroy();
        disposables.dispose();
        viewModel.dispose();
        AppInjector.get().releaseRemote360DetailsViewComponent();
        super.onDestroy();
    }

    private void configureUiSettings(@NonNull VelmeTo velmeTo) {
        UiSettings settings = velmeTo.getUiSettings();
        settings.setIndoorLevelPickerEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setCompassEnabled(false);
        settings.setRotateGesturesEnabled(true);
        settings.setScrollGesturesEnabled(true);
        settings.setTiltGesturesEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setZoomGesturesEnabled(true);
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Starts from a copy of outState so the map writes into its own bundle, stored under the
        // key onCreate reads back.
        Bundle mapViewSaveState = new Bundle(outState);
        mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("mapViewSavedState", mapViewSaveState);
        super.onSaveInstanceState(outState);
    }

    private void showExecutionMarker(VelmeTo velmeTo, LatLng location) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(location);
        // Clearing before adding leaves exactly one marker, even when called again.
        velmeTo.clear();
        // The anchor's u and v come from dimension resources read as floats, and the icon is a
        // bitmap loaded from a drawable.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(location)
                .anchor(
                        ResourcesUtils.readFloatResource(getBaseContext(), R.dimen.map_marker_anchor_u),
                        ResourcesUtils.readFloatResource(getBaseContext(), R.dimen.map_marker_anchor_v))
                .icon(
                        BitmapDescriptorFactory.fromBitmap(
                                BitmapDescriptorUtils.loadBitmap(getBaseContext(), R.drawable.ic_map_marker)
                        ));
        velmeTo.addMarker(markerOptions);
        // The camera moves only after the marker has been added.
        velmeTo.animateCamera(cameraUpdate);
    }
}
