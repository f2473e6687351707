/*
 * Shows one tracked tag on a details screen: its name, its image or type icon, its connection and
 * battery state, and a map with the tag's last position next to the user's position. onCreate
 * reads the tag id, subscribes to the view model and asks it to load the tag. Each tag it emits
 * goes to bindTag, which replaces the shared tag field, rewires the per-tag streams and, while the
 * map is not ready, requests the map; the map callback builds all markers once. The user's
 * position is drawn with one marker per connection state, all moved together, and the accuracy
 * circle follows the user in connected states. Route events from the view model become dialogs,
 * snackbars, camera moves, screen changes or finishing, and the view model is started once the map
 * is set up and again on each resume after that.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmeto.api.common.OnVelmeToReadyCallback;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdateFactory;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.UiSettings;
import com.velmeto.api.maps.model.BitmapDescriptor;
import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.Circle;
import com.velmeto.api.maps.model.CircleOptions;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.velmeto.api.maps.model.Marker;
import com.velmeto.api.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.transformation.CircleTransformation;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.utils.ResourcesUtils;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.find_mate.api.TagStatus;
import de.torvatec.connected.lib.find_mate.utils.FindMateTypeUtils;
import de.torvatec.connected.lib.find_mate.view_models.FindMateState;
import de.torvatec.connected.lib.find_mate.view_models.FindMateTagItemObservable;
import de.torvatec.connected.lib.find_mate.view_models.FindMateViewModel;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.routes.Route;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The activity is its own map callback; onMapReady may arrive after any number of tag emissions,
 * so map-dependent code checks map, mapReady or the markers before using them.
 */
public class FindMateTagDetailsActivity extends LoggedInActivity implements OnVelmeToReadyCallback {

    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Intent extra key for the tag id; createIntent writes it and onCreate requires it.
     */
    private static final String TAG_ID_KEY = "tag_id_key";

    /**
     * User-position markers keyed by the tag's connection state; all are placed at the same
     * position and only the one for the current state is meant to be visible. OUT_OF_CONNECTION
     * and UNKNOWN map to the same Marker object. The map is empty until addMarkers runs in
     * setupMap.
     */
    private Map<FindMateTagItemImpl, Marker> markers = new HashMap<>();

    /**
     * Current tag, replaced by every emission in bindTag and null until the first one; map setup
     * is only requested from bindTag, so setupMap can read it.
     */
    private FindMateState tag;

    /**
     * Set at the end of onMapReady; it guards against a second setup and keeps onResume from
     * starting the view model before setupMap has.
     */
    private boolean mapReady = false;
    private VelmeTo map;
    /**
     * Marker for the tag's last known location, separate from the user-position markers and hidden
     * until a location or connection change shows it.
     */
    private Marker tagMarker;
    /**
     * Circle around the user position, coloured by connected state; created in addMarkers, so it
     * is null before the map is set up.
     */
    private Circle accuracyCircle;
    /**
     * Options used only to build tagMarker.
     */
    private MarkerOptions markerOptions;
    /**
     * At most one snackbar is kept; showing a new one dismisses this one first.
     */
    private Snackbar snackbar;

    @Inject
    AlertDialogFactory dialogFactory;

    @Inject
    FindMateViewModel viewModel;

    @Inject
    IDateFormatter dateFormatter;

    @Inject
    PermissionsApi permissionChecker;

    @Inject
    ExternalRouterApi mapAppLauncher;

    /**
     * Holds the subscriptions that last for the whole activity.
     */
    @Inject
    CompositeDisposable disposables;

    /**
     * Holds only the current tag's subscriptions; it is cleared, not disposed, when a new tag is
     * bound so it can be reused, and disposed in onDestroy.
     */
    @Inject
    CompositeDisposable tagDisposables;

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.parentLayout)
    CoordinatorLayout parentLayout;

    @BindView(R.id.tagNameTextView)
    TextView tagNameTextView;

    @BindView(R.id.tagConnectionStateTextView)
    TextView tagConnectionStateTextView;

    @BindView(R.id.tagTypeIconView)
    ImageView tagTypeIconView;

    @BindView(R.id.tagTypeImageView)
    ImageView tagTypeImageView;

    @BindView(R.id.batteryStateImageView)
    ImageView batteryStateImageView;

    @BindView(R.id.findTagButton)
    Button findTagButton;

    @BindView(R.id.locateMeButton)
    FloatingActionButton locateMeButton;

    @BindView(R.id.locateMeButtonCentered)
    FloatingActionButton locateMeButtonCentered;

    @BindView(R.id.locateTagButton)
    FloatingActionButton locateTagButton;

    @BindView(R.id.routeNavigationButton)
    FloatingActionButton routeNavigationButton;

    @BindView(R.id.mapButtonsLayout)
    RelativeLayout mapButtonsLayout;

    /**
     * Builds the intent that opens this screen; the tag id must be non-empty or onCreate throws.
     */
    public static Intent createIntent(Context context, @NonNull String tagId) {
        Intent intent = new Intent(context, FindMateTagDetailsActivity.class);
        intent.putExtra(TAG_ID_KEY, tagId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_find_mate_tag_details);
        // Views are bound before injection and before anything below touches findTagButton or
        // mapView.
        ButterKnife.bind(this);

        // The component created here is released again in onDestroy.
        AppInjector.get().createFindMateViewComponent()
                .inject(this);

        // A missing or empty id makes the screen fail fast instead of showing an empty tag.
        String tagId = getIntent().getStringExtra(TAG_ID_KEY);
        if (StringExtensionsKt.isNullOrEmpty(tagId)) {
            throw new IllegalStateException("IntentExtra did not contain a tag id!");
        }

        // The find button stays disabled until the ready-to-use stream reports true.
        disableFindTagButton();
        // The stream subscriptions are set up before loadTag is called.
        bindViewModel();
        viewModel.loadTag(tagId);

        // MapView needs the activity lifecycle forwarded to it, starting with onCreate and the
        // saved state.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        // On the first resume the map is not ready yet and setupMap starts the view model later.
        // Later resumes restart it after onPause stopped it and request the last known user
        // position again.
        if (!mapReady) {
            return;
        }

        viewModel.start();
        subscribeToUserLocation();
    }

    @Override
    public void onPause() {
        // Stops the view model started in setupMap or onResume while the screen is not visible.
        mapView.onPause();
        viewModel.stop();
        super.onPause();
    }

    @Override
    public void onMapReady(VelmeTo map) {
        if (mapReady) {
            return;
        }
        this.map = map;

        // setupMap runs before observeUserPositionMarker because moveMarkers, used by that stream,
        // needs the tagMarker and accuracyCircle that setupMap creates.
        setupMap(this.map);
        observeUserPositionMarker();
        mapReady = true;
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();

        // Disposing both composites ends every subscription this activity made before the view
        // model is cleared and the injected component is released.
        disposables.dispose();
        tagDisposables.dispose();

        viewModel.clear();
        AppInjector.get().releaseFindMateViewComponent();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar home button uses navigateUp, which leads to the drawer screen on its
            // find-mate item.
            case android.R.id.home:
                navigateUp();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //region UIReceivers

    @OnClick
    public void onZoomToUserPositionClicked() {
        viewModel.zoomToUser();
    }

    @OnClick
    public void onZoomToTagPositionClicked() {
        viewModel.zoomToTag();
    }

    @OnClick
    public void onWalkingRouteButtonClicked() {
        // Does nothing when the tag has no known location (see openMapApp).
        openMapApp();
    }

    @OnClick
    public void onTagDetailsInformationClicked() {
        showTagDetailsInfo();
    }

    @OnClick
    public void findTagButtonPressed() {
        viewModel.findTag();
    }

    //endregion

    private void bindViewModel() {

        // Every tag emitted replaces the current one through bindTag.
        disposables.add(
                viewModel.getTagObservable()
                        .subscribe(tagObservable -> bindTag(tagObservable),
                                throwable -> logger.error("Unable to get tag", throwable)));

        disposables.add(
                viewModel.getRouteObservable()
                        .subscribe(this::handleEvent,
                                throwable -> logger.error("Unable to hand next intent", throwable)));

        // Only a true value acts; false leaves the button as it is, so nothing here disables it
        // again.
        disposables.add(
                viewModel.getReadyToUseObservable()
                        .subscribe(ready -> {
                            if (ready) {
                                enableFindTagButton();
                            }
                        }, throwable -> logger.error("Unable to get if ready to use", throwable)));

    }

    private void observeUserPositionMarker() {
        // Live user positions move all state markers and the circle; a wrapper without a position
        // is skipped, so the markers keep their last position.
        disposables.add(viewModel.getUserPositionObservable()
                .subscribe(latLngWrapper -> {
                            LatLng latLng = latLngWrapper.getLatLng();
                            if (latLng == null) {
                                return;
                            }

                            moveMarkers(latLng);
                        },
                        throwable -> logger.warn("Error from user position marker update stream",
                                throwable)));
    }

    private void navigateUp() {
        // Up leads to the drawer screen opened on its find-mate item in every branch below; only
        // the way the back stack is built differs.
        final Intent upIntent = NavigationDrawerActivity
                .createIntent(this, R.id.find_mate_drawer_item);
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                    // Navigate up to the closest parent
                    .startActivities();
        } else {
            if (!isTaskRoot()) {
                NavUtils.navigateUpTo(this, upIntent);
            } else {
                // This activity is part of this app's task, but it IS the root activity of the task.
                // Hence, we have to manually add its parent to the back stack.
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
            }
        }
    }

    /**
     * Centres on the current state's user marker and keeps the present zoom level.
     */
    private void moveCameraToUser() {
        if (map == null) {
            return;
        }

        map.animateCamera(CameraUpdateFactory.newLatLngZoom(getCurrentMarker().getPosition(),
                map.getCameraPosition().zoom));
    }

    /**
     * Centres on the tag marker and keeps the present zoom level.
     */
    private void moveCameraToTag() {
        if (map == null) {
            return;
        }

        map.animateCamera(CameraUpdateFactory.newLatLngZoom(tagMarker.getPosition(),
                map.getCameraPosition().zoom));
    }

    /**
     * Turns view model route events into UI actions; routes not listed here are ignored.
     */
    private void handleEvent(Route route) {
        switch (route) {
            case SHOW_LOW_BATTERY_ALERT:
                showBatteryLowWarning();
                break;
            case SHOW_ALREADY_PAIRED_DIALOG:
                showAlreadyPairedDialog();
                break;
            case CLOSE_ACTIVITY:
                finish();
                break;
            case SHOW_LOCATION_SETTINGS_ALERT:
                // Location problems use the plain snackbar style, while the map-app callback in
                // openMapApp uses the error style.
                showAlertSnackbar(getString(
                        R.string.vehicle_finder_please_enable_location_services),
                        Snackbar.LENGTH_LONG);
                break;
            case SHOW_LOCATION_ERROR_ALERT:
                showAlertSnackbar(getString(
                        R.string.vehicle_finder_unable_to_locate_your_position),
                        Snackbar.LENGTH_LONG);
                break;
            case SHOW_TAG_LOCATION_ERROR:
                showAlertSnackbar(getString(
                        R.string.findmate_tag_position_unavailable),
                        Snackbar.LENGTH_LONG);
                break;
            case OPEN_RECONNECT_FLOW:
                openReconnectionScreen();
                break;
            case ZOOM_TO_USER:
                moveCameraToUser();
                break;
            case ZOOM_TO_TAG:
                moveCameraToTag();
                break;
            default:
                break;
        }
    }

    private void enableFindTagButton() {
        findTagButton.setEnabled(true);
    }

    private void disableFindTagButton() {
        findTagButton.setEnabled(false);
    }

    /**
     * Returns the user marker for the tag's current state, or null before addMarkers has filled
     * the map.
     */
    private Marker getCurrentMarker() {
        return markers.get(tag.getItem());
    }

    private void showBatteryLowWarning() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.findmate_battery_low_warning_title))
                .setMessage(getString(R.string.findmate_battery_low_warning_text))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showAlreadyPairedDialog() {

        // The tag's name is inserted into the localized message.
        String messageText = String.format(getString(R.string.findmate_info_alert_already_paired_text), tag.getTagName());
        String reconnectLabel = getString(R.string.findmate_info_alert_already_paired_positive_button_text);
        String useInCarLabel = getString(R.string.findmate_info_alert_already_paired_negative_button_text);
        // Positive asks the view model to reconnect the tag, negative asks it to ignore the
        // existing pairing.
        AlertDialogCallback callback = new AlertDialogCallback() {
            @Override
            public void onPositiveClick() {
                viewModel.reconnectTag();
            }

            @Override
            public void onNegativeClick() {
                viewModel.ignorePairedTag();
            }
        };

        AlertDialogInformation information = dialogFactory.create(messageText, reconnectLabel, useInCarLabel, callback);

        AlertDialogUtils.createAlertDialogBuilder(this, information)
                .setCancelable(true)
                .show();
    }

    private void setupMap(@NonNull final VelmeTo map) {

        // All markers start at this default position from dimension resources until a real user or
        // tag position arrives.
        final float latitude = ResourcesUtils.readFloatResource(this, R.dimen.MAP_DEFAULT_POSITION_LATITUDE);
        final float longitude = ResourcesUtils.readFloatResource(this, R.dimen.MAP_DEFAULT_POSITION_LONGITUDE);

        disposables.add(permissionChecker.locationPermission().subscribe(granted -> {
                    if (granted) {
                        map.setMyLocationEnabled(false);
                    }
                },
                throwable -> logger.error("Unable to get location permission", throwable)));

        // The markers must exist before updateCircleColor and updateTagMarker use them below.
        markerOptions = new MarkerOptions();
        addMarkers(latitude, longitude);
        updateCircleColor(tag.getItem());
        updateTagMarker(tag.getLocation());

        // Chooses the first camera position. With no user position the markers are hidden, and the
        // camera goes to the tag if it is not connected and has a location. With a user position
        // the markers move there; a disconnected tag with a location gets both markers fitted into
        // view, and every other case centres on the user.
        Consumer<LatLng> showUserPosition = latLng -> {
                            if (latLng == null) {
                                setMarkersVisible(false);
                                if (!tag.getItem().isInConnectionState() && tag.getLocation() != null) {
                                    moveCameraToTag();
                                }
                            } else {
                                moveMarkers(latLng);
                                setMarkersVisible(true);
                                if (!tag.getItem().isInConnectionState()) {
                                    if (tag.getLocation() != null) {
                                        zoomToFitBothMarkers();
                                    } else {
                                        moveCameraToUser();
                                    }
                                } else {
                                    moveCameraToUser();
                                }
                            }
                        };
        // With no last-known user position the Single ends in an error, as it cannot carry null;
        // that error is handled as null.
        disposables.add(viewModel.getLastKnownLocation()
                .subscribe(showUserPosition, throwable -> {
                            logger.error("Unable to request last known user location", throwable);
                            showUserPosition.accept(null);
                        }));
        // The map's own toolbar, location button and indoor picker are turned off; the screen uses
        // its own buttons instead.
        UiSettings mapUiSettings = map.getUiSettings();
        mapUiSettings.setMapToolbarEnabled(false);
        mapUiSettings.setMyLocationButtonEnabled(false);
        mapUiSettings.setIndoorLevelPickerEnabled(false);

        disposables.add(viewModel.getMarkerVisibilityObservable().subscribe(this::setMarkersVisible,
                throwable -> logger.error("Unable to show user location marker", throwable)));
        // First start of the view model, once all map objects exist; onResume restarts it only
        // after mapReady is set.
        viewModel.start();
    }

    /**
     * Before setupMap the markers are empty and nothing happens. The circle changes only in
     * connected states, so for a disconnected tag it stays as hideLocateButtons left it.
     */
    private void setMarkersVisible(boolean visible) {
        if (markers.isEmpty()) {
            return;
        }
        markers.get(tag.getItem()).setVisible(visible);
        if (tag.getItem().isInConnectionState()) {
            accuracyCircle.setVisible(visible);
        }
    }

    private void bindTag(FindMateTagItemObservable newTag) {
        tag = newTag;

        // The map is requested only once a tag exists, so setupMap can read it; repeated requests
        // before the map is ready are absorbed by the guard in onMapReady.
        if (!mapReady) {
            mapView.getVelmeToAsync(this);
        }

        subscribeToTag(newTag);
        // On the first tag this does nothing while map is null; setupMap applies the location
        // later.
        updateTagMarker(newTag.getLocation());
        updateMarkerSnippet();
        tagNameTextView.setText(newTag.getTagName());

        // Custom tags show their own image and other types a built-in icon; only one of the two
        // views is visible at a time.
        if (newTag.getInfo() == FindMateType.CUSTOM) {
            loadTagImage(newTag);
        } else {
            showDefaultTagIcon(newTag);
        }
    }

    //Tag subscriptions

    private void subscribeToTag(FindMateTagItemObservable tag) {

        // Drops the previous tag's subscriptions so an old tag can no longer change the UI.
        tagDisposables.clear();

        tagDisposables.add(tag.getItemObservable().subscribe(itemType -> {
            bindConnectionState(itemType);
        }, throwable -> logger.error("Unable to get tag connection state change", throwable)));

        tagDisposables.add(tag.getStateObservable().subscribe(tagStatus -> {
            bindBatteryState(tagStatus);
        }, throwable -> logger.error("Unable to get battery state", throwable)));

        tagDisposables.add(tag.getTimestampObservable().subscribe(date -> {
                    updateMarkerSnippet();
                },
                throwable -> logger.error("Unable to get last seen date", throwable)));

        tagDisposables.add(tag.getActiveObservable().subscribe(this::updateFindTagButton,
                throwable -> logger.error("Unable to get if alarm is triggered", throwable)));
        // Null locations are filtered out, so the tag marker keeps its last position.
        tagDisposables.add(tag.getLocationObservable()
                .filter(location -> location != null)
                .subscribe(this::updateTagMarker,
                        throwable -> logger.error("Unable to perform verify button click", throwable)));
    }

    /**
     * Loads the tag image asynchronously, cropped to a circle, and shows it in place of the type
     * icon.
     */
    private void loadTagImage(FindMateState tag) {
        Picasso.with(this)
                .load(tag.getImageUri())
                .transform(new CircleTransformation())
                .into(tagTypeImageView);

        tagTypeImageView.setVisibility(View.VISIBLE);
        tagTypeIconView.setVisibility(View.GONE);
    }

    private void showDefaultTagIcon(FindMateState tag) {
        tagTypeIconView.setImageDrawable(FindMateTypeUtils.getIconDrawable(this, tag.getInfo()));
        tagTypeImageView.setVisibility(View.GONE);
        tagTypeIconView.setVisibility(View.VISIBLE);
    }

    private void bindBatteryState(TagStatus status) {

        // 0 means no icon. Only NOT_OK shows one; every other status clears the image.
        int batteryIcon = 0;

        switch (status) {
            case NOT_OK:
                batteryIcon = R.drawable.ic_find_mate_battery_not_ok;
                break;
        }

        if (batteryIcon == 0) {
            batteryStateImageView.setImageDrawable(null);
        } else {
            Drawable batteryStateDrawable = ContextCompat.getDrawable(this, batteryIcon);
            batteryStateImageView.setImageDrawable(batteryStateDrawable);
        }
    }

    /**
     * Maps the connection state to label, colour and buttons. IN_CONNECTION is yellow and IN_RANGE
     * green, and both bring in the find and locate buttons; OUT_OF_CONNECTION and UNKNOWN are red
     * and hide them. Any other value keeps an empty label in red and changes no buttons.
     */
    private void bindConnectionState(FindMateTagItemImpl tagType) {

        String statusText = "";
        int color = R.color.red;

        switch (tagType) {
            case IN_CONNECTION:
                statusText = getString(R.string.findmate_label_connection_state_out_of_range);
                color = R.color.yellow;
                showTagInRange();
                break;

            case IN_RANGE:
                statusText = getString(R.string.findmate_label_connection_state_in_range);
                color = R.color.green;
                showTagInRange();
                break;

            case OUT_OF_CONNECTION:
            case UNKNOWN:
                statusText = getString(R.string.findmate_label_connection_state_out_of_connection);
                color = R.color.red;
                hideLocateButtons();
                break;

        }

        // Shows only the matching user marker and recolours the circle.
        updateCircleColor(tagType);
        tagConnectionStateTextView.setTextColor(ContextCompat.getColor(this, color));
        tagConnectionStateTextView.setText(statusText);
    }

    /**
     * In connected states the tag marker is hidden and the circle shown; the circle is null until
     * the map is set up.
     */
    private void showTagInRange() {

        animateFindButton();
        animateLocateButtons();

        setTagMarkerVisible(false);

        if (accuracyCircle == null) {
            return;
        }
        accuracyCircle.setVisible(true);

    }

    private void animateLocateButtons() {
        if (map == null) {
            return;
        }

        // Locate-me slides up into view while the map button group slides out to the right and is
        // gone once the slide ends.
        locateMeButton.startAnimation(createShowAnimation(locateMeButton, R.anim.slide_up));

        mapButtonsLayout.startAnimation(
                createHideAnimation(mapButtonsLayout, R.anim.slide_out_right_230));

    }

    private void animateFindButton() {
        findTagButton.startAnimation(createShowAnimation(findTagButton, R.anim.slide_up));
    }

    /**
     * Creates the tag marker, the state markers and the circle, all at the default position.
     * IN_RANGE and IN_CONNECTION get their own green and yellow markers, while OUT_OF_CONNECTION
     * and UNKNOWN share defaultMarker, so a change under one key is seen under both.
     */
    private void addMarkers(float latitude, float longitude) {

        BitmapDescriptor sourceIcon = createMarkerIcon(R.drawable.ic_red_circle);

        markerOptions.draggable(false);
        markerOptions.icon(sourceIcon);
        // An anchor at half width and half height centres the icon on its position.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(latitude, longitude));
        tagMarker = map.addMarker(markerOptions);
        tagMarker.setVisible(false);

        tagMarker.setTitle(getString(R.string.findmate_detail_map_label_title));

        // Sets the last-seen text now if the tag already has one; later changes come through
        // updateMarkerSnippet.
        if (tag != null && tag.getLastSeen() != null) {
            tagMarker.setSnippet(formatDate(tag.getLastSeen()));
        }
        tagMarker.showInfoWindow();

        // Only the tag marker's info window opens the walking route; clicks on other info windows
        // are ignored.
        map.setOnInfoWindowClickListener(marker -> {
            if (!marker.equals(tagMarker)) {
                return;
            }
            openMapApp();
        });

        MarkerOptions markerInRangeOptions = new MarkerOptions()
                .icon(createMarkerIcon(R.drawable.ic_find_mate_marker_green_state))
                .anchor(0.5f, 0.5f)
                .draggable(false)
                .position(new LatLng(latitude, longitude));

        MarkerOptions markerInRangeOptionsYellow = new MarkerOptions()
                .icon(createMarkerIcon(R.drawable.ic_find_mate_marker_yellow_state))
                .anchor(0.5f, 0.5f)
                .draggable(false)
                .position(new LatLng(latitude, longitude));

        Marker defaultMarker = map.addMarker(new MarkerOptions()
                .icon(createMarkerIcon(R.drawable.ic_find_mate_marker))
                .anchor(0.5f, 0.5f)
                .draggable(false)
                .position(new LatLng(latitude, longitude)));

        markers.put(FindMateTagItemImpl.IN_RANGE, map.addMarker(markerInRangeOptions));
        markers.put(FindMateTagItemImpl.IN_CONNECTION, map.addMarker(markerInRangeOptionsYellow));
        markers.put(FindMateTagItemImpl.OUT_OF_CONNECTION, defaultMarker);
        markers.put(FindMateTagItemImpl.UNKNOWN, defaultMarker);

        // The circle starts at 0,0 and moves to the user when moveMarkers first runs.
        CircleOptions androidCircleOptions = new CircleOptions().radius(20.d)
                .fillColor(ContextCompat.getColor(this,
                        R.color.findmateTagCircleGreenFillColor))
                .strokeColor(ContextCompat.getColor(this,
                        R.color.findmateTagCircleGreenStrokeColor))
                .strokeWidth(0.5f)
                .center(new LatLng(0, 0));

        accuracyCircle = map.addCircle(androidCircleOptions);
    }

    /**
     * Moves the tag marker. For a disconnected tag it also hides the user marker when that marker
     * sits exactly on the new tag position, and shows it otherwise; for example, user and tag both
     * at 52.5,13.4 leave only the tag marker. A null location or no map leaves everything
     * unchanged.
     */
    private void updateTagMarker(LatLng latLng) {

        if (map == null || latLng == null) {
            return;
        }

        if (!tag.getItem().isInConnectionState()) {

            if (markers.containsKey(tag.getItem())) {

                if (markers.get(tag.getItem()).getPosition().equals(latLng)) {
                    markers.get(tag.getItem()).setVisible(false);
                } else {
                    markers.get(tag.getItem()).setVisible(true);
                }
            }

        }

        tagMarker.setPosition(latLng);
    }

    /**
     * Without a last-seen date the snippet is cleared to empty. Before the map is set up there is
     * no tag marker, and addMarkers sets the snippet at that point.
     */
    private void updateMarkerSnippet() {
        String formattedDate;

        if (tag.getLastSeen() == null) {
            formattedDate = "";
        } else {
            formattedDate = formatDate(tag.getLastSeen());
        }

        if (tagMarker == null) {
            return;
        }
        tagMarker.setSnippet(formattedDate);
    }

    @NonNull
    private String formatDate(Date date) {
        Calendar lastSeen = Calendar.getInstance();
        lastSeen.setTime(date);
        return dateFormatter.formatRelative(lastSeen);
    }

    /**
     * Loads the drawable as a bitmap and doubles it without filtering, so a 24x24 pixel image
     * becomes a 48x48 marker icon.
     */
    private BitmapDescriptor createMarkerIcon(int markerImageDrawable) {
        Bitmap markerIcon = BitmapDescriptorUtils.loadBitmap(this, markerImageDrawable);
        Bitmap scale = Bitmap.createScaledBitmap(markerIcon, markerIcon.getWidth() * 2,
                markerIcon.getHeight() * 2, false);
        return BitmapDescriptorFactory.fromBitmap(scale);
    }

    /**
     * Slides locate-me and the find button down. When locate-me's slide ends, and only if the map
     * exists, the circle is hidden, the tag marker is shown only if the tag has a location, and
     * the map button group slides back in.
     */
    private void hideLocateButtons() {

        Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (map == null) {
                    return;
                }

                locateMeButton.setVisibility(View.GONE);
                accuracyCircle.setVisible(false);
                setTagMarkerVisible(tag.getLocation() != null);

                mapButtonsLayout.startAnimation(
                        createShowAnimation(mapButtonsLayout, R.anim.slide_in_right_200));

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        locateMeButton.startAnimation(slideOut);
        findTagButton.startAnimation(createHideAnimation(findTagButton, R.anim.slide_down));
    }

    /**
     * The info window follows visibility, so the last-seen snippet appears only together with the
     * marker.
     */
    private void setTagMarkerVisible(boolean visible) {

        if (tagMarker == null) {
            return;
        }

        if (visible) {
            tagMarker.setVisible(true);
            tagMarker.showInfoWindow();
        } else {
            tagMarker.setVisible(false);
            tagMarker.hideInfoWindow();
        }
    }

    /**
     * Opens the reconnection screen for the current tag; this activity is not finished and stays
     * on the back stack.
     */
    private void openReconnectionScreen() {
        Intent reconnectIntent = FindMateReconnectionActivity.createIntent(this, tag.getTagId());
        startActivity(reconnectIntent);
    }

    /**
     * Visibility is worked out before moving: for a disconnected tag the state marker is hidden
     * when the new user position equals the tag marker's position. Then every state marker and the
     * circle move, so a later state change only has to switch visibility.
     */
    private void moveMarkers(LatLng latLng) {
        boolean visible = tag.getItem().isInConnectionState() || !tagMarker.getPosition()
                .equals(latLng);
        if (markers.containsKey(tag.getItem())) {
            markers.get(tag.getItem()).setVisible(visible);
        }

        for (FindMateTagItemImpl impl : markers.keySet()) {
            markers.get(impl).setPosition(latLng);
        }

        accuracyCircle.setCenter(latLng);
    }

    /**
     * Besides the circle colours, sets marker visibility: the marker for type is shown, or hidden
     * again for a disconnected state when it lies on the tag marker, and the others are hidden.
     * Yellow or green colours are set only for the two connected states; for other states the
     * circle keeps its colours.
     */
    private void updateCircleColor(FindMateTagItemImpl type) {

        for (FindMateTagItemImpl impl : markers.keySet()) {

            if (impl == type) {
                markers.get(impl).setVisible(true);
                if (impl.isInConnectionState()) {
                    // markers of connected tags stay visible
                } else if (markers.get(impl).getPosition().equals(tagMarker.getPosition())) {
                    markers.get(impl).setVisible(false);
                }
            } else {
                markers.get(impl).setVisible(false);
            }
        }

        if (map == null) {
            return;
        }

        switch (type) {
            case IN_CONNECTION:
                accuracyCircle.setFillColor(ContextCompat.getColor(this,
                        R.color.findmateTagCircleYellowFillColor));
                accuracyCircle.setStrokeColor(ContextCompat.getColor(this,
                        R.color.findmateTagCircleYellowStrokeColor));
                break;
            case IN_RANGE:
                accuracyCircle.setFillColor(ContextCompat.getColor(this,
                        R.color.findmateTagCircleGreenFillColor));
                accuracyCircle.setStrokeColor(ContextCompat.getColor(this,
                        R.color.findmateTagCircleGreenStrokeColor));
                break;
        }
    }

    /**
     * The view is made visible when the animation starts, so it can slide in, and it stays visible
     * afterwards.
     */
    private Animation createShowAnimation(final View view, int animation) {

        Animation animationDown = AnimationUtils.loadAnimation(this, animation);
        animationDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animationDown;
    }

    /**
     * The view is set GONE when the animation ends, so it stays hidden and gives up its layout
     * space once it has slid out.
     */
    private Animation createHideAnimation(final View view, int animation) {

        Animation animationDown = AnimationUtils.loadAnimation(this, animation);
        animationDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animationDown;
    }

    /**
     * Connected tags get a short explanation that names the find button. Disconnected ones get the
     * no-connection text with its three reasons, plus a reconnect button that asks the view model
     * to reconnect; OK only closes the dialog.
     */
    private void showTagDetailsInfo() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

        String title;
        String message;

        if (tag.getItem().isInConnectionState()) {
            String findTagLabel = getString(R.string.findmate_detail_find_tag_button);
            title = getString(R.string.findmate_info_alert_states_title);
            message = getString(R.string.findmate_info_alert_states_text, findTagLabel);
        } else {

            String reconnectLabel = getString(
                    R.string.findmate_info_alert_reconnect_tag);

            title = getString(R.string.findmate_info_alert_no_connection_title);
            message = getString(R.string.findmate_info_alert_no_connection_text) + "\n" +
                    getString(R.string.findmate_info_alert_no_connection_text_reason_1) + "\n" +
                    getString(R.string.findmate_info_alert_no_connection_text_reason_2,
                            reconnectLabel) + "\n" +
                    getString(R.string.findmate_info_alert_no_connection_text_reason_3,
                            reconnectLabel);

            alertBuilder.setNegativeButton(reconnectLabel, (dialog, which) -> {
                viewModel.reconnectTag();
                dialog.dismiss();
            });
        }

        alertBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * While the alarm is active the button reads cancel with a mute icon; otherwise it shows the
     * find label with a speaker icon.
     */
    private void updateFindTagButton(boolean active) {
        if (active) {
            findTagButton.setText(R.string.cancel);
            findTagButton.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_speaker_mute), null, null, null);
        } else {
            findTagButton.setText(R.string.findmate_detail_find_tag_button);
            findTagButton.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_speaker), null, null, null);
        }
    }

    /**
     * With no tag location nothing happens. The launcher may call back with an app name, which is
     * shown in an error snackbar that stays until it is dismissed or replaced.
     */
    private void openMapApp() {
        if (tag.getLocation() == null) {
            return;
        }

        mapAppLauncher.startWalkingRoute(tag.getLocation(),
                appName -> showMapNotInstalledSnackbar(appName));
    }

    private void showMapNotInstalledSnackbar(String appName) {
        showSnackbar(appName, Snackbar.LENGTH_INDEFINITE);
    }

    /**
     * Replaces any shown snackbar with an error-styled one anchored to the map view.
     */
    private void showSnackbar(@NonNull String text, int duration) {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
        snackbar = SnackbarBuilderHelper.showError(mapView, text, duration);
        snackbar.show();
    }

    /**
     * Same replacement as showSnackbar, using the plain style.
     */
    private void showAlertSnackbar(@NonNull String text, int duration) {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
        snackbar = SnackbarBuilderHelper.show(mapView, text, duration);
        snackbar.show();
    }

    /**
     * Fits the user marker and the tag marker into view, with padding of a fifth of the map view's
     * height from the edges; a 1000 px tall map gives 200 px of padding. Nothing happens if either
     * marker or the map is missing.
     */
    private void zoomToFitBothMarkers() {
        if (getCurrentMarker() == null || tagMarker == null || map == null) {
            return;
        }

        LatLng locationOne = getCurrentMarker().getPosition();
        LatLng locationTwo = tagMarker.getPosition();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(locationOne);
        builder.include(locationTwo);
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                (int) (mapView.getHeight() * 0.20f)));
    }

    /**
     * Makes the same choices as the first-position consumer in setupMap, but asks the view model
     * to zoom instead of moving the camera directly, as the zoom buttons do. When a disconnected
     * tag has a location, the tag zoom request is followed by the local fit of both markers.
     */
    private void subscribeToUserLocation() {
        Consumer<LatLng> showUserPosition = latLng -> {
                            if (latLng == null) {
                                setMarkersVisible(false);
                                if (!tag.getItem().isInConnectionState() && tag.getLocation() != null) {
                                    viewModel.zoomToTag();
                                }
                            } else {
                                moveMarkers(latLng);
                                setMarkersVisible(true);
                                if (!tag.getItem().isInConnectionState()) {
                                    if (tag.getLocation() != null) {
                                        viewModel.zoomToTag();
                                        zoomToFitBothMarkers();
                                    } else {
                                        viewModel.zoomToUser();
                                    }
                                } else {
                                    viewModel.zoomToUser();
                                }
                            }
                        };
        // With no last-known user position the Single ends in an error, as it cannot carry null;
        // that error is handled as null.
        disposables.add(viewModel.getLastKnownLocation()
                .subscribe(showUserPosition, throwable -> {
                            logger.error("Unable to request last known user location", throwable);
                            showUserPosition.accept(null);
                        }));
    }
}
