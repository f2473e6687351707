/*
 * Collects the data for a roadside-assistance order from the active vehicle, the user profile, the
 * phone-number service and either the vehicle's reported position or the device location, and then
 * submits it. Each form field lives in a BehaviorRelay. init seeds the fields, and the base
 * class's vehicle-status and user-location callbacks feed updateLocation. The sendSuccess flag
 * picks the location source in updateLocation: the vehicle position, with reverse geocoding, or
 * the device's detailed location. dismissMap builds the order from the relays' current values and
 * turns the response into loadingState, and it shares one disposable container with the
 * superclass.
 */
package de.torvatec.connected.lib.roadside_assistance.view_models;

import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.torvatec.remote.remoteCommunication.model.VehicleData.FeatureStatus;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.ChargingEvent;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;
import com.velmeto.api.location.DetailedLocation;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.request.RoadsideAssistanceOrderBody;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.RoadsideAssistanceOrderResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderFactory;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle_finder.view_models.GenericVehicleMapViewModel;

import rx.Observable;
import rx.functions.Func5;

public class SendToRoadsideAssistanceViewModel extends GenericVehicleMapViewModel
        implements RoadsideAssistanceMapViewModel
{

    /**
     * Created without a value, so subscribers get nothing until dismissMap emits a state.
     */
    private BehaviorRelay<LoadingState> loadingState;

    /**
     * Holds the active vehicle's getName() value, or "" when that is empty or there is no vehicle.
     */
    private BehaviorRelay<String> vin;

    /**
     * Only initVehicleInfo ever sets it, and only to true, so without an active vehicle it never
     * emits.
     */
    private BehaviorRelay<Boolean> hasVehicle;

    /**
     * Holds the active vehicle's license plate; dismissMap passes it to the order factory as the
     * second argument.
     */
    private BehaviorRelay<String> vehicleModel;

    private BehaviorRelay<String> firstName;

    private BehaviorRelay<String> lastName;

    /**
     * Receives the number from the service after trimming; it is separate from contactPhone, which
     * the validation and the order use.
     */
    private BehaviorRelay<String> phoneNumber;

    /**
     * Read by isFormValid and dismissMap; getContactPhone returns the relay itself, so whoever
     * holds it can push input.
     */
    private BehaviorRelay<String> contactPhone;

    /**
     * Set from the device address or from reverse geocoding, and cleared to "" when geocoding
     * fails.
     */
    private BehaviorRelay<String> addressLine;

    /**
     * Created empty, so the combineLatest in isFormValid emits nothing until updateLocation pushes
     * a first location.
     */
    private BehaviorRelay<LatLng> vehicleLocation;

    /**
     * Fed only by refreshMap and read through getTrailerLocation.
     */
    private BehaviorRelay<LatLng> locationUpdates;

    /**
     * True only when the last vehicle status had a position with status OK and the other checks
     * passed; updateLocation uses it to choose the vehicle position over the device location.
     */
    private BehaviorRelay<Boolean> sendSuccess;

    private UserProfile userInfoProvider;

    private GeoCoder2 geocoder;

    private RoadsideAssistanceService roadsideRepository;

    /**
     * Builds the order body in dismissMap.
     */
    private RoadsideAssistanceOrderFactory roadsideService;

    /**
     * Supplies the formatted date-time string that starts each order.
     */
    private StringDateFormatter userProvider;

    /**
     * The same instance is handed to the superclass, so both add their subscriptions to one
     * container.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Used only to ask whether the active vehicle's license plate is stored, which gates
     * vehicle-status updates.
     */
    private VehicleFinder vehicleStatusChecker;


    public SendToRoadsideAssistanceViewModel(EventBus<Object> eventBus,
                                             VehicleRepository vehicleRepository,
                                             VehicleStatusProvider vehicleStatusProvider,
                                             VehicleFinder vehicleStatusChecker,
                                             LocationProvider deviceLocationProvider,
                                             io.reactivex.disposables.CompositeDisposable disposables,
                                             SchedulerSource schedulers,
                                             IDateFormatter timeFormatter,
                                             UserProfile userInfoProvider,
                                             GeoCoder2 geocoder,
                                             RoadsideAssistanceService roadsideRepository,
                                             RoadsideAssistanceOrderFactory roadsideService,
                                             StringDateFormatter userProvider)
    {
        super(eventBus, vehicleRepository, vehicleStatusProvider, deviceLocationProvider,
              disposables, schedulers, timeFormatter);
        // Text relays start at "" so combineLatest has a value for them at once; the others start
        // empty.
        loadingState = BehaviorRelay.create();
        vin = BehaviorRelay.create("");
        hasVehicle = BehaviorRelay.create();
        vehicleModel = BehaviorRelay.create("");
        firstName = BehaviorRelay.create("");
        lastName = BehaviorRelay.create("");
        phoneNumber = BehaviorRelay.create("");
        contactPhone = BehaviorRelay.create("");
        addressLine = BehaviorRelay.create("");
        vehicleLocation = BehaviorRelay.create();
        locationUpdates = BehaviorRelay.create();
        sendSuccess = BehaviorRelay.create();
        this.userInfoProvider = userInfoProvider;
        this.geocoder = geocoder;
        this.roadsideRepository = roadsideRepository;
        this.roadsideService = roadsideService;
        this.userProvider = userProvider;
        this.vehicleStatusChecker = vehicleStatusChecker;
        this.disposables = disposables;
    }

    /**
     * Sets up the initial vehicle and user values.
     */
    @Override
    public void init()
    {
        // Vehicle values are pushed before user values; initUserInfo ends with a first
        // updateLocation.
        super.init();
        initVehicleInfo();
        initUserInfo();
    }

    @Override
    public Observable<LoadingState> getLoadingState()
    {
        // Unlike the phone and address streams, states reach subscribers on the thread that called
        // the relay.
        return loadingState;
    }

    @Override
    public BehaviorRelay<Boolean> getTrackingEnabled()
    {
        // Exposes hasVehicle as the tracking flag.
        return hasVehicle;
    }

    @Override
    public BehaviorRelay<String> getVehicleName()
    {
        // Returns the vin relay, which holds vehicle.getName().
        return vin;
    }

    @Override
    public BehaviorRelay<String> getAddress()
    {
        // Returns the vehicleModel relay, which holds the license plate.
        return vehicleModel;
    }

    @Override
    public BehaviorRelay<String> getFirstName()
    {
        return firstName;
    }

    @Override
    public BehaviorRelay<String> getLastName()
    {
        return lastName;
    }

    @Override
    public Observable<String> getPhoneNumber()
    {
        // Delivered on the main-thread scheduler.
        return phoneNumber.asObservable().observeOn(schedulers.mainThread());
    }

    @Override
    public BehaviorRelay<String> getContactPhone()
    {
        return contactPhone;
    }

    @Override
    public Observable<String> getAddressLine()
    {
        return addressLine.asObservable().observeOn(schedulers.mainThread());
    }

    @Override
    public Observable<Boolean> isFormValid()
    {
        // Recomputed whenever any of the five relays emits; the first result comes only after
        // vehicleLocation has a value.
        return Observable.combineLatest(firstName, lastName, contactPhone, addressLine, vehicleLocation,
                               new Func5<String, String, String, String, LatLng, Boolean>()
                               {
                                   @Override
                                   public Boolean call(String firstName,
                                                    String lastName,
                                                    String contactPhone,
                                                    String addressLine,
                                                    LatLng latLng)
                                   {
                                       return isValid(firstName, lastName, contactPhone, addressLine, latLng);
                                   }

                                   public Boolean isValid(String firstName,
                                                          String lastName,
                                                          String contactPhone,
                                                          String addressLine,
                                                          LatLng latLng)
                                   {
                                       // Checks run in order, so isValidPhoneNumber is never
                                       // called with an empty number; for example, firstName "A",
                                       // lastName "B" and contactPhone "" stop at the third check
                                       // and give false.
                                       if (TextUtils.isEmpty(firstName))
                                       {
                                           return false;
                                       }
                                       else if (TextUtils.isEmpty(lastName))
                                       {
                                           return false;
                                       }
                                       else if (TextUtils.isEmpty(contactPhone))
                                       {
                                           return false;
                                       }
                                       else if (!StringExtensionsKt.isValidPhoneNumber(contactPhone))
                                       {
                                           return false;
                                       }
                                       else if (TextUtils.isEmpty(addressLine))
                                       {
                                           return false;
                                       }
                                       else if (latLng == null)
                                       {
                                           return false;
                                       }
                                       else
                                       {
                                           return true;
                                       }
                                   }
                               }).observeOn(schedulers.mainThread());
    }

    @Override
    public Observable<LatLng> getTrailerLocation()
    {
        // Drops null and (0, 0) positions after switching to the main thread.
        return locationUpdates.asObservable().observeOn(schedulers.mainThread()).filter(
                new rx.functions.Func1<LatLng, Boolean>()
                {
                    @Override
                    public Boolean call(LatLng latLng)
                    {
                        return isValid(latLng);
                    }

                    public Boolean isValid(LatLng latLng)
                    {
                        // For example, (0, 0) is rejected, while (0, 8.5) and (48.1, 0) pass,
                        // because only a zero latitude together with a zero longitude fails.
                        if (latLng == null)
                        {
                            return false;
                        }
                        else if (latLng.latitude == 0)
                        {
                            if (latLng.longitude == 0)
                            {
                                return false;
                            }
                            else
                            {
                                return true;
                            }
                        }
                        else
                        {
                            return true;
                        }
                    }
                });
    }

    @Override
    public void refreshMap()
    {
        // With no status or no position the map keeps its last point.
        if (vehicleStatus == null || vehicleStatus.getPosition() == null)
        {
            return;
        }
        else
        {
            locationUpdates.call(new LatLng(vehicleStatus.getPosition().getLat(),
                                            vehicleStatus.getPosition().getLon()));
        }
    }

    @Override
    public Observable<Boolean> isLocationShared()
    {
        // Reports sendSuccess on the main thread.
        return sendSuccess.asObservable().observeOn(schedulers.mainThread());
    }

    /**
     * Sends the entered data off to register a Roadside Assistance case.
     */
    @Override
    public void dismissMap()
    {
        // Refreshes vehicleLocation first so the order carries the newest position. If no location
        // has ever been pushed, the error state is emitted and no request is made.
        updateLocation();
        LatLng location = vehicleLocation.getValue();
        if (location == null)
        {
            loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
            return;
        }
        else
        {
            // INIT_LOADING is emitted before the request is sent.
            loadingState.call(LoadingState.INIT_LOADING);
        }

        // Relay values are read once here, so edits made after this call don't reach the order;
        // longitude is passed before latitude.
        RoadsideAssistanceOrderBody orderBody = roadsideService.createOrderRequest(
                userProvider.formatDateTimeMinutes(), vehicleModel.getValue(), vin.getValue(),
                location.longitude, location.latitude, firstName.getValue(), lastName.getValue(), contactPhone.getValue());

        // The subscription joins the shared container, and no scheduler is set here, unlike in
        // updateAddress.
        disposables.add(roadsideRepository.requestRoadAssistance(orderBody).subscribe(
                new io.reactivex.functions.Consumer<RoadsideAssistanceOrderResponse>()
                {
                    @Override
                    public void accept(RoadsideAssistanceOrderResponse orderResponse)
                            throws Exception
                    {
                        handleOrderResponse(orderResponse);
                    }

                    public void handleOrderResponse(RoadsideAssistanceOrderResponse orderResponse)
                    {
                        // A null result is treated the same as false.
                        Boolean result = orderResponse.getResult();
                        if (result == null)
                        {
                            loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                        }
                        else if (result)
                        {
                            loadingState.call(LoadingState.LOADING_COMPLETED);
                        }
                        else
                        {
                            loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable)
                    {
                        // Any failure of the request ends in the error state, and the throwable is
                        // not inspected.
                        loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                    }
                }));
    }

    @Override
    protected void onVehicleStatusChanged(@Nullable RemoteResponse remoteResponse)
    {
        // Updates run when there is no active vehicle, or when its license plate is not stored by
        // vehicleStatusChecker; in all other cases the status is ignored.
        if (getActiveVehicle() == null)
        {
            handleVehicleUpdate(remoteResponse);
            updateLocation();
        }
        else if (!vehicleStatusChecker.isStored(getActiveVehicle().getLicensePlate()))
        {
            handleVehicleUpdate(remoteResponse);
            updateLocation();
        }
    }

    @Override
    protected void onUserLocationChanged(@Nullable LatLng location)
    {
        // When sendSuccess is true, updateLocation uses the vehicle position rather than the
        // device location that triggered this call.
        updateLocation();
    }

    private void handleVehicleUpdate(@Nullable RemoteResponse remoteResponse)
    {
        // The marker is updated before any check, even for a null response.
        super.updateVehicleMarker(remoteResponse);
        // Any missing response, position or status, a VEHICLE_MOVING charging event or a
        // driver-disabled vehicle sets sendSuccess to false; only the remaining case reaches
        // handleResponse.
        if (remoteResponse == null)
        {
            sendSuccess.call(false);
        }
        else if (remoteResponse.getPosition() == null)
        {
            sendSuccess.call(false);
        }
        else if (remoteResponse.getPosition().getStatus() == null)
        {
            sendSuccess.call(false);
        }
        else if (ChargingEvent.VEHICLE_MOVING == remoteResponse.getChargingEvent())
        {
            sendSuccess.call(false);
        }
        else if (isDriverDisabled(getActiveVehicle()))
        {
            sendSuccess.call(false);
        }
        else
        {
            handleResponse(remoteResponse.getPosition());
        }
    }

    private void handleResponse(@NonNull Position position)
    {
        // Any status other than PositionStatus.OK gives false.
        sendSuccess.call(PositionStatus.OK == position.getStatus());
    }

    /**
     * Compares getSunroofState() with FeatureStatus.DRIVER_DISABLED; a null vehicle counts as not
     * disabled.
     */
    private boolean isDriverDisabled(@Nullable ConnectedVehicle2 vehicle)
    {
        boolean driverDisabled;
        if (vehicle == null)
        {
            driverDisabled = false;
        }
        else if (vehicle.getSunroofState() == FeatureStatus.DRIVER_DISABLED)
        {
            driverDisabled = true;
        }
        else
        {
            driverDisabled = false;
        }
        return driverDisabled;
    }

    private void initVehicleInfo()
    {
        ConnectedVehicle2 vehicle = getActiveVehicle();

        // Without an active vehicle, hasVehicle never emits and vin and vehicleModel stay "".
        if (vehicle == null)
        {
            return;
        }
        else
        {
            hasVehicle.call(true);
        }

        String vinNumber = vehicle.getName();
        String model = vehicle.getLicensePlate();

        // Empty values are skipped, so the relays keep their "" seed rather than taking a null.
        if (!TextUtils.isEmpty(vinNumber))
        {
            vin.call(vinNumber);
        }

        if (!TextUtils.isEmpty(model))
        {
            vehicleModel.call(model);
        }
    }

    private void initUserInfo()
    {
        // The names are pushed as returned, and empty names make isFormValid false.
        firstName.call(userInfoProvider.getFirstName());
        lastName.call(userInfoProvider.getLastName());
        // The phone-number subscription starts before the first location update. Either can finish
        // first, since the number only needs an empty contactPhone.getValue().
        subscribePhoneNumberInput();
        // Pushes an initial location so vehicleLocation, and with it isFormValid, can emit.
        updateLocation();
    }

    private void subscribePhoneNumberInput()
    {
        // The number is used only when it is non-empty and contactPhone is still empty; later
        // emissions are handled the same way.
        disposables.add(roadsideRepository.getPhoneNumber().subscribe(
                new io.reactivex.functions.Consumer<String>()
                {
                    @Override
                    public void accept(String phoneNumber)
                            throws Exception
                    {
                        handlePhoneNumber(phoneNumber);
                    }

                    public void handlePhoneNumber(String phoneNumber)
                    {
                        if (TextUtils.isEmpty(phoneNumber))
                        {
                            return;
                        }
                        else if (!TextUtils.isEmpty(contactPhone.getValue()))
                        {
                            return;
                        }
                        else
                        {
                            // keep only the last 11 characters of longer numbers
                            int length = phoneNumber.length();
                            // Example: "0012345678901" has 13 characters, so the index is 2 and
                            // "12345678901" is kept; a number of 11 or fewer characters gives an
                            // index of 0 or less and is left as is.
                            int indexOfCountryCode = length - 11;
                            if (indexOfCountryCode > 0)
                            {
                                phoneNumber = phoneNumber.substring(indexOfCountryCode);
                            }
                            // The outer instance is named because the parameter hides the field of
                            // the same name.
                            SendToRoadsideAssistanceViewModel.this.phoneNumber.call(phoneNumber);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        handleError(throwable);
                    }

                    // An error emits nothing, so phoneNumber keeps its last value.
                    public void handleError(Throwable throwable)
                    {
                    }
                }));
    }

    private void updateLocation()
    {
        Position position;
        LatLng location;
        // Null before the first vehicle status, which selects the device path below.
        Boolean sent = sendSuccess.getValue();
        if (sent != null && sent)
        {
            // Even when sendSuccess is true, a missing status or position leaves vehicleLocation
            // unchanged, and the method does not fall back to the device location.
            if (vehicleStatus == null)
            {
                return;
            }
            position = vehicleStatus.getPosition();
            if (position == null)
            {
                return;
            }
            else
            {
                location = new LatLng(position.getLat(), position.getLon());
                // The location is pushed at once, while the address follows asynchronously from
                // updateAddress.
                vehicleLocation.call(location);
                updateAddress(location);
            }
            // Skips the device path when the vehicle position was used.
            return;
        }
        DetailedLocation detailedLocation = deviceLocationProvider.getDetailedLocation();
        if (detailedLocation == null)
        {
            return;
        }
        else
        {
            String address = detailedLocation.getAddress();
            // An empty device address keeps the previous addressLine, but the coordinates are
            // always replaced.
            if (!TextUtils.isEmpty(address))
            {
                addressLine.call(address);
            }

            vehicleLocation.call(
                    new LatLng(detailedLocation.getLatitude(), detailedLocation.getLongitude()));
        }
    }

    private void updateAddress(LatLng location)
    {
        // Each call adds a new subscription; the lookup runs on io2 and its result is delivered on
        // mainThread2.
        disposables.add(geocoder.reverseGeocode(location).subscribeOn(schedulers.io2()).observeOn(
                schedulers.mainThread2()).subscribe(new io.reactivex.functions.Consumer<Address>()
        {
            @Override
            public void accept(Address address)
                    throws Exception
            {
                handleAddress(address);
            }

            public void handleAddress(Address resolved)
            {
                // A null result leaves addressLine unchanged.
                if (resolved == null)
                {
                    return;
                }
                else
                {
                    // Only the first address line, at index 0, is used.
                    addressLine.call(resolved.getAddressLine(0));
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                handleAddressError(throwable);
            }

            public void handleAddressError(Throwable throwable)
            {
                // On a geocoding error, the line is set to the empty string. This makes isFormValid
                // report false until a new address arrives.
                addressLine.call("");
            }
        }));
    }
}
