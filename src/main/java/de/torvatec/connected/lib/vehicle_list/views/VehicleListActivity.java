/*
 * Shows the logged-in user's vehicles as a horizontal, snapping card list and passes user actions
 * to a view model. It reacts to three view-model streams: routes, list updates and selected
 * vehicles. onCreate must inflate, inject, bind, set up the list and then subscribe, because
 * setupVehicleList and subscribeToUpdates use viewModel and disposables, which this class never
 * assigns itself. The adapter's edit-mode flag marks a running refresh: refresh sets it and every
 * list update or stream error clears it. A tapped vehicle goes to chooseVehicle, and when the view
 * model emits a selected vehicle, a confirmation dialog decides whether selectVehicle runs.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.support.design.widget.Snackbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogInformationFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.utils.CustomAnimationUtils;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilder;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.Route;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle_list.adapters.VehicleClickListener;
import de.torvatec.connected.lib.vehicle_list.adapters.VehicleListAdapter;
import de.torvatec.connected.lib.vehicle_list.card.VehicleListUpdate;
import de.torvatec.connected.lib.vehicle_list.card.VehicleListViewModel;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleListActivity extends LoggedInActivity
                                 implements VehicleClickListener {

    private static final Logger logger = LoggerFactory.getLogger("console");

    /**
     * Shared by the adapter, which gets it in setupVehicleList, and by every click handler and
     * stream below; it is set by the injected component, not here.
     */
    VehicleListViewModel viewModel;

    @BindView(R.id.vehicle_list_toolbar)
    Toolbar toolbar;

    @BindView(R.id.add_car_button)
    ImageButton addVehicleButton;

    @BindView(R.id.refresh_vehicle_list_button)
    ImageButton refreshButton;

    @BindView(R.id.refresh_vehicle_list_progress_bar)
    ProgressBar refreshProgressBar;

    @BindView(R.id.vehicle_list_recycler_view)
    EmptyStateRecyclerView vehicleListRecyclerView;

    @BindView(R.id.vehicle_list_empty_state_view)
    EmptyStateView vehicleListEmptyStateView;

    /**
     * Holds the three subscriptions made in subscribeToUpdates so onDestroy can end them together.
     */
    CompositeDisposable disposables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, since binding looks the annotated
        // views up in it.
        setContentView(R.layout.activity_vehicle_list);
        AppInjector.get().createVehicleListComponent().inject(this);
        ButterKnife.bind(this);
        setupToolbar();
        setupVehicleList();
        subscribeToUpdates();
    }

    @Override protected void onDestroy() {
        // Subscriptions are disposed before deinit, so no stream callback touches the views or the
        // view model while it is being torn down.
        AppInjector.get().releaseVehicleListComponent();
        disposables.dispose();
        viewModel.deinit();
        super.onDestroy();
    }

    @OnClick
    public void refresh() {
        // The progress state is shown before the refresh starts, so an update that arrives at once
        // can still clear it through hideRefreshProgress.
        showRefreshProgress();
        viewModel.refresh();
    }

    @OnClick
    public void addVehicle() {
        // The click is only pushed into the view model as a Unit event; this method does no
        // navigation itself.
        viewModel.getAddVehicleClicks().accept(Unit.INSTANCE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in setupToolbar. Other items return false so they
        // are not consumed here.
        if (item.getItemId() == android.R.id.home) {
            finish();
            CustomAnimationUtils.slideInFromLeft(this);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Tracking runs before super.onBackPressed, which finishes the activity, and the slide
        // animation is applied after it.
        viewModel.trackBackPressed();
        super.onBackPressed();
        CustomAnimationUtils.slideInFromLeft(this);
    }

    public void setupToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up-arrow settings are skipped in
        // that case.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void subscribeToUpdates() {
        // With RxJava, an error ends its subscription, so after any error handler below runs, that
        // stream sends nothing more to this screen until it is recreated.
        disposables.add(
                viewModel.getRoutes()
                          .subscribe(
                                  this::onRouteRequested,
                                  this::onRouteError
                          )
        );

        disposables.add(
                viewModel.observeUpdates()
                           .subscribe(
                                   this::onVehicleListUpdate,
                                   this::onVehicleListUpdateError
                           )
        );

        disposables.add(
                viewModel.observeSelectedVehicles()
                           .subscribe(
                                   this::onCarCloudFeaturesRequested,
                                   this::onCloudAlertError
                           )
        );
    }

    private void showRefreshProgress() {
        // Edit mode doubles as the "refresh in progress" flag, so the visibility changes happen
        // only on the switch into it and repeated refreshes do nothing more. The cast relies on
        // the adapter installed by setupVehicleList.
        if (!((VehicleListAdapter)vehicleListRecyclerView.getAdapter()).isEditMode()) {
            refreshButton.setVisibility(View.INVISIBLE);
            refreshProgressBar.setVisibility(View.VISIBLE);
            // The add button is dimmed and disabled only while the view model reports loading;
            // hideRefreshProgress undoes this under the same condition.
            if (viewModel.isLoading()) {
                addVehicleButton.setAlpha(0.5f);
                addVehicleButton.setEnabled(false);
            }
        }
        ((VehicleListAdapter)vehicleListRecyclerView.getAdapter()).setEditMode(true);
    }

    private void hideRefreshProgress() {
        // The mirror of showRefreshProgress: the buttons are restored only when leaving edit mode,
        // so repeated updates leave them alone.
        if (((VehicleListAdapter)vehicleListRecyclerView.getAdapter()).isEditMode()) {
            refreshButton.setVisibility(View.VISIBLE);
            refreshProgressBar.setVisibility(View.INVISIBLE);
            if (viewModel.isLoading()) {
                addVehicleButton.setAlpha(1.0f);
                addVehicleButton.setEnabled(true);
            }
        }
        ((VehicleListAdapter)vehicleListRecyclerView.getAdapter()).setEditMode(false);
    }

    /**
     * Maps view-model routes to navigation. ENTER_VIN_SCREEN opens a web view whose URL is the
     * base URL string joined with the path string. CLOSE_SCREEN finishes. Any other route throws,
     * and because this runs inside a lambda subscriber, RxJava passes the exception to
     * onRouteError and ends the route stream.
     */
    private void handleRoute(Route route) {
        switch (route) {
            case ENTER_VIN_SCREEN:
                startActivity(WebViewActivity.createIntent(this,
                        getString(R.string.GATEWAY_API_BASE_URL) + getString(
                                R.string.OBD_CHOOSE_WAY_URL),
                        getString(R.string.obd_add_vehicle)));
                break;
            case CLOSE_SCREEN:
                finish();
                break;
            default:
                throw new IllegalArgumentException("Invalid route");
        }
    }

    private void setupVehicleList() {
        // Without the bound recycler view, no adapter or layout manager is installed.
        if (vehicleListRecyclerView == null) {
            return;
        }

        VehicleListAdapter adapter = new VehicleListAdapter(viewModel);
        adapter.setClickListener(this);

        // The snap helper settles the horizontal list on the nearest card after a scroll or fling.
        final SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(vehicleListRecyclerView);

        vehicleListRecyclerView.setAdapter(adapter);
        vehicleListRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                false));
        // The empty-state view is given to the custom recycler view, which uses it when the
        // adapter has no items.
        vehicleListRecyclerView.setEmptyStateView(vehicleListEmptyStateView);
        vehicleListRecyclerView.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.RecycledViewPool recycledViewPool = vehicleListRecyclerView.getRecycledViewPool();
        // setMaxRecycledViews takes the view type first and the limit second: views of type 50 are
        // never pooled, so each is rebuilt when needed.
        recycledViewPool.setMaxRecycledViews(50, 0);
    }

    private void onRouteRequested(Route route) {
        handleRoute(route);
    }

    private void onRouteError(Throwable throwable) {
        logger.warn("Unable to go vehicle list route", throwable);
    }

    /**
     * Every update ends the refresh state, whatever its type. Only a Success also rebinds all
     * cards, through notifyDataSetChanged.
     */
    private void onVehicleListUpdate(VehicleListUpdate vehicleListUpdate) throws Exception {
        hideRefreshProgress();
        if (vehicleListUpdate instanceof VehicleListUpdate.Success) {
            vehicleListRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void onVehicleListUpdateError(@NonNull Throwable throwable) {
        logger.error("unexpected error from vehicle list updates stream", throwable);
        // The progress bar is cleared on error too, so the screen does not stay stuck in the
        // refreshing state.
        hideRefreshProgress();
    }

    private void onCarCloudFeaturesRequested(ConnectedVehicle2 vehicle) {
        showCarCloudAlert(vehicle);
    }

    private void onCloudAlertError(Throwable error) {
        logger.warn("Something happened when trying to show ConfirmationDialog for selected car",
                error);
    }

    @Override
    public void onVehicleClick(@NonNull ConnectedVehicle vehicle, int position) {
        // Only the vehicle goes to the view model; the selected-vehicle stream later drives
        // showCarCloudAlert.
        viewModel.chooseVehicle(vehicle);
    }

    @Override
    public void showWaitForRefreshMessage() {
        // The snackbar is anchored to the recycler view and shown briefly.
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(vehicleListRecyclerView,
                getString(R.string.vehicle_list_please_wait_until_list_is_refreshed));
        snackbarBuilder.setDuration(Snackbar.LENGTH_SHORT);
        snackbarBuilder.getSnackbar().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init runs on every resume while deinit runs only in onDestroy, so one activity instance
        // can call init many times.
        viewModel.init();
        restoreButtonsAfterDelay();
    }

    // After a delay, restores the refresh button and, if loading, shows the add-vehicle button
    private void restoreButtonsAfterDelay() {

        // Runs on the main thread after FAB_SHOW_DELAY milliseconds. With loading true, it shows
        // refresh, hides progress and shows the add button. With loading false and the list empty,
        // only the refresh and progress visibility change. The adapter's edit-mode flag is left as
        // it was.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewModel.isLoading() || viewModel.isEmpty()) {
                    refreshButton.setVisibility(View.VISIBLE);
                    refreshProgressBar.setVisibility(View.INVISIBLE);
                    if (viewModel.isLoading()) {
                        addVehicleButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, getResources().getInteger(R.integer.FAB_SHOW_DELAY));
    }

    private void showCarCloudAlert(ConnectedVehicle2 vehicle) {

        // Builds a two-button confirmation. OK selects the vehicle and plays the slide animation,
        // while Cancel does nothing.
        final AlertDialogInformationFactory dialogInformationFactory = new AlertDialogInformationFactory();
        final String title = getString(R.string.vehicle_list_car_cloud_features_alert);
        final String positiveText = getString(R.string.ok);
        final String negativeText = getString(R.string.cancel);

        final AlertDialogInformation
                informationAboutWhatToDisplay =
                dialogInformationFactory.create(title,
                        positiveText,
                        negativeText,
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                // Uses the vehicle captured from the stream emission that opened
                                // this dialog.
                                viewModel.selectVehicle(vehicle);
                                CustomAnimationUtils.slideInFromLeft(VehicleListActivity.this);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });

        final AlertDialog.Builder builder = AlertDialogUtils.createAlertDialogBuilder(this,
                informationAboutWhatToDisplay);
        builder.show();
    }

    public static Intent getStartIntent(Context context) {
        // A bare explicit intent with no extras; the screen loads its data through the view model
        // instead.
        return new Intent(context, VehicleListActivity.class);
    }
}
