/*
 * Drives a maintenance-appointment booking screen through Rx relays that other code subscribes to.
 * Construction fills the vehicle key and vehicle name from the active vehicle or the user profile.
 * Once a dealer is set, reset fetches that dealer's maintenance items, splits them into mandatory
 * and optional lists, and publishes a summary message. Date and time callbacks update the
 * selection, which observeIsLoading combines into a single yes/no stream. submit publishes
 * duration and cost labels, and dismiss sends the reservation and reschedules the trip on success;
 * dismiss needs a chosen date and hour beforehand.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.models.request.ReserveMaintenanceBody;
import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceItem;
import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.ReserveMaintenanceResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCost;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostCreator;
import de.torvatec.connected.lib.service_appointment.model.OptionalServiceItem;
import de.torvatec.connected.lib.service_appointment.model.ReserveMaintenanceRequestCreator;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ServiceAppointmentViewModel2 implements AppointmentBookingViewModel {

    /*
     * Data.
     */
    private Context context;

    /**
     * Vehicle display name, exposed through observeNote. It is set by loadVehicleInfo and
     * setMileage, and only when the name is non-empty.
     */
    @NonNull


    private BehaviorRelay<String> vehicleModel = BehaviorRelay.create();
    /**
     * Vehicle key, built by buildVehicleKey or taken from the profile's internal car model, and
     * replaced by setMileage. reset does nothing while it is empty, and the bookability check
     * needs it to be non-empty.
     */
    private BehaviorRelay<String> vehicleKey = BehaviorRelay.create();
    /**
     * Written by setNote and read as the dealer by reset and dismiss. reset returns early while it
     * is empty.
     */
    private BehaviorRelay<String> dealerId = BehaviorRelay.create();
    /**
     * Holds the formatted compulsory-services message built in reset, exposed as
     * observeErrorMessage.
     */
    private BehaviorRelay<String> selectedLocation = BehaviorRelay.create();
    /**
     * Mandatory items from the last successful reset. They go into the estimate and the
     * reservation, and must be non-empty for bookability.
     */
    private BehaviorRelay<ArrayList<MaintenanceItem>> compulsoryItems = BehaviorRelay.create();
    /**
     * Non-mandatory items from reset, each wrapped in an OptionalServiceItem, exposed through
     * observeTimeSlots.
     */
    private BehaviorRelay<ArrayList<OptionalServiceItem>> serviceItems = BehaviorRelay.create();
    /**
     * Items pushed in through setAvailableAppointments. They are added after the mandatory items
     * in both the estimate and the reservation id list.
     */
    private BehaviorRelay<ArrayList<MaintenanceItem>> maintenanceItems = BehaviorRelay.create();
    /**
     * Receives the formatDuration text in submit and is exposed as observeVehicleName.
     */
    private BehaviorRelay<String> priceSummary = BehaviorRelay.create();
    /**
     * Receives the formatCost text in submit and is exposed as observeVehicleModel.
     */
    private BehaviorRelay<String> durationSummary = BehaviorRelay.create();
    /**
     * Calendar of the picked day, or null after a deselect.
     */
    private BehaviorRelay<Calendar> selectedDate = BehaviorRelay.create();
    /**
     * Hour offset added to the picked day when the booking timestamp is built, or null when
     * cleared.
     */
    private BehaviorRelay<Integer> selectedTime = BehaviorRelay.create();

    /**
     * Seeded with the profile's full name by the constructor. It is passed as the second argument
     * of createReservation and must be non-empty to be bookable.
     */
    private BehaviorRelay<String> customerId = BehaviorRelay.create();
    /**
     * Validated with isValidPhoneNumber in the bookability check and passed first to
     * createReservation.
     */
    private BehaviorRelay<String> contactEmail = BehaviorRelay.create();

    /**
     * Publish relays do not replay, so a subscriber attached after reset or dismiss has emitted
     * misses those values. This one carries false while loading or after failure, and true once
     * items arrive.
     */
    private PublishRelay<Boolean> loading = PublishRelay.create();
    /**
     * Emits true when the reservation response reports no success, exposed as observeHasTime.
     */
    private PublishRelay<Boolean> bookingFailed = PublishRelay.create();
    private PublishRelay<LoadingState> loadingState = PublishRelay.create();
    /**
     * Emits true when the maintenance fetch returns no items or fails, exposed as observeIsValid.
     */
    private PublishRelay<Boolean> emptyList = PublishRelay.create();
    /**
     * Emits true when the reservation call itself errors, exposed as observeHasDate.
     */
    private PublishRelay<Boolean> networkError = PublishRelay.create();

    /**
     * Emits the full response after a successful reservation.
     */
    private PublishRelay<ReserveMaintenanceResponse> bookingResult = PublishRelay.create();

    /*
     * Dependencies.
     */

    @NonNull
    private Trip trip;

    /**
     * Used only to move the trip to the booked date and hour after a successful reservation.
     */
    @NonNull
    private JourneyCoordinator tripRepository;

    /**
     * Supplies the full name, the fallback vehicle key and name, and stores the values written by
     * setMileage.
     */
    @NonNull
    private UserProfile vehicleSettings;

    /**
     * Source of the maintenance list in reset and the reservation call in dismiss.
     */
    @NonNull
    private ServiceAppointmentDataSource appointmentService;

    @NonNull
    private VehicleRepository vehicleInfoProvider;

    /**
     * Computes the earliest and latest selectable days relative to now.
     */
    @NonNull
    private DateProvider dateCalculator;

    @NonNull
    private StringDateFormatter dateFormatter;

    /**
     * Turns the collected fields into the reservation request body.
     */
    @NonNull
    private ReserveMaintenanceRequestCreator appointmentRequestFactory;

    @NonNull
    private EstimatedDurationAndCostCreator appointmentCreator;

    @NonNull
    private EventSender analyticsTracker;

    /*
     * Constructor.
     */

    public ServiceAppointmentViewModel2(Context context,
                                        Trip trip,
                                        JourneyCoordinator tripRepository,
                                        UserProfile vehicleSettings,
                                        ServiceAppointmentDataSource appointmentService,
                                        VehicleRepository vehicleInfoProvider,
                                        DateProvider dateCalculator,
                                        StringDateFormatter dateFormatter,
                                        ReserveMaintenanceRequestCreator appointmentRequestFactory,
                                        EstimatedDurationAndCostCreator appointmentCreator,
                                        EventSender analyticsTracker){

        // The constructor only stores its dependencies and seeds state; no network request starts
        // here.
        this.context = context;
        this.trip = trip;
        this.tripRepository = tripRepository;
        this.vehicleSettings = vehicleSettings;
        this.appointmentService = appointmentService;
        this.vehicleInfoProvider = vehicleInfoProvider;
        this.dateCalculator = dateCalculator;
        this.dateFormatter = dateFormatter;
        this.appointmentRequestFactory = appointmentRequestFactory;
        this.appointmentCreator = appointmentCreator;
        this.analyticsTracker = analyticsTracker;

        // Fills vehicleKey before any reset call, so that reset has a key to query with.
        loadVehicleInfo();

        // Because a full name is seeded here, the non-empty customerId check in observeIsLoading
        // passes without user input.
        customerId.call(vehicleSettings.getFullName());
    }

    @NonNull
    @Override
    public Trip getTrip() {
        return trip;
    }

    @NonNull
    @Override
    public BehaviorRelay<String> observeNote(){
        // A BehaviorRelay replays its latest vehicle name to each new subscriber.
        return vehicleModel;
    }

    @NonNull
    @Override
    public rx.Observable<String> observeErrorMessage(){
        return selectedLocation;
    }

    @NonNull
    @Override
    public rx.Observable<ArrayList<OptionalServiceItem>> observeTimeSlots(){
        return serviceItems;
    }

    @NonNull
    @Override
    public BehaviorRelay<ArrayList<MaintenanceItem>> observeAvailableAppointments() {
        return maintenanceItems;
    }

    @Override
    public void setAvailableAppointments(ArrayList<MaintenanceItem> availableAppointments) {
        // Replaces the added items wholesale; a later submit or dismiss reads whatever list was
        // pushed last.
        this.maintenanceItems.call(availableAppointments);
    }

    @NonNull
    @Override
    public BehaviorRelay<String> observeDealerName(){
        return dealerId;
    }

    @Override
    public void setNote(String note) {
        // Writes the dealer id that reset and dismiss read, so it must be called before reset can
        // fetch anything.
        this.dealerId.call(note);
    }

    @NonNull
    @Override
    public BehaviorRelay<String> observeDealerAddress(){
        return customerId;
    }

    @NonNull
    @Override
    public BehaviorRelay<String> observeDealerPhone(){
        return contactEmail;
    }

    @NonNull
    @Override
    public BehaviorRelay<String> observeVehicleName(){
        return priceSummary;
    }

    @NonNull
    @Override
    public BehaviorRelay<String> observeVehicleModel(){
        return durationSummary;
    }

    @Override
    public void onDateSelected(com.prolificinteractive.materialcalendarview.CalendarDay date, boolean selected) {
        if(selected) {
            // The CalendarDay is copied into a fresh Calendar so that the relay holds a plain
            // java.util value.
            Calendar selectedDate = Calendar.getInstance();
            Date selectedDateImpl = date.getDate();
            selectedDate.setTime(selectedDateImpl);
            // The date is logged via Date.toString, so its text follows the default locale and
            // time zone.
            Pair<AnalyticsKey2, String> analyticsProperties = new Pair<>(AnalyticsKey2.DATE, selectedDateImpl.toString());
            analyticsTracker.sendEvent(AnalyticsEvent.SELECT_DATA_TAPPED, analyticsProperties);
            this.selectedDate.call(selectedDate);
        } else {
            // Pushing null clears the day, so the bookability stream returns false until a new day
            // is picked.
            this.selectedDate.call(null);
        }
    }

    @Override
    public void onTimeSelected(@Nullable Integer time){
        // A null time skips the analytics event but is still pushed, which clears the hour.
        if(time != null) {
            Pair<AnalyticsKey2, String> analyticsProperties = new Pair<>(AnalyticsKey2.DATE, time.toString());
            analyticsTracker.sendEvent(AnalyticsEvent.SELECT_TIME_TAPPED, analyticsProperties);
        }
        selectedTime.call(time);
    }

    @Override
    public rx.Observable<Boolean> observeIsBookable() {
        // Returns the loading relay: reset emits false at the start and on failure or empty
        // results, and true after items are parsed.
        return loading;
    }

    @Override
    public rx.Observable<Boolean> observeIsLoading() {
        // combineLatest emits nothing until all six relays have held a value, then re-evaluates on
        // every change. For example, with key, one mandatory item, a day, hour 9 and a name set,
        // the result depends only on whether contactEmail passes the phone-number check.
        return rx.Observable.combineLatest(vehicleKey, compulsoryItems, selectedDate, selectedTime, customerId, contactEmail,
                new rx.functions.Func6<String, ArrayList<MaintenanceItem>, Calendar, Integer, String, String, Boolean>() {

                    @Override
                    public Boolean call(String vehicleKey,
                                        ArrayList<MaintenanceItem> appointmentPrice,
                                        Calendar selectedDate,
                                        Integer selectedTime,
                                        String customerId,
                                        String customerPhone) {

                        if(TextUtils.isEmpty(vehicleKey)) {
                            return false;
                        }

                        // A missing or empty mandatory list blocks booking, even when the user has
                        // added optional items.
                        if(appointmentPrice == null || appointmentPrice.size() <= 0) {
                            return false;
                        }


                        if(selectedDate == null) {
                            return false;
                        }

                        if(selectedTime == null) {
                            return false;
                        }


                        if(TextUtils.isEmpty(customerId)){
                            return false;
                        }

                        // The last argument comes from contactEmail and is validated as a phone
                        // number.
                        return StringExtensionsKt.isValidPhoneNumber(customerPhone);
                    }
                });
    }

    @Override
    public rx.Observable<LoadingState> observeViewState(){
        return loadingState;
    }

    @Override
    public rx.Observable<Boolean> observeIsValid() {
        return emptyList;
    }

    @Override
    public rx.Observable<Boolean> observeHasDate() {
        return networkError;
    }

    @Override
    public rx.Observable<Boolean> observeHasTime() {
        return bookingFailed;
    }

    @Override
    public rx.Observable<ReserveMaintenanceResponse> observeSelectedAppointment() {
        return bookingResult;
    }

    @NonNull
    @Override
    public Date getSelectedDate() {
        // Returns tomorrow, independent of the user's pick; the picked moment comes from
        // getSelectedDate2.
        return dateCalculator.daysFromNow(1);

    }

    @NonNull
    @Override
    public Date getMaxDate() {
        // The upper bound is fourteen days ahead, counted by the same provider as the lower bound.
        return dateCalculator.daysFromNow(14);
    }

    @Override
    public void submit() {
        // Mandatory items are added before the added items, from whatever the relays hold at call
        // time.
        EstimatedDurationAndCost priceEstimate = appointmentCreator.createEstimate();

        priceEstimate.accumulateOptionalItems(compulsoryItems.getValue());
        priceEstimate.accumulateOptionalItems(maintenanceItems.getValue());

        // The duration text goes to priceSummary and the cost text to durationSummary, in that
        // order.
        String priceLabel = priceEstimate.formatDuration(context);
        String durationLabel = priceEstimate.formatCost(context);

        priceSummary.call(priceLabel);
        durationSummary.call(durationLabel);
    }

    @Override
    public void reset(){
        // Both the vehicle key and the dealer are required; with either one empty, reset silently
        // emits nothing.
        String vehicle = vehicleKey.getValue();
        String dealer = dealerId.getValue();

        if(TextUtils.isEmpty(vehicle)){
            return;
        }

        if(TextUtils.isEmpty(dealer)){
            return;
        }

        // Loading state is announced and bookability is turned off before the request, so a stale
        // list cannot be booked mid-refresh.
        loadingState.call(LoadingState.INIT_LOADING);
        loading.call(false);

        appointmentService.getMaintenance(vehicle, dealer)
                .subscribe(new rx.functions.Action1<MaintenanceResponse>() {

                    @Override
                    public void call(MaintenanceResponse maintenanceList) {
                        List<MaintenanceItem> maintenanceData = maintenanceList.getData();
                        // For an empty or null list, the item relays keep their previous contents,
                        // and only the flags and loading state change.
                        if(maintenanceData == null || maintenanceData.isEmpty()){
                            loading.call(false);
                            emptyList.call(true);
                            loadingState.call(LoadingState.LOADING_COMPLETED);
                            return;
                        }

                        // Collects one formatted line per mandatory item for the summary message.
                        StringBuilder compulsoryItemBuilder = new StringBuilder();

                        ArrayList<MaintenanceItem> compulsories = new ArrayList<>();
                        ArrayList<OptionalServiceItem> optionalServices = new ArrayList<>();

                        // Items are partitioned by isMandatory. With three items of which one is
                        // mandatory, there is one compulsory entry and two optional wrappers.
                        for (MaintenanceItem appointmentPrice : maintenanceData) {
                            if (appointmentPrice.isMandatory()) {
                                compulsories.add(appointmentPrice);
                                compulsoryItemBuilder.append(context.getString(R.string.compulsory_services_item, appointmentPrice.getName()));
                            } else {
                                OptionalServiceItem optionalServiceItem = new OptionalServiceItem();
                                optionalServiceItem.setService(appointmentPrice);
                                optionalServices.add(optionalServiceItem);
                            }
                        }
                        // true is emitted even when no item is mandatory; bookability still fails
                        // in that case because compulsoryItems will be empty.
                        loading.call(true);
                        // The message embeds the vehicle key, the dealer id and the concatenated
                        // item lines.
                        String locationMessage = context.getString(R.string.compulsory_services, vehicle, dealer, compulsoryItemBuilder.toString());
                        selectedLocation.call(locationMessage);
                        compulsoryItems.call(compulsories);
                        serviceItems.call(optionalServices);
                        // Completion is published last, after every list relay has its new value.
                        loadingState.call(LoadingState.LOADING_COMPLETED);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the lists keep their old values, while the flags mark the
                        // screen as empty and not bookable.
                        loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                        loading.call(false);
                        emptyList.call(true);
                    }
                });
    }

    @Override
    public void dismiss() {
        // The tap event is sent before the destination check, so it is logged even when no
        // reservation follows.
        analyticsTracker.sendEvent(AnalyticsEvent.BOOK_SERVICE_TAPPED);
        ConnectedVehicle2 vehicle = vehicleInfoProvider.getActiveVehicle();
        // Without a final-destination id there is nothing to book, and loading state is never
        // raised.
        if(TextUtils.isEmpty(trip.getFinalDestination().getId())){return;}
        loadingState.call(LoadingState.INIT_LOADING);

        // The arguments are: contact value, customer name, vehicle key, licence plate or null,
        // destination id, item ids, ISO date, dealer id, and null. Building the id list also logs
        // the added items.
        ReserveMaintenanceBody bookReservation = appointmentRequestFactory.createReservation(contactEmail.getValue(), customerId.getValue(), vehicleKey.getValue(), vehicle == null ? null : vehicle.getLicensePlate(), trip.getFinalDestination().getId(), buildMaintenanceItemsJson(), formatSelectedDate(), dealerId.getValue()
                , null
        );
        appointmentService.reserveMaintenance(bookReservation).subscribe(
                new rx.functions.Action1<ReserveMaintenanceResponse>() {
                    @Override
                    public void call(ReserveMaintenanceResponse reserveMaintenanceResponse) {
                        loadingState.call(LoadingState.LOADING_COMPLETED);
                        // A null data flag is treated the same as false.
                        Boolean result = reserveMaintenanceResponse.getData();
                        if(result == null || !result){
                            analyticsTracker.sendEvent(AnalyticsEvent.BOOK_SERVICE_FAILED);
                            bookingFailed.call(true);
                        }else {
                            analyticsTracker.sendEvent(AnalyticsEvent.BOOK_SERVICE_SUCCESSED);
                            // The trip is rescheduled to the picked day plus hour before the
                            // result is published, so subscribers see the updated trip.
                            tripRepository.rescheduleTrip(trip, getSelectedDate2());
                            bookingResult.call(reserveMaintenanceResponse);
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport errors go to networkError, while a negative server answer goes
                        // to bookingFailed.
                        loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                        networkError.call(true);
                    }
                });
    }

    /*
     * Helper.
     */

    private void loadVehicleInfo(){
        // With no active vehicle, both values fall back to what the profile last stored, which
        // includes values saved by setMileage.
        ConnectedVehicle2 activeVehicle = vehicleInfoProvider.getActiveVehicle();
        if(activeVehicle != null){
            if(!TextUtils.isEmpty(activeVehicle.getName())){
                vehicleModel.call(activeVehicle.getName());
            }
            // The key is built even when the name is empty, so it still carries the model code and
            // separator.
            vehicleKey.call(buildVehicleKey(activeVehicle.getModelCode(), activeVehicle.getName()));
        } else {
            vehicleKey.call(vehicleSettings.getInternalCarModel());
            String vehicleLabel = vehicleSettings.getCarModel();
            if(!TextUtils.isEmpty(vehicleLabel)){
                vehicleModel.call(vehicleLabel);
            }
        }
    }

    @NonNull
    private String buildVehicleKey(String modelCode, String modelName) {
        // For example, model code "M10" and name "Line (Eco+) 2" give "M10_Line (Eco+) 2". Plus
        // signs become underscores, then parentheses and spaces are removed, giving
        // "M10_LineEco_2".
        String vehicleKey = (modelCode + "_" + modelName);
        vehicleKey = vehicleKey.replaceAll("\\+", "_").replaceAll("[()]", "").replaceAll(" ", "");
        return vehicleKey;
    }

    @Override
    public void setMileage(String formattedMileage) {
        // The argument is treated as a vehicle key; an empty value leaves both relays and the
        // profile untouched.
        if(TextUtils.isEmpty(formattedMileage)){ return; }

        vehicleKey.call(formattedMileage);
        vehicleSettings.setInternalCarModel(formattedMileage);

        // For example, "M10_LineEco_2" yields "LineEco_2", which becomes the display name and is
        // saved to the profile.
        String model = stripVehiclePrefix(formattedMileage);
        if(TextUtils.isEmpty(model)) {return;}
        vehicleModel.call(model);
        vehicleSettings.setCarModel(model);
    }

    // Drops the part before the first "_"; keys without a prefix are returned unchanged.
    @Nullable
    private String stripVehiclePrefix(String vehicleKey){
        String model = vehicleKey;
        if(TextUtils.isEmpty(vehicleKey)){ return null; }
        String[] modelSplit = vehicleKey.split("_");
        if(modelSplit == null){ return vehicleKey; }
        // With "_abc" the prefix is empty, so "abc" is returned. With "abc_" the split drops the
        // trailing empty part, so the key comes back unchanged.
        if(modelSplit.length > 1) {
            String prefix = modelSplit[0];
            model = vehicleKey.substring(prefix.length() + 1, vehicleKey.length());
        }
        return model;
    }

    @NonNull
    private String buildMaintenanceItemsJson() {
        ArrayList<MaintenanceItem> compulsories = compulsoryItems.getValue();
        ArrayList<MaintenanceItem> added = maintenanceItems.getValue();
        ArrayList<MaintenanceItem> items = new ArrayList<>();
        if(compulsories == null) {
            //do nothing
        } else {
            items.addAll(compulsories);
        }

        if(added == null) {
            //do nothing
        } else {
            // The analytics event is sent on every build, so each dismiss logs the added items
            // again.
            items.addAll(added);
            List<Pair<AnalyticsKey2, String>> selectedMaintenanceItems = new ArrayList<>();
            for(MaintenanceItem item : added) {
                selectedMaintenanceItems.add(new Pair<>(AnalyticsKey2.MAINTENANCE_ITEMS, item.getName()));
            }
            analyticsTracker.sendEvent(AnalyticsEvent.SELECT_MAINTENANCE_ITEMS_SELECTED, selectedMaintenanceItems);
        }

        int size = items.size();
        StringBuilder formattedItemsBuilder = new StringBuilder();
        formattedItemsBuilder.append("{");

        for (int i = 0; i < size; i++) {
            MaintenanceItem item = items.get(i);
            formattedItemsBuilder.append(item.getId());

            // A comma follows every id except the last.
            if (i == (size - 1)) {
                // do nothing
            } else {
                formattedItemsBuilder.append(",");
            }
        }
        formattedItemsBuilder.append("}");

        return formattedItemsBuilder.toString();
    }

    private String formatSelectedDate() {
        // Formats the combined day-plus-hour timestamp via formatIsoDateTime for the request body.
        return dateFormatter.formatIsoDateTime(getSelectedTimestamp());
    }

    /**
     * Adds the hour as milliseconds to the picked day; hour 9 adds 32,400,000 ms. Both
     * selectedDate and selectedTime must hold non-null values here.
     */
    private long getSelectedTimestamp() {
        Calendar selectedDateImpl = selectedDate.getValue();
        int selectedHourImpl = selectedTime.getValue();

        return selectedDateImpl.getTime().getTime() + TimeUnit.HOURS.toMillis((long) selectedHourImpl);
    }

    @NonNull
    private Date getSelectedDate2(){
        // Wraps the same timestamp as a Date for rescheduling the trip.
        return new Date(getSelectedTimestamp());
    }

}
