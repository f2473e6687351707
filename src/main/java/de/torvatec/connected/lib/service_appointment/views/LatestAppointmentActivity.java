/*
 * Shows one service appointment passed in through the launch intent and lets the user cancel it or
 * start a phone call from follow-up dialogs. onCreate injects dependencies, turns the intent
 * extras into a ServiceAppointmentViewModel, inflates the content into a RefreshScrollView, binds
 * its views and subscribes to the view model's observables. Those streams drive the loading
 * dialog, the cancel button's visibility, re-binding of the appointment fields and which alert
 * dialog appears. User actions go back through onCancelClicked, onBookClicked and the phone-call
 * intent. Each setup step after reading the extras is skipped when no view model was created, and
 * onDestroy ends the subscriptions.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.utils.DensityUtils;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.refresh_scroll_view.RefreshScrollView;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.apis.gateway.models.response.Appointment;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.service_appointment.adapters.LatestAppointmentAdapter;
import de.torvatec.connected.lib.service_appointment.view_models.ServiceAppointmentViewModel;
import de.torvatec.connected.lib.service_appointment.view_models.ServiceAppointmentViewModelFactory;

import org.parceler.Parcels;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class LatestAppointmentActivity extends LoggedInActivity implements RefreshScrollView.RefreshScrollListener {
    /**
     * These views are bound by ButterKnife against the inflated refresh content view, not the
     * activity layout, so they stay null when no view model exists and setupRefreshScrollView
     * returns early.
     */
    @BindView(R.id.latest_appointment_layout)
    LinearLayout latestAppointmentLayout;

    @BindView(R.id.latest_appointment_status_text_view)
    TextView latestAppointmentStatusTextView;
    @BindView(R.id.latest_appointment_status_icon)
    ImageView latestAppointmentStatusIcon;


    @BindView(R.id.latest_appointment_car_model)
    TextView latestAppointmentCarModelTextView;
    @BindView(R.id.latest_appointment_date)
    TextView latestAppointmentDateTextView;
    @BindView(R.id.latest_appointment_time)
    TextView latestAppointmentTimeTextView;
    @BindView(R.id.latest_appointment_mileage)
    TextView latestAppointmentMileageTextView;


    @BindView(R.id.latest_appointment_estimated_duration)
    TextView latestAppointmentEstimatedDurationTextView;
    @BindView(R.id.latest_appointment_estimated_cost_relative_layout)
    RelativeLayout latestAppointmentEstimatedCostRelativeLayout;
    @BindView(R.id.latest_appointment_estimated_cost)
    TextView latestAppointmentEstimatedCostTextView;
    @BindView(R.id.latest_appointment_cancel_button)
    Button cancelServiceAppointmentButton;
    @BindView(R.id.latest_appointment_services_recycle_view)
    RecyclerView latestAppointmentServicesRecycleView;
    @BindView(R.id.latest_appointment_refresh_time)
    TextView latestAppointmentRefreshTimeTextView;


    /**
     * Injected fields are filled by the inject call in onCreate, which must run before
     * loadIntentExtras uses appointmentFactory.
     */
    @Inject
    ServiceAppointmentViewModelFactory appointmentFactory;
    /**
     * Holds every view-model and click subscription so onDestroy can end them with one unsubscribe
     * call.
     */
    @Inject
    CompositeSubscription subscriptions;
    @Inject
    ExternalRouterApi externalRouter;
    @Inject
    AlertDialogFactory alertDialogFactory;
    /**
     * Stays null when the intent carries no trip; every later setup step checks for this before
     * touching views or subscriptions.
     */
    private ServiceAppointmentViewModel appointment;

    private LoadingDialog loadingDialog;

    private RefreshScrollView refreshScrollView;
    /**
     * Kept apart from the composite so showNoResponseDialog can end the view-state stream on its
     * own.
     */
    private Subscription refreshSubscription;


    /**
     * static method to start this activity.
     *
     * @param context caller activity context
     * @return real activity intent
     */
    public static Intent newIntent(Context context, Appointment appointmentData, Trip trip) {

        // The extra keys must match the ones read in loadIntentExtras; the appointment is read
        // back with getSerializableExtra, and the trip goes through Parceler wrapping so it can be
        // unwrapped there.
        Intent intent = new Intent(context, LatestAppointmentActivity.class);
        intent.putExtra("latestAppointmentDataContent", appointmentData);
        intent.putExtra("trip", Parcels.wrap(trip));

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_appointment);
        // Creates the service-appointment component for this screen; onDestroy releases it again.
        AppInjector.get().createServiceAppointmentComponent().inject(this);
        refreshScrollView = (RefreshScrollView) findViewById(R.id.latest_appointment_refresh_scrollview);
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);
        // Extras are read before the scroll view, subscriptions and view-state observer are set
        // up, because all three depend on the view model created here.
        loadIntentExtras();
        setupRefreshScrollView();
        // Must follow setupRefreshScrollView, since the click binding needs the cancel button that
        // ButterKnife binds there.
        subscribeToSecureFlag();
        showForcedUpgrade();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing an already unsubscribed composite is skipped; afterwards the view model
        // streams no longer reach this activity's views.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        // Despite its name, this only ends the view-state subscription and pauses the loading
        // dialog; it shows no dialog.
        showNoResponseDialog();
        // Released before super.onDestroy so the next launch builds a fresh component through
        // createServiceAppointmentComponent.
        AppInjector.get().releaseServiceAppointmentComponent();
        super.onDestroy();
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Appointment appointmentData = (Appointment) intent.getSerializableExtra("latestAppointmentDataContent");
            Trip trip = Parcels.unwrap(intent.getParcelableExtra("trip"));
            // Without a trip no view model is built; the appointment extra alone is not enough,
            // and the screen then stays without content.
            if (null != trip) {
                appointment = appointmentFactory.create(appointmentData, trip);
            }

        } else {
            // finish only schedules closing; onCreate still runs its remaining steps, which return
            // early because appointment is null.
            finish();
        }
    }

    private void setupRefreshScrollView() {
        if (appointment == null) {
            return;
        }
        // Registers this activity so the scroll view's pull calls goToDestinations.
        refreshScrollView.setRefreshScrollViewListener(this);
        // The refresh trigger height is given as 60 dp and converted to pixels for the current
        // screen density.
        refreshScrollView.setRefreshHeight(DensityUtils.dpToPx(this, 60f));
        // inflate refresh scroll view content
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_refresh_scrollview_content, null);
        refreshScrollView.setContentView(contentView);
        // Binding to contentView rather than the activity is what makes the @BindView fields
        // resolve inside the inflated scroll content.
        ButterKnife.bind(this, contentView);

        initViews();
    }

    private void initViews() {
        setupServicesList(appointment);
        bindAppointmentData();
    }

    private void setupServicesList(ServiceAppointmentViewModel serviceAppointmentViewModel) {
        LatestAppointmentAdapter adapter = new LatestAppointmentAdapter(serviceAppointmentViewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets the list size itself to its items inside the outer scroll view.
        layoutManager.setAutoMeasureEnabled(true);
        latestAppointmentServicesRecycleView.setLayoutManager(layoutManager);
        latestAppointmentServicesRecycleView.setHasFixedSize(true);
        // With nested scrolling off, the outer RefreshScrollView handles all scroll gestures
        // instead of the list.
        latestAppointmentServicesRecycleView.setNestedScrollingEnabled(false);
        latestAppointmentServicesRecycleView.setAdapter(adapter);

    }

    private void showNoResponseDialog() {
        // A missing or already ended view-state subscription needs no work; only a live one is
        // unsubscribed.
        if (refreshSubscription == null || refreshSubscription.isUnsubscribed()) {
            // Nothing to do
        } else {
            refreshSubscription.unsubscribe();
        }

        // Runs even when the subscription was already ended, so the loading dialog is paused on
        // every destroy.
        loadingDialog.onPause();
    }

    private void subscribeToSecureFlag() {
        if (appointment != null) {
            // Loading emissions go to onCancelStateChanged, which only refreshes the list and
            // fields for true.
            subscriptions.add(appointment.observeLoading().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean loading) {
                    onCancelStateChanged(loading);
                }
            }));
            // Each click on the cancel button opens the confirmation dialog in getCoverageProbes.
            subscriptions.add(RxView.clicks(cancelServiceAppointmentButton).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    getCoverageProbes();
                }
            }));
            subscriptions.add(appointment.observeCanCancel().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean canCancel) {
                    cancelServiceAppointmentButton.setVisibility(canCancel ? View.VISIBLE : View.GONE);
                }
            }));

            // The emitted flag is not read; each emission shows the cancel-sent dialog.
            subscriptions.add(appointment.observeCanReschedule().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean canReschedule) {
                    showCancelSentDialog();

                }
            }));

            // The emitted flag is not read; each emission shows the cancel-failed dialog.
            subscriptions.add(appointment.observeCanBook().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean canBook) {
                    showCancelFailedDialog();
                }
            }));
            // The emitted flag is not read; each emission shows the no-response dialog with its
            // retry option.
            subscriptions.add(appointment.observeIsValid().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean isActive) {
                    showNoResponseDialogMessage();
                }
            }));
        }
    }


    /**
     * Shows the loading dialog while the view state is loading and dismisses it once loading has completed.
     */
    private void showForcedUpgrade() {
        // Without a view model no subscription is created, so refreshSubscription stays null and
        // showNoResponseDialog skips it.
        if (appointment == null) {
            return;
        }
        refreshSubscription = appointment.observeViewState().subscribe(
                new Action1<LoadingState>() {
                    @Override
                    public void call(LoadingState loadingState) {
                        switch (loadingState) {
                            case INIT_LOADING:
                                // Checking isAdded avoids adding the same dialog fragment a second
                                // time when INIT_LOADING is emitted repeatedly.
                                if (loadingDialog.isAdded()) {
                                    // Already added.
                                } else {
                                    loadingDialog.show(getSupportFragmentManager(), LatestAppointmentActivity.class.getSimpleName());
                                }
                                break;
                            // All four completed states close the dialog the same way; any other
                            // state leaves it as it is.
                            case LOADING_COMPLETED:
                            case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
                            case LOADING_COMPLETED_WITH_ERROR:
                            case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                                loadingDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }
        );
    }

    /**
     * Called by the RefreshScrollView when the user pulls; it needs a non-null view model, which
     * the listener registration in setupRefreshScrollView already guarantees.
     */
    @Override
    public void goToDestinations() {
        appointment.onCancelClicked();
    }

    /**
     * Asks for confirmation before acting; only the positive button calls onBookClicked, and the
     * negative button just closes the dialog.
     */
    private void getCoverageProbes() {
        final AlertDialogInformation confirmDialog = alertDialogFactory.create(getString(R.string.cancel_appointment_confirm_message),
                getString(R.string.cancel_appointment_confirm_positive_button_text),
                getString(R.string.cancel_appointment_confirm_negative_button_text),
                new AlertDialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        appointment.onBookClicked();
                    }

                    @Override
                    public void onNegativeClick() {
                        // Nothing to do
                    }
                });
        AlertDialog alertDialog = AlertDialogUtils.createAlertDialog(this, confirmDialog);

        alertDialog.show();
    }


    private void showCancelSentDialog() {
        // The cast to Integer chooses the create overload that takes a nullable Integer, as a
        // plain null could match more than one overload.
        final AlertDialogInformation infoDialog =
                alertDialogFactory.create(getString(R.string.cancel_appointment_sent_title),
                        getString(R.string.cancel_appointment_sent_message),
                        getString(R.string.cancel_appointment_dialog_button_close),
                        (Integer) null
                );

        AlertDialog.Builder alertDialogBuilder = AlertDialogUtils.createAlertDialogBuilder(this, infoDialog);
        alertDialogBuilder.create().show();
    }

    private void showCancelFailedDialog() {
        AlertDialogInformation infoDialog =
                alertDialogFactory.create(getString(R.string.cancel_appointment_booking_failed_please_contact_dealer),
                        getString(R.string.contact_dealer_directly),
                        getString(R.string.cancel_appointment_dialog_button_close),
                        null,
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                // Uses the view model's optional note as the number passed to
                                // onProposalConfirmed.
                                onProposalConfirmed(appointment.getOptionalNote());
                            }

                            @Override
                            public void onNegativeClick() {
                                // Nothing to do
                            }
                        }
                );
        AlertDialog alertDialog = AlertDialogUtils.createAlertDialog(this, infoDialog);
        alertDialog.show();
    }

    private void showNoResponseDialogMessage() {
        AlertDialogInformation infoDialog =
                alertDialogFactory.create(
                        getString(R.string.cancel_appointment_message_no_response_from_server),
                        getString(R.string.cancel_appointment_dialog_button_retry),
                        getString(R.string.cancel_appointment_dialog_button_close),
                        null,
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                // The retry button takes the same path as the failed dialog: it
                                // passes the optional note to onProposalConfirmed.
                                onProposalConfirmed(appointment.getOptionalNote());
                            }

                            @Override
                            public void onNegativeClick() {
                                // Nothing to do
                            }
                        }
                );
        AlertDialog alertDialog = AlertDialogUtils.createAlertDialog(this, infoDialog);
        alertDialog.show();
    }

    /**
     * A null or empty number does nothing; otherwise the router builds a phone-call intent, and if
     * no app can handle it the UnableToHandleIntentException leads to an error snackbar on the
     * main layout instead of a crash.
     */
    private void onProposalConfirmed(String number) {
        try {
            // check if string is not empty and start call intent
            if (!TextUtils.isEmpty(number)) {
                startActivity(externalRouter.phoneCallIntent(number));
            }
        } catch (UnableToHandleIntentException e) {
            String message = getString(R.string.phone_application_not_available_error_message);
            Snackbar snackbar = SnackbarBuilderHelper.showError(latestAppointmentLayout, message, Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    /**
     * Only true refreshes the screen; null and false emissions are ignored, so the list and fields
     * keep their last values.
     */
    private void onCancelStateChanged(Boolean isCancelable) {
        if (isCancelable == null) {

        } else if (!isCancelable) {

        } else {
            // The adapter already holds the view model, so notifying it redraws the service rows
            // from the current data before the fields are rebound.
            latestAppointmentServicesRecycleView.getAdapter().notifyDataSetChanged();
            bindAppointmentData();
        }
    }

    private void bindAppointmentData() {
        // The canCancel observer also sets this visibility, so whichever of the two runs last
        // decides whether the button shows.
        cancelServiceAppointmentButton.setVisibility(appointment.isConfirmable() ? View.VISIBLE : View.GONE);
        // The status icon and text are only written for an open appointment; otherwise they keep
        // their layout defaults.
        if (appointment.hasOpenAppointment()) {
            latestAppointmentStatusIcon.setImageResource(appointment.getOdometer());
            latestAppointmentStatusIcon.setVisibility(View.VISIBLE);
            latestAppointmentStatusTextView.setText(appointment.getVehicleName());
        }
        latestAppointmentRefreshTimeTextView.setText(appointment.getSelectedTime());
        latestAppointmentDateTextView.setText(appointment.getDealerName());
        latestAppointmentCarModelTextView.setText(appointment.getDealerAddress());
        latestAppointmentTimeTextView.setText(appointment.getDealerPhone());
        // Numeric getters are turned into strings and inserted into formatted resources, for
        // example a value of 15000 fills the mileage format's single argument as "15000".
        latestAppointmentMileageTextView.setText(getString(R.string.latest_appointment_mileage, String.valueOf(appointment.getIconResId())));
        latestAppointmentEstimatedDurationTextView.setText(getString(R.string.latest_appointment_estimated_duration_content, String.valueOf(appointment.getTitleResId())));
        // A duration of 0 hides the cost row, while for example 45 keeps it visible and passes
        // "45" as the second argument of the cost format.
        latestAppointmentEstimatedCostRelativeLayout.setVisibility(appointment.getDuration() == 0 ? View.GONE : View.VISIBLE);
        latestAppointmentEstimatedCostTextView.setText(getString(R.string.latest_appointment_estimated_cost_content, String.valueOf(appointment.getSubtitleResId()), String.valueOf(appointment.getDuration())));
    }
}
