/*
 * Turns the active vehicle from the repository into Rx streams for the car area screen: a title, a
 * state category, the list-menu flag and an accessibility flag. The constructor stores its
 * collaborators and subscribes to event-bus traffic. init() then pushes the first title and state,
 * wires the vehicle-list and location-permission streams, and emits one refresh signal. A new
 * active vehicle on the bus reruns the title and state derivation, while remote responses for the
 * active VIN drive the shared accessibility relay. Every subscription goes into the injected
 * CompositeDisposable, which deinit() clears.
 */
package de.torvatec.connected.lib.cararea.contract;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker;
import de.torvatec.connected.lib.cararea.contract.CarAreaInfoSource;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.routes.CarAreaAction;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectivityVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CarOverviewViewModel implements CarAreaContract {

	private static final Logger LOG = LoggerFactory.getLogger("app");
	/**
	 * Replays the latest state to each new subscriber, including the internal one set up by
	 * subscribeVehicleState.
	 */
	private io.reactivex.subjects.BehaviorSubject<CarAreaInfoSource> vehicleStates = io.reactivex.subjects.BehaviorSubject.create();
	private com.jakewharton.rxrelay2.BehaviorRelay<String> greeting = com.jakewharton.rxrelay2.BehaviorRelay.create();
	private io.reactivex.subjects.BehaviorSubject<Unit> vehicleListMenuRequests = io.reactivex.subjects.BehaviorSubject.create();
	private io.reactivex.subjects.BehaviorSubject<Boolean> vehicleListMenuVisibility = io.reactivex.subjects.BehaviorSubject.create();
	@Nullable
	private String lastVehicleTitle = null;
	/**
	 * Unlike the behavior subjects, these publish subjects give subscribers only events emitted
	 * after they subscribe, so nothing is buffered before init.
	 */
	private io.reactivex.subjects.PublishSubject<CarAreaAction> navigationEvents = io.reactivex.subjects.PublishSubject.create();
	private io.reactivex.subjects.PublishSubject<Unit> vehicleListOpenRequests = io.reactivex.subjects.PublishSubject.create();
	/**
	 * Holds the inverse of the stored permission value, so true means the screen should ask for
	 * location permission.
	 */
	private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> locationPermissionRequired = com.jakewharton.rxrelay2.BehaviorRelay.create();

	@Nullable
	private String lastVehicleVin = null;
	private boolean vehicleListAvailable = true;
	/**
	 * Starts equal to vehicleListAvailable and is overwritten by isVehicleSelectable for every
	 * emitted state.
	 */
	private boolean vehicleListVisible;
	private boolean nonConnectedVehicleAllowed = false;
	/**
	 * Recomputed only when updateVehicleState actually emits a state; otherwise it keeps its
	 * previous value.
	 */
	private boolean nonCdVehicle = false;
	@NonNull
	private EventSender analyticsTracker;
	@NonNull
	private VehicleRepository activeVehicleProvider;
	@NonNull
	private CompositeDisposable disposables;
	@NonNull
	private UserProfile userProfile;
	@NonNull
	private SchedulerSource schedulers;
	@NonNull
	private BenderFlags carAreaFeatures;
	@NonNull
	private VehicleStatusChecker carAreaNavigator;
	@NonNull
	private Resources resources;
	@NonNull
	private PermissionsApi locationPermissionStore;
	/**
	 * Shared with the caller: enabledRelay returns this same instance, and the remote-response
	 * subscription writes into it.
	 */
	@NonNull
	private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> vehicleAccessible;

	@NonNull
	private EventBus<Object> eventBus;

	/**
	 * nonConnectedVehicleAllowed is a boxed Boolean that is unboxed on assignment, so passing null
	 * throws a NullPointerException. Because the constructor subscribes to the event bus, events
	 * can be handled before init runs.
	 */
	public CarOverviewViewModel(@NonNull VehicleRepository activeVehicleProvider, @NonNull UserProfile userProfile,
								@NonNull PermissionsApi locationPermissionStore,
								@NonNull EventSender analyticsTracker, @NonNull CompositeDisposable disposables,
								@NonNull EventBus<Object> eventBus, @NonNull SchedulerSource schedulers,
								@NonNull BenderFlags carAreaFeatures, @NonNull VehicleStatusChecker carAreaNavigator,
								boolean vehicleListAvailable, @NonNull Resources resources,
								@NonNull com.jakewharton.rxrelay2.BehaviorRelay<Boolean> vehicleAccessible,
								Boolean nonConnectedVehicleAllowed) {
		this.activeVehicleProvider = activeVehicleProvider;
		this.userProfile = userProfile;
		this.locationPermissionStore = locationPermissionStore;
		this.analyticsTracker = analyticsTracker;
		this.disposables = disposables;
		this.eventBus = eventBus;
		this.schedulers = schedulers;
		this.vehicleListAvailable = vehicleListAvailable;
		this.vehicleListVisible = vehicleListAvailable;
		this.carAreaFeatures = carAreaFeatures;
		this.carAreaNavigator = carAreaNavigator;
		this.resources = resources;
		this.vehicleAccessible = vehicleAccessible;
		this.nonConnectedVehicleAllowed = nonConnectedVehicleAllowed;
		subscribeToVehicleEvents();
	}

	@Override
	public void init() {
		updateVehicleInfo();
		subscribeVehicleListOpened();
		subscribeToVehicleEvents();
		subscribeVehicleState();
		requestVehicleListMenu();
		subscribeLocationPermission();
	}

	@Override
	public void deinit() {
		// clear() disposes the current subscriptions but leaves the composite usable, so a later
		// init can add new ones.
		disposables.clear();
	}

	@NonNull
	@Override
	public Observable<CarAreaInfoSource> observeState() {
		return vehicleStates;
	}

	@NonNull
	@Override
	public Observable<Unit> observeRefresh() {
		return vehicleListMenuRequests;
	}

	@NonNull
	@Override
	public Observable<CarAreaAction> observeVehicle() {
		return navigationEvents;
	}

	@NonNull
	@Override
	public void refresh() {
		// Without an active subscription from subscribeVehicleListOpened, this signal is dropped
		// by the publish subject.
		vehicleListOpenRequests.onNext(Unit.INSTANCE);
	}

	@NonNull
	@Override
	public Observable<Boolean> observeLoading() {
		return vehicleListMenuVisibility;
	}


	@NonNull
	@Override
	public com.jakewharton.rxrelay2.BehaviorRelay<Boolean> permissionRelay() {
		return locationPermissionRequired;
	}

	@NonNull
	@Override
	public com.jakewharton.rxrelay2.BehaviorRelay<Boolean> enabledRelay() {
		return vehicleAccessible;
	}

	@NonNull
	@Override
	public Observable<String> observeTitle() {
		return greeting;
	}

	@Override
	public boolean isSetupComplete() {
		// False when the list is unavailable or the last state was NO_VEHICLE.
		return vehicleListVisible;
	}


	@Override
	public void requestLocationPermission() {
		// Clears the request flag first, then pushes true into the store's relay. The subscription
		// from subscribeLocationPermission receives that value and writes false again.
		locationPermissionRequired.accept(false);
		locationPermissionStore.locationPermission().accept(true);
	}

	@Override
	public void onResume() {
		// Emits on every call; observers that subscribe later do not receive it.
		navigationEvents.onNext(CarAreaAction.SHOW_FAKE_CAR_SETTINGS);
	}

	@Override
	public boolean isConnected() {
		return carAreaFeatures.isFakeCarEnabled();
	}

	@Override
	public boolean isCdVehicle() {
		ConnectedVehicle2 vehicle = activeVehicleProvider.getActiveVehicle();
		// With no active vehicle the result is false.
		return vehicle == null ? false : vehicle.getDoorState() == VehicleData.DriveTrain.BEV_REX;
	}

	@Override
	public boolean hasLocationPermission() {
		// Returns the flag last written by updateVehicleState, which is false until a state has
		// been emitted.
		return nonCdVehicle;
	}

	@Override
	public boolean isRemoteServicesEnabled() {
		ConnectedVehicle2 vehicle = activeVehicleProvider.getActiveVehicle();
		return vehicle != null && vehicle.isRemoteEnabled();
	}

	private void updateVehicleInfo() {
		showGreeting();
		updateVehicleState();
	}

	private void subscribeToVehicleEvents() {
		// Only responses whose VIN matches the active vehicle pass the filter. sample keeps the
		// newest response in each 500 ms window and drops the others, then delivery moves to the
		// main-thread scheduler.
		disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(eventBus.observeEvents(RemoteResponse.class))
				.filter(new Predicate<RemoteResponse>() {
					@Override
					public boolean test(RemoteResponse remoteResponse) {
						return isActiveVehicleId(remoteResponse.getVin());
					}
				})
				.sample(500, TimeUnit.MILLISECONDS)
				.observeOn(schedulers.mainThread2())
				.subscribe(new Consumer<RemoteResponse>() {
					@Override
					public void accept(RemoteResponse vehicleStatus) {
						// The status is stored before isVehicleMoving is read, so the check
						// reflects this response.
						carAreaNavigator.setVehicleStatus(vehicleStatus);
						ConnectedVehicle2 vehicle = activeVehicleProvider.getActiveVehicle();
						// True results only when a vehicle exists, remote is enabled and the
						// navigator reports movement; every other case writes false.
						if (vehicle == null) {
							vehicleAccessible.accept(false);
						} else if (!vehicle.isRemoteEnabled()) {
							vehicleAccessible.accept(false);
						} else if (carAreaNavigator.isVehicleMoving()) {
							vehicleAccessible.accept(true);
						} else {
							vehicleAccessible.accept(false);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						LOG.warn("Unable to set vehicle status", throwable);
					}
				}));
		// The payload is ignored: updateVehicleInfo re-reads the active vehicle from the
		// repository.
		disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(eventBus.observeEvents(ConnectedVehicle2.class)).observeOn(schedulers.mainThread2()).subscribe(new Consumer<ConnectedVehicle2>() {
			@Override
			public void accept(ConnectedVehicle2 vehicle) throws Exception {
				updateVehicleInfo();
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				LOG.warn("Unable to set active vehicle", throwable);
			}
		}));
	}

	private void subscribeVehicleState() {
		disposables.add(observeState().subscribe(new Consumer<CarAreaInfoSource>() {
			@Override
			public void accept(CarAreaInfoSource s) {
				// For example, with the list available and a state of OBD_VEHICLE this becomes
				// true; a NO_VEHICLE state makes it false.
				vehicleListVisible = isVehicleSelectable(s);
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				LOG.warn("Unable to update vehicleListMenuVisible", throwable);
			}
		}));
	}

	private boolean isVehicleSelectable(CarAreaInfoSource state) {
		// When the list is unavailable, the result is false whatever the state.
		return !vehicleListAvailable ? false : !state.equals(CarAreaInfoSource.NO_VEHICLE);
	}

	private boolean isActiveVehicleId(@NonNull String vehicleId) {
		ConnectedVehicle2 vehicle = activeVehicleProvider.getActiveVehicle();
		// Comparison ignores case, so "abc" matches "ABC"; no active vehicle means no match.
		return vehicle == null ? false : vehicleId.equalsIgnoreCase(vehicle.getVin());
	}

	private void showGreeting() {
		ConnectedVehicle2 vehicle = activeVehicleProvider.getActiveVehicle();
		// A vehicle without a name falls through to the greeting built from the user's first name.
		if (vehicle != null && vehicle.getName() != null) {
			greeting.accept(vehicle.getName());
		} else {
			String helloUser = resources.getString(R.string.car_area_hello_user,
					userProfile.getFirstName());
			greeting.accept(helloUser);
		}
	}

	/**
	 * Derives the state category from the active vehicle and pushes it into vehicleStates.
	 */
	private void updateVehicleState() {
		ConnectedVehicle2 vehicle = activeVehicleProvider.getActiveVehicle();
		// With no active vehicle, NO_VEHICLE is emitted every time and the menu visibility is left
		// untouched.
		if (vehicle == null) {
			vehicleStates.onNext(CarAreaInfoSource.NO_VEHICLE);
		} else {
			// No state is emitted when the VIN is null, or when it repeats the last one and
			// telematics is NONE. This keeps the same status from being sent repeatedly.
			if (vehicle.getVin() == null || (vehicle.getVin().equals(lastVehicleVin)
					&& ConnectedVehicle.A4AStatus.NONE.equals(vehicle.getTelematicsState()))) {
				//prevent multiple status
			} else {
				// Recorded before mapping, so the next call with the same VIN and NONE telematics
				// is skipped.
				lastVehicleVin = vehicle.getVin();
				// True only for a NOT_CONNECTED vehicle when the constructor allowed non-connected
				// vehicles; for example, NOT_CONNECTED with the flag false gives false and falls
				// through to NOT_CONNECTED_VEHICLE below.
				nonCdVehicle = (vehicle.getChargingState() == ConnectivityVehicle.ConnectionState.NOT_CONNECTED) && nonConnectedVehicleAllowed;
				CarAreaInfoSource state;
				if (nonCdVehicle) {
					state = CarAreaInfoSource.NON_CD_VEHICLE;
				} else if (ConnectivityVehicle.ConnectionState.DONGLE.equals(vehicle.getChargingState())) {
					state = CarAreaInfoSource.OBD_VEHICLE;
				} else if (ConnectivityVehicle.ConnectionState.NOT_CONNECTED.equals(vehicle.getChargingState())) {
					state = CarAreaInfoSource.NOT_CONNECTED_VEHICLE;
				} else {
					state = mapVehicleState(vehicle);
				}
				vehicleStates.onNext(state);
			}

			// Emitted for every non-null vehicle, including calls where the state emission was
			// skipped.
			vehicleListMenuVisibility.onNext(vehicle.isRemoteHistorySupported());
		}
	}

	private void subscribeVehicleListOpened() {
		disposables.add(vehicleListOpenRequests.subscribe(new Consumer<Unit>() {
			@Override
			public void accept(Unit event) throws Exception {
				// The analytics event is sent before navigation, once per refresh signal.
				analyticsTracker.sendEvent(AnalyticsEvent.VEHICLE_LIST_OPENED);
				navigationEvents.onNext(CarAreaAction.VEHICLE_LIST);
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				LOG.warn("Unable to trigger vehicle list.", throwable);
			}
		}));
	}

	/**
	 * I_LSC_IMM and LSC_PHEV both map to LSC_ELECTRIC. NOT_SUPPORTED, UNKNOWN and unlisted values
	 * defer to the telematics state, with NOT_SUPPORTED or NO_VEHICLE as the fallback.
	 */
	private CarAreaInfoSource mapVehicleState(ConnectedVehicle2 vehicle) {
		CarAreaInfoSource state;
		switch (vehicle.getLockState()) {
			case I_LSC_IMM:
				state = CarAreaInfoSource.LSC_ELECTRIC;
				break;
			case LSC_BASIS:
				state = CarAreaInfoSource.LSC_BASIS;
				break;
			case LSC_PHEV:
				state = CarAreaInfoSource.LSC_ELECTRIC;
				break;
			case NOT_SUPPORTED:
				state = mapA4aState(vehicle, CarAreaInfoSource.NOT_SUPPORTED);
				break;
			case UNKNOWN:
				state = mapA4aState(vehicle, CarAreaInfoSource.NO_VEHICLE);
				break;
			default:
				state = mapA4aState(vehicle, CarAreaInfoSource.NO_VEHICLE);
		}
		return state;
	}

	private CarAreaInfoSource mapA4aState(ConnectedVehicle2 vehicle, CarAreaInfoSource state) {
		// NONE and unlisted telematics values keep the fallback passed in; for example, UNKNOWN
		// lock state with A4A_ONLY telematics yields A4A_ONLY, but with NONE it yields NO_VEHICLE.
		switch (vehicle.getTelematicsState()) {
			case NONE:
				break;
			case A4A_ONLY:
				state = CarAreaInfoSource.A4A_ONLY;
				break;
			case MAPPED_AND_A4A:
				state = CarAreaInfoSource.MAPPED_A4A;
				break;
			default:
				// nothing to do.
		}
		return state;
	}

	private void requestVehicleListMenu() {
		// Sent once per init; the behavior subject replays it to observers of observeRefresh that
		// subscribe later.
		vehicleListMenuRequests.onNext(Unit.INSTANCE);
	}

	private void subscribeLocationPermission() {
		disposables.add(locationPermissionStore.locationPermission().subscribe(new Consumer<Boolean>() {
			@Override
			public void accept(Boolean permissionGranted) {
				// Stores the inverse: a granted permission clears the request flag, and a denied
				// one sets it.
				locationPermissionRequired.accept(!permissionGranted);
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				LOG.error("Unable to get location permission", throwable);
			}
		}));
	}

}
