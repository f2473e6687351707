/*
 * Runs one screen for booking a service appointment for the vehicle of a Trip passed in through
 * newInstance. onCreate injects dependencies, builds the view model from the trip and caches the
 * destination's phone number. onCreateView and onViewCreated set up the calendar, the
 * optional-services list and the arrival-time grid, then subscribe every view to a view-model
 * stream and every click to a view-model call. Results from the mileage and car-model pickers come
 * back through onActivityResult and are passed into the view model. The view model then drives the
 * remaining flow through dialogs, and onDestroyView releases all subscriptions and the injected
 * component.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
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

import com.jakewharton.rxrelay.BehaviorRelay;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.response.CarModelItem;
import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceItem;
import de.torvatec.connected.lib.apis.gateway.models.response.ReserveMaintenanceResponse;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.rx_bindings.widgets.RxTextView;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.service_appointment.model.OptionalServiceItem;
import de.torvatec.connected.lib.service_appointment.adapters.ArrivalTimeAdapter;
import de.torvatec.connected.lib.service_appointment.adapters.OptionalServicesAdapter;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentBookingViewModel;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentBookingViewModelFactory;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * View representation of {@link AppointmentBookingViewModel}.
 * Please remember to call {@link #newInstance(Trip)} to create a new instance.
 */
public class ScheduleServiceFragment extends Fragment {

    /**
     * Request codes sent with startActivityForResult; onActivityResult uses them to tell a mileage
     * result from a car-model result.
     */
    private static final int REQUEST_CODE_SELECT_MILEAGE = 1001;
    private static final int REQUEST_CODE_SELECT_CAR_MODEL = 1002;

    /**
     * Set by the component injection in onCreate and again in onCreateView; each of these fields
     * must be set before initPresenter or the view setup reads it.
     */
    @Inject
    AppointmentBookingViewModelFactory presenterFactory;
    @Inject
    CompositeSubscription subscriptions;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    VehicleRepository vehicleStore;
    @Inject
    ExternalRouterApi unitFormatter;
    @Inject
    EventSender tracker;

    /**
     * Bound by ButterKnife.bind in onCreateView, so these views are only usable between that call
     * and onDestroyView.
     */
    @BindView(R.id.calendar_view)
    MaterialCalendarView calendarView;
    @BindView(R.id.text_view_service_appointment_estimated_costs_title)
    TextView estimatedDurationAndCostTitle;
    @BindView(R.id.text_view_service_appointment_estimated_duration_and_costs_duration)
    TextView estimatedDurationValueTextView;
    @BindView(R.id.text_view_service_appointment_estimated_duration_and_costs_costs)
    TextView estimatedCostValueTextView;
    @BindView(R.id.recycler_view_servive_appointment_compulsory_services)
    TextView compulsoryServicesTextView;
    @BindView(R.id.recycler_view_service_appointment_optional_services)
    RecyclerView optionalServicesRecyclerView;
    @BindView(R.id.container_service_appointment_select_mileage)
    View selectMileageContainer;
    @BindView(R.id.edit_text_select_mileage)
    TextView selectMileageTextView;
    @BindView(R.id.recycler_view_service_appointment_arrival_times)
    RecyclerView arrivalTimeRecyclerView;
    @BindView(R.id.edit_text_service_appointment_select_time_duration)
    TextView arrivalTimeDurationTextView;
    @BindView(R.id.button_make_service_appoinment)
    Button makeServiceAppointmentButton;
    @BindView(R.id.edit_text_service_appointment_user_name)
    EditText userNameEditText;
    @BindView(R.id.edit_text_service_appointment_phone_number)
    EditText phoneNumberEditText;
    @BindView(R.id.container_service_appointment_compulsory_services)
    LinearLayout serviceListContainer;
    @BindView(R.id.text_view_service_appointment_car_model_name)
    TextView myBmwModelTextView;
    @BindView(R.id.container_service_appointment_car_model)
    LinearLayout myBmwModelContainer;
    @BindView(R.id.fragment_service_layout) RelativeLayout fragmentServiceLayout;

    /**
     * Holds the loading-state subscription on its own, outside the composite, so
     * releaseSubscription can end it separately.
     */
    private Subscription subscription;
    private OptionalServicesAdapter optionalServicesAdapter;
    private ArrivalTimeAdapter arrivalTimeAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Built once in initPresenter from the trip argument; the adapters, the view bindings and the
     * dialog callbacks all share this one instance.
     */
    private AppointmentBookingViewModel presenter;
    /**
     * Read once from the trip's final destination in onCreate; the booking-failed dialog dials it
     * later.
     */
    private String phoneNumber;

    /**
     * Please use {@link #newInstance(Trip)} to create a new instance.
     */
    public ScheduleServiceFragment() {
        super();
    }

    /**
     * Factory method to create this fragment.
     *
     * @param trip that will be used to setup this view.
     * @return {@link ScheduleServiceFragment} for the provided trip.
     */
    public static ScheduleServiceFragment newInstance(Trip trip) {
        // Wraps the trip with Parceler under the key "trip", which initPresenter later unwraps.
        // Because it is stored in the arguments bundle, the trip survives when the system
        // recreates the fragment.
        ScheduleServiceFragment fragment = new ScheduleServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("trip", Parcels.wrap(trip));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first: initPresenter needs presenterFactory, and loadPhoneNumber
        // needs the presenter that initPresenter creates.
        AppInjector.get().createServiceAppointmentComponent().inject(this);
        initPresenter();
        loadPhoneNumber();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        AppInjector.get().createServiceAppointmentComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_service_appointment, container, false);
        ButterKnife.bind(this, view);
        getArguments();
        // Created here but shown and dismissed only by bindLoadingState, according to the view
        // model's loading states.
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);
        // The calendar, the optional-services list and the arrival-time grid all read the
        // presenter, so presenter must already be set by onCreate.
        setupCalendar();
        setupOptionalServices();
        setupArrivalTimes();
        // The button starts disabled. The observeIsLoading binding in bindViewModel controls
        // it from then on.
        disableBookingButton();
        // Car-model selection is only possible when the repository has no active vehicle;
        // otherwise the container ignores taps.
        myBmwModelContainer.setEnabled(vehicleStore.getActiveVehicle() == null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the name field with the current value of the dealer-address relay before
        // bindViewModel runs. From then on, the textChanges binding feeds every edit back into
        // that same relay.
        userNameEditText.setText(presenter.observeDealerAddress().getValue());
        bindViewModel();
        bindLoadingState();
    }

    @Override
    public void onDestroyView() {
        // Ends the loading-state subscription and then every binding held in the composite, so no
        // stream can touch views that are about to be released.
        releaseSubscription();
        subscriptions.unsubscribe();

        // Releases the component that onCreate and onCreateView created, so the next screen
        // instance gets a new one.
        AppInjector.get().releaseServiceAppointmentComponent();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or one that returned no Intent leaves the view model unchanged.
        if (Activity.RESULT_OK != resultCode || null == data) {
            return;
        }
        // The mileage picker's string goes to setNote, and the car-model picker's item goes to
        // setMileage; the view model's streams then update the screen.
        if (requestCode == REQUEST_CODE_SELECT_MILEAGE) {
            String mileage = data.getStringExtra("selectedMileage");
            presenter.setNote(mileage);
        } else if (requestCode == REQUEST_CODE_SELECT_CAR_MODEL) {
            // A parcelable extra that is missing yields null and is skipped, so the view model
            // keeps its previous value.
            CarModelItem selectedCarModel = data.getParcelableExtra("key_selected_car_model");
            if (null != selectedCarModel) {
                presenter.setMileage(selectedCarModel.getBmwCarModel());
            }
        }
    }

    private void initPresenter() {
        // Precondition: the fragment was made through newInstance. Without arguments, presenter is
        // not set here.
        if (null == this.getArguments()) {
            return;
        }
        Trip trip = Parcels.unwrap(getArguments().getParcelable("trip"));
        this.presenter = presenterFactory.create(trip);
    }

    private void loadPhoneNumber() {
        // Goes through the trip's final destination to reach the phone number that dialPhone uses
        // when the dealer must be called.
        phoneNumber = this.presenter.getTrip().getFinalDestination().getPhoneNumber();
    }

    private void bindLoadingState() {
        // The stream is raw-typed, so every emission is cast to LoadingState; an emission of
        // another type would throw ClassCastException.
        subscription = presenter.observeViewState().subscribe(new Action1() {
            @Override
            public void call(Object loadingState) {
                handleLoadingState((LoadingState) loadingState);
            }

            public void handleLoadingState(LoadingState loadingState) {
                switch (loadingState) {
                    case INIT_LOADING:
                        // Skips show() when the dialog is already added, so repeated INIT_LOADING
                        // emissions never stack a second dialog.
                        if (loadingDialog.isAdded()) {
                            break;
                        }
                        loadingDialog.show(getFragmentManager(), "ScheduleServiceFragment");
                        break;

                    // Each of these four completion states, whether success, confirmation, error
                    // or error with message, dismisses the same dialog; the error handling itself
                    // happens in the dialog subscriptions in bindViewModel.
                    case LOADING_COMPLETED:
                    case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
                    case LOADING_COMPLETED_WITH_ERROR:
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                        loadingDialog.dismiss();
                        break;
                }
            }
        });
    }

    private void releaseSubscription() {
        // Guards against a subscription that was never made or has already ended, then pauses the
        // loading dialog.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        loadingDialog.onPause();
    }

    private void setupCalendar() {

        // The first selectable day is the presenter's selected date and the last is its max date;
        // 1 is Sunday in java.util.Calendar numbering, so weeks start on Sunday.
        calendarView.state().edit()
                .setFirstDayOfWeek(1)
                .setMinimumDate(presenter.getSelectedDate())
                .setMaximumDate(presenter.getMaxDate())
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date,
                    boolean selected) {
                // Removing every decorator before adding a new one keeps exactly one highlighted
                // day, the one just selected.
                widget.removeDecorators();
                CalendarViewSelectorDecorator selectorDecorator =
                        new CalendarViewSelectorDecorator(getContext().getDrawable(R.drawable.calendar_date_focused),
                                calendarView.getSelectedDate());
                widget.addDecorator(selectorDecorator);

                // The new date goes to the view model first. The arrival-time selection is then
                // cleared, so a slot chosen for the previous day is not kept for the new one.
                presenter.onDateSelected(date, selected);
                arrivalTimeAdapter.clearSelection();
            }
        });
    }

    private void clearCalendarSelection() {
        calendarView.clearSelection();
    }

    private void setupOptionalServices() {
        // The adapter receives the presenter itself, so toggling an optional service reports
        // straight to the view model; the list contents arrive later through observeTimeSlots.
        optionalServicesAdapter = new OptionalServicesAdapter(presenter);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false);
        layoutManager.setAutoMeasureEnabled(true);
        optionalServicesRecyclerView.setLayoutManager(layoutManager);
        optionalServicesRecyclerView.setHasFixedSize(true);
        optionalServicesRecyclerView.setAdapter(optionalServicesAdapter);
    }

    private void setupArrivalTimes() {
        arrivalTimeAdapter = new ArrivalTimeAdapter(presenter, getContext());
        // Five columns per row, so for example 12 arrival times lay out as rows of 5, 5 and 2;
        // auto-measure lets the grid take its content's height.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setAutoMeasureEnabled(true);
        arrivalTimeRecyclerView.setLayoutManager(layoutManager);
        arrivalTimeRecyclerView.setHasFixedSize(true);
        arrivalTimeRecyclerView.setAdapter(arrivalTimeAdapter);
    }

    private void disableBookingButton() {
        makeServiceAppointmentButton.setEnabled(false);
    }

    private void bindViewModel() {
        // Every stream below is raw-typed, so each Action1 casts its Object argument to the
        // expected type before passing it to a named helper.
        BehaviorRelay<String> modelRelay = presenter.observeNote();
        subscriptions.add(modelRelay.subscribe(new Action1() {
            @Override
            public void call(Object carModel) {
                showCarModel((String) carModel);
            }

            // Styles the model label with a size read from an integer resource and applied as sp,
            // plus the orange colour, then resets the view model after each new value.
            public void showCarModel(String carModel) {
                myBmwModelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getContext().getResources()
                        .getInteger(R.integer.text_size_service_appointment_car_model));
                myBmwModelTextView.setTextColor(getContext().getResources().getColor(R.color.orange));
                myBmwModelTextView.setText(carModel);
                presenter.reset();
            }
        }));

        subscriptions.add(presenter.observeErrorMessage().subscribe(new Action1() {
            @Override
            public void call(Object compulsoryServicesDescription) {
                showCompulsoryServices((String) compulsoryServicesDescription);
            }

            // Each new description updates the text and then calls submit on the view model.
            public void showCompulsoryServices(String compulsoryServicesDescription) {
                compulsoryServicesTextView.setText(compulsoryServicesDescription);
                presenter.submit();
            }
        }));

        subscriptions.add(presenter.observeTimeSlots().subscribe(new Action1() {
            @Override
            public void call(Object optionalServices) {
                showOptionalServices((ArrayList<OptionalServiceItem>) optionalServices);
            }

            public void showOptionalServices(ArrayList<OptionalServiceItem> optionalServices) {
                optionalServicesAdapter.setOptionalServices(optionalServices);
            }
        }));

        subscriptions.add(presenter.observeAvailableAppointments().subscribe(new Action1() {
            @Override
            public void call(Object maintenances) {
                showArrivalTimes((ArrayList<MaintenanceItem>) maintenances);
            }

            // The list itself is not shown here; each emission only triggers submit on the view
            // model.
            public void showArrivalTimes(ArrayList<MaintenanceItem> maintenanceItems) {
                presenter.submit();
            }
        }));

        // Edits to the name and phone fields are pushed into view-model relays, which act as
        // observers here.
        subscriptions.add(RxTextView.textChanges(userNameEditText).subscribe(presenter.observeDealerAddress()));
        subscriptions.add(RxTextView.textChanges(phoneNumberEditText).subscribe(presenter.observeDealerPhone()));
        subscriptions.add(presenter.observeIsBookable().subscribe(new Action1() {
            @Override
            public void call(Object isBookable) {
                setFormVisibility((Boolean) isBookable);
            }

            public void setFormVisibility(Boolean isVisible) {
                // GONE rather than INVISIBLE, so when booking is not possible the service list and
                // the button take no layout space.
                int visibility = isVisible ? View.VISIBLE : View.GONE;
                serviceListContainer.setVisibility(visibility);
                makeServiceAppointmentButton.setVisibility(visibility);
            }
        }));


        subscriptions.add(presenter.observeIsLoading().subscribe(RxView.enabled(makeServiceAppointmentButton)));

        subscriptions.add(presenter.observeDealerName().subscribe(new Action1() {
            @Override
            public void call(Object mileageString) {
                showMileage((String) mileageString);
            }

            public void showMileage(String mileageString) {
                // An empty or null value clears the field. Any other value is put into the
                // mileage_value resource string and rendered as HTML.
                selectMileageTextView.setText(TextUtils.isEmpty(mileageString) ? "" : Html.fromHtml(
                        getString(R.string.mileage_value, mileageString)));
                // A new mileage clears both the chosen day and the chosen arrival time, then
                // resets the view model, so the user must pick them again.
                clearCalendarSelection();
                arrivalTimeAdapter.clearSelection();
                presenter.reset();
            }
        }));

        subscriptions.add(presenter.observeVehicleName().subscribe(new Action1() {
            @Override
            public void call(Object duration) {
                showDuration((String) duration);
            }

            public void showDuration(String duration) {
                // The same duration fills both the estimate value and the arrival-time prompt.
                estimatedDurationValueTextView.setText(duration);
                arrivalTimeDurationTextView.setText(
                        getString(R.string.please_select_your_arrival_time_duration, duration));
            }
        }));

        subscriptions.add(presenter.observeVehicleModel().subscribe(new Action1() {
            @Override
            public void call(Object estimatedCost) {
                showEstimatedCost((String) estimatedCost);
            }

            public void showEstimatedCost(String estimatedCost) {
                // The title mentions cost only when a cost value exists; the cost view is set in
                // both cases, so an empty value leaves it blank.
                if (TextUtils.isEmpty(estimatedCost)) {
                    estimatedDurationAndCostTitle.setText(R.string.estimated_duration_title);
                } else {
                    estimatedDurationAndCostTitle.setText(R.string.estimated_duration_and_cost_title);
                }
                estimatedCostValueTextView.setText(estimatedCost);
            }
        }));

        subscriptions.add(RxView.clicks(selectMileageContainer).subscribe(new Action1() {
            @Override
            public void call(Object aVoid) {
                openMileageSelection((Void) aVoid);
            }

            public void openMileageSelection(Void aVoid) {
                // Passes the current value of the dealer-name relay, which is the value
                // showMileage displays, to the picker; the result returns under
                // REQUEST_CODE_SELECT_MILEAGE.
                startActivityForResult(
                        SelectMileageActivity.createIntent(getContext(), presenter.observeDealerName().getValue()),
                        REQUEST_CODE_SELECT_MILEAGE);
            }
        }));

        subscriptions.add(RxView.clicks(makeServiceAppointmentButton).subscribe(new Action1() {
            @Override
            public void call(Object aVoid) {
                submitBooking((Void) aVoid);
            }

            public void submitBooking(Void aVoid) {
                // The booking button calls dismiss on the view model; the retry button in the
                // no-response dialog calls the same method.
                presenter.dismiss();
            }
        }));

        subscriptions.add(presenter.observeIsValid().subscribe(new Action1() {
            @Override
            public void call(Object aVoid) {
                onLoadFailed((Boolean) aVoid);
            }

            // Every emission opens a new dialog, whatever the Boolean value.
            public void onLoadFailed(Boolean aVoid) {
                showLoadFailedDialog();
            }
        }));

        subscriptions.add(presenter.observeHasDate().subscribe(new Action1() {
            @Override
            public void call(Object aVoid) {
                onNoResponse((Boolean) aVoid);
            }

            // Like the handler above, this ignores the Boolean and shows the no-response dialog on
            // each emission.
            public void onNoResponse(Boolean aVoid) {
                showNoResponseDialog();
            }
        }));

        subscriptions.add(RxView.clicks(userNameEditText).subscribe(new Action1() {
            @Override
            public void call(Object aVoid) {
                onUserNameClicked((Void) aVoid);
            }

            public void onUserNameClicked(Void aVoid) {
                // A tap on either contact field only sends an analytics event; the text itself
                // flows through the textChanges bindings above.
                tracker.sendEvent(AnalyticsEvent.CONTACT_NAME_EDIT);
            }
        }));

        subscriptions.add(RxView.clicks(phoneNumberEditText).subscribe(new Action1() {
            @Override
            public void call(Object aVoid) {
                onPhoneNumberClicked((Void) aVoid);
            }

            public void onPhoneNumberClicked(Void aVoid) {
                tracker.sendEvent(AnalyticsEvent.CONTACT_PHONE_EDIT);
            }
        }));


        subscriptions.add(presenter.observeHasTime().subscribe(new Action1() {
            @Override
            public void call(Object aVoid) {
                onBookingFailed((Boolean) aVoid);
            }

            // Any emission, true or false, opens the dialog that offers to call the dealer.
            public void onBookingFailed(Boolean aVoid) {
                showBookingFailedDialog();
            }
        }));

        subscriptions.add(presenter.observeSelectedAppointment().subscribe(new Action1() {
            @Override
            public void call(Object aResponse) {
                onBookingSent((ReserveMaintenanceResponse) aResponse);
            }

            public void onBookingSent(ReserveMaintenanceResponse aResponse) {
                // The reservation response is passed on so the confirmation dialog can decide
                // whether to offer pick-up and delivery.
                showBookingSentDialog(aResponse);
            }
        }));

        subscriptions.add(RxView.clicks(myBmwModelContainer).subscribe(new Action1() {
            @Override
            public void call(Object aVoid) {
                openCarModelSelection((Void) aVoid);
            }

            public void openCarModelSelection(Void aVoid) {
                tracker.sendEvent(AnalyticsEvent.CAR_MODEL_SELECT_TAPPED);
                // @see #onActivityResult to receive car model data
                startActivityForResult(SelectCarModelActivity.createIntent(getContext()), REQUEST_CODE_SELECT_CAR_MODEL);
            }
        }));
    }

    private void showLoadFailedDialog() {
        // Retry resets the view model. Cancel clears the same value that a mileage result sets
        // through setNote.
        AlertDialogInformation alertDialogInformation =
                dialogFactory.create(getString(R.string.general_failed_to_load_data),
                        getString(R.string.service_appointment_dialog_button_retry),
                        getString(R.string.service_appointment_dialog_button_cancel),

                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                presenter.reset();
                            }

                            @Override
                            public void onNegativeClick() {
                                presenter.setNote(null);
                            }
                        });

        // This builder path is also used by the no-response and booking-sent dialogs; the
        // booking-failed and pick-up dialogs use createDialog instead.
        AlertDialog alertDialog = AlertDialogUtils.createAlertDialogBuilder(getContext(), alertDialogInformation).create();

        alertDialog.show();
    }

    private void showBookingFailedDialog() {
        AlertDialogInformation dialogInformation =
                dialogFactory.create(getString(R.string.service_appointment_booking_failed_please_contact_dealer),
                        getString(R.string.contact_dealer_directly),
                        getString(R.string.service_appointment_dialog_button_close),
                        null,

                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                // Dials the number cached in onCreate, which belongs to the trip's
                                // final destination.
                                dialPhone(phoneNumber);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });

        AlertDialog dialog = AlertDialogUtils.createDialog(getContext(), dialogInformation);

        dialog.show();
    }

    private void showPickUpDeliveryDialog(final int serviceBookingId) {
        // The positive button opens the pick-up page for this booking id, the negative button only
        // closes the screen, and both finish the activity.
        AlertDialogInformation dialogInformation =
                dialogFactory.create(
                        getString(R.string.pick_up_and_delivery_service),
                        getString(R.string.pick_up_and_delivery_service_dialog_content),
                        getString(R.string.pick_up_and_delivery_service_dialog_notice),
                        null,
                        getString(R.string.pick_up_and_delivery_service_dialog_positive_button),
                        getString(R.string.pick_up_and_delivery_service_dialog_negative_button),
                        null,
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                // The dialog can outlive the fragment's attachment, so a detached
                                // fragment does nothing rather than use a null activity.
                                if (getActivity() == null) {
                                    return;
                                }
                                // The URL is the base-URL string followed by the page string
                                // formatted with serviceBookingId.
                                startActivity(WebViewActivity.createIntent(getActivity(),
                                        getString(R.string.GATEWAY_API_BASE_URL)
                                                + getString(R.string.CONNECTED_PICK_UP_CAR_INDEX_HTML,
                                                serviceBookingId),
                                        getString(R.string.pick_up_and_delivery_service)));
                                // Finishing after starting the web view means back navigation from
                                // the page does not return to this booking form.
                                getActivity().finish();
                            }

                            @Override
                            public void onNegativeClick() {
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().finish();
                            }
                        });
        AlertDialog alertDialog = AlertDialogUtils.createDialog(getContext(), dialogInformation);
        alertDialog.show();
    }

    private void showNoResponseDialog() {

        // Retry calls dismiss on the view model, which is the same call the booking button makes,
        // so the request is sent again; close does nothing.
        AlertDialogInformation dialogInformation =
                dialogFactory.create(getString(R.string.service_appointment_message_no_response_from_server),
                        getString(R.string.service_appointment_dialog_button_retry),
                        getString(R.string.service_appointment_dialog_button_close),
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                presenter.dismiss();
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });

        AlertDialog alertDialog = AlertDialogUtils.createAlertDialogBuilder(getContext(), dialogInformation).create();

        alertDialog.show();
    }

    private void showBookingSentDialog(final ReserveMaintenanceResponse response) {
        // Has a single close button. Its handler either moves on to the pick-up offer or ends the
        // screen.
        AlertDialogInformation dialogInformation =
                dialogFactory.create(getString(R.string.service_appointment_sent_title),
                        getString(R.string.service_appointment_sent_message),
                        getString(R.string.service_appointment_dialog_button_close),
                        null,
                        null,
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                // A null response, or one that does not support pick-up, skips the
                                // pick-up offer. The return leaves the activity open while that
                                // second dialog is shown.
                                if (response != null && response.isSupportPickup()) {
                                    showPickUpDeliveryDialog(response.getServiceBookingId());
                                    return;
                                }
                                // Finishes the activity only while the fragment is still attached.
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().finish();
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });

        AlertDialog bookingSentDialog = AlertDialogUtils.createAlertDialogBuilder(getContext(), dialogInformation).create();

        bookingSentDialog.show();
    }

    private void dialPhone(String phoneNumber) {
        try {
            // Gets the call Intent from the injected router. If no app can handle it, the router
            // throws, and the user sees an error instead of a crash.
            startActivity(unitFormatter.phoneCallIntent(phoneNumber));
        } catch (UnableToHandleIntentException e) {
            // The long-duration snackbar is anchored to the fragment's root layout.
            SnackbarBuilderHelper.showError(fragmentServiceLayout,
                    getString(R.string.phone_application_not_available_error_message),
                    Snackbar.LENGTH_LONG).show();
        }
    }
}
