/*
 * Collects vehicle metadata (VIN, country, language, type, units, speed unit) from the injected
 * data hub and republishes it through four BehaviorRelays, which replay their latest value to each
 * new subscriber. highFive must run first: it starts the hub, fetches the capability service and
 * subscribes four internal chains whose side effects fill the relays. mopUp tears those chains
 * down and resets readiness, so highFive can start them again. The observable getters work at any
 * time, and the last* getters fall back to fixed defaults until a value has arrived.
 */
package de.torvatec.connected.lib.a4a.cds;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.capabilities.CapabilityManager;
import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.VehicleCountry;
import com.sysalio.connected.car.data.VehicleLanguage;
import com.sysalio.connected.car.data.VehicleType;
import com.sysalio.connected.car.data.VehicleUnitSpeed;
import com.sysalio.connected.car.data.VehicleUnits;
import com.sysalio.connected.car.data.VehicleVin;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleMetaInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.VehicleMetaInfo;
import de.torvatec.connected.lib.a4a.common.internal.SafeObservableSupport;
import de.torvatec.connected.lib.di.AppInjector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func6;
import rx.subscriptions.CompositeSubscription;

public class CdsMetaService extends SafeObservableSupport implements ICdsMetaService {

    /**
     * Not assigned anywhere in this class; the inject call in the constructor is the only shown
     * step that can fill it, and highFive relies on it being set.
     */
    ICdsDataHub cdsDataHub;

    /**
     * Holds the four running subscriptions made in highFive; mopUp clears it so a later highFive
     * can add fresh ones to the same container.
     */
    CompositeSubscription disposables;

    IVehicleMetaInfoFactory vehicleMetaInfoFactory;

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    private CarContext carContext;

    private CapabilityManager capabilityManager;

    /**
     * Relays never complete or error, so subscribers from metaInformation() and the other getters
     * survive any number of mopUp and highFive cycles and get the latest cached value on
     * subscribe.
     */
    private BehaviorRelay<VehicleMetaInfo> metaInformation;

    private BehaviorRelay<VehicleUnits> vehicleUnits;

    private BehaviorRelay<VehicleUnitSpeed> vehicleUnitSpeed;

    private BehaviorRelay<VehicleLanguage> vehicleLanguage;

    /**
     * Guards highFive against starting twice and mopUp against tearing down what never started; it
     * is set only after every subscription has been added.
     */
    private boolean isReady;

    public CdsMetaService() {
        metaInformation = BehaviorRelay.create();
        vehicleUnits = BehaviorRelay.create();
        vehicleUnitSpeed = BehaviorRelay.create();
        vehicleLanguage = BehaviorRelay.create();
        // Runs after the relays exist, so nothing injected can observe a null relay field.
        inject();
    }

    private void inject() {
        AppInjector.get().getAppComponent().inject(this);
    }

    @Override
    public void highFive(@NonNull CarContext carContext) {
        // A repeated call while running is a no-op, which keeps the four subscriptions from being
        // duplicated.
        if (isReady) {
            LOGGER.trace("I am already running, no need to start again. All good.");
        } else {
            this.carContext = carContext;
            this.cdsDataHub.highFive(carContext);

            // Readiness depends on the hub accepting the context; if it does not, isReady stays
            // false and a later call tries again.
            if (this.cdsDataHub.isReady()) {
                try {
                    this.capabilityManager = (CapabilityManager) carContext.getService("CAR_CAPABILITIES_SERVICE");
                } catch (IllegalStateException e) {
                    LOGGER.warn("Unable to give cds meta service the high five it deserves", e);
                    // Returning here leaves isReady false and no subscriptions added, though
                    // carContext has already been stored and the hub already started.
                    return;
                }
                // Each call below builds and subscribes a chain at once; the subscriber ignores
                // emissions, because the work happens in doOnNext, which pushes values into the
                // relays.
                this.disposables.add(makeMetaInformationSubscription());
                this.disposables.add(makeVehicleLanguageSubscription());
                this.disposables.add(makeVehicleUnitSpeedSubscription());
                this.disposables.add(makeVehicleUnitsSubscription());

                this.isReady = true;
            } else {
                LOGGER.warn("Could not ready CdsMetaService");
            }
        }
    }

    @Override
    public void mopUp() {
        if (!isReady) {
            LOGGER.trace("I am not running, no need to mopUp.");
        } else {
            this.carContext = null;
            this.capabilityManager = null;
            // clear() unsubscribes every chain but keeps the container usable; the relays keep
            // their last values, so last* getters still return data from the previous session.
            this.disposables.clear();
            clearCallStack();
            this.isReady = false;
        }
    }

    /**
     * Asynchronously checks on the car thread whether navigation is available, defaulting to false on failure.
     */
    @Override
    @NonNull
    public Observable<Boolean> getNavigationAvailable() {
        if (!isReady) {
            return Observable.error(new IllegalStateException("CdsMetaService is not initialized. " +
                    "Please call CdsMetaService#highFive(CarContext) first."));
        }
        // A new relay per call, so each caller gets its own result; because it replays, a
        // subscriber that arrives after the car thread has answered still receives the value, but
        // the stream never completes.
        final BehaviorRelay<Boolean> relay = BehaviorRelay.create();
        carContext.runOnCarThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads capabilityManager when the runnable runs, not when it is queued, so
                    // any failure there, such as a cleared field, ends in the false fallback
                    // below.
                    relay.call(capabilityManager.isNavigationAvailable());
                } catch (Throwable e) {
                    LOGGER.warn("Unable to get navigation available status. Defaulting to false.");
                    relay.call(false);
                }
            }
        });

        return relay.asObservable();
    }

    @NonNull
    private Subscription makeMetaInformationSubscription() {
        // The subscription itself is what keeps the chain alive; disposing it stops the relay
        // updates for metadata.
        return safeVehicleMetaInfoObservable().subscribe(getEmptyObserver());
    }

    @NonNull
    private Subscription makeVehicleUnitSpeedSubscription() {
        return safeVehicleUnitSpeedObservable().subscribe(getEmptyObserver());
    }

    @NonNull
    private Subscription makeVehicleUnitsSubscription() {
        return safeVehicleUnitsObservable().subscribe(getEmptyObserver());
    }

    @NonNull
    private Subscription makeVehicleLanguageSubscription() {
        return safeVehicleLanguageObservable().subscribe(getEmptyObserver());
    }

    @NonNull
    private Observable<Object> safeVehicleMetaInfoObservable() {
        // Registers this chain by name before building it; the matching applyStackReset below uses
        // the same name string, so the two must stay in sync.
        notifyCallStackFor("safeVehicleMetaInfoObservable");

        // Each of the six hooks uses the same key-and-number pattern; the hub decides what the
        // number controls.
        Observable<CarDataEvent> vin = cdsDataHub.hook(CarData.Vehicle.VIN, 10000);
        Observable<CarDataEvent> countryCode = cdsDataHub.hook(CarData.Vehicle.COUNTRY, 10000);
        Observable<CarDataEvent> vehicleLanguage = cdsDataHub.hook(CarData.Vehicle.LANGUAGE, 10000);
        Observable<CarDataEvent> vehicleType = cdsDataHub.hook(CarData.Vehicle.TYPE, 10000);
        Observable<CarDataEvent> vehicleUnit = cdsDataHub.hook(CarData.Vehicle.UNITS, 10000);
        Observable<CarDataEvent> vehicleUnitSpeed = cdsDataHub.hook(CarData.Vehicle.UNIT_SPEED, 10000);

        Func6<CarDataEvent, CarDataEvent, CarDataEvent, CarDataEvent, CarDataEvent, CarDataEvent, VehicleMetaInfo> toMetaInfo =
                new Func6<CarDataEvent, CarDataEvent, CarDataEvent, CarDataEvent, CarDataEvent, CarDataEvent, VehicleMetaInfo>() {
            @Override
            public VehicleMetaInfo call(
                    CarDataEvent vehicleVin,
                    CarDataEvent vehicleCountry,
                    CarDataEvent vehicleLanguage,
                    CarDataEvent vehicleType,
                    CarDataEvent vehicleUnits,
                    CarDataEvent vehicleUnitSpeed) {
                // Each cast assumes the hub delivers the matching data type for that key; a
                // mismatch throws inside the stream and reaches the error handler below.
                return vehicleMetaInfoFactory
                        .createVehicleMetaInfo((VehicleVin) vehicleVin.value,
                                (VehicleCountry) vehicleCountry.value,
                                (VehicleLanguage) vehicleLanguage.value,
                                (VehicleType) vehicleType.value,
                                (VehicleUnits) vehicleUnits.value,
                                (VehicleUnitSpeed) vehicleUnitSpeed.value);
            }
        };

        Action1<VehicleMetaInfo> relayAction = new Action1<VehicleMetaInfo>() {
            @Override
            public void call(VehicleMetaInfo vehicleMetaInfo) {
                metaInformation.call(vehicleMetaInfo);
            }
        };

        // combineLatest emits nothing until all six hooks have emitted at least once, then emits
        // again whenever any one changes, reusing the latest value of the other five.
        Observable<Object> obs = Observable.combineLatest(vin, countryCode, vehicleLanguage, vehicleType,
                vehicleUnit, vehicleUnitSpeed, toMetaInfo)
                .doOnNext(relayAction)
                .compose(applyStackReset("safeVehicleMetaInfoObservable"));


        // The factory rebuilds this same chain from fresh hooks, so the error handler can swap in
        // a new copy instead of ending the stream; the rebuild also calls notifyCallStackFor
        // again.
        return obs.compose(applyErrorHandler("safeVehicleMetaInfoObservable", new Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                return safeVehicleMetaInfoObservable();
            }
        })).compose(applyLogger("Vehicle meta info"));
    }

    @NonNull
    private Observable<Object> safeVehicleUnitSpeedObservable() {
        notifyCallStackFor("safeVehicleUnitSpeedObservable");
        Observable<CarDataEvent> vehicleUnitSpeed = cdsDataHub.hook(CarData.Vehicle.UNIT_SPEED, 10000);

        Observable<Object> obs = vehicleUnitSpeed
                .doOnNext(new Action1<CarDataEvent>() {
                    @Override
                    public void call(CarDataEvent carDataEvent) {
                        // Only the unit-speed value is kept; the rest of the event is dropped
                        // before it reaches the relay.
                        VehicleUnitSpeed unitSpeed = (VehicleUnitSpeed) carDataEvent.value;
                        // Qualified with CdsMetaService.this because the local variable
                        // vehicleUnitSpeed shadows the relay field of the same name.
                        CdsMetaService.this.vehicleUnitSpeed.call(unitSpeed);
                    }
                })
                .compose(applyStackReset("safeVehicleUnitSpeedObservable"));

        return obs.compose(applyErrorHandler("safeVehicleUnitSpeedObservable", new Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                return safeVehicleUnitSpeedObservable();
            }
        })).compose(applyLogger("Unit speed"));
    }

    @NonNull
    private Observable<Object> safeVehicleUnitsObservable() {
        notifyCallStackFor("safeVehicleUnitsObservable");
        Observable<CarDataEvent> vehicleUnit = cdsDataHub.hook(CarData.Vehicle.UNITS, 10000);

        Observable<Object> obs = vehicleUnit
                .doOnNext(new Action1<CarDataEvent>() {
                    @Override
                    public void call(CarDataEvent carDataEvent) {
                        VehicleUnits value = (VehicleUnits) carDataEvent.value;
                        // Here no local shadows the field, so the relay is reached directly; the
                        // surrounding flow matches the unit-speed chain.
                        vehicleUnits.call(value);
                    }
                })
                .compose(applyStackReset("safeVehicleUnitsObservable"));

        return obs.compose(applyErrorHandler("safeVehicleUnitsObservable", new Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                return safeVehicleUnitsObservable();
            }
        })).compose(applyLogger("Units"));
    }

    @NonNull
    private Observable<Object> safeVehicleLanguageObservable() {
        notifyCallStackFor("safeVehicleLanguageObservable");
        // Shares the LANGUAGE key with the meta-info chain, so one language change updates both
        // the language relay and the combined meta info.
        Observable<CarDataEvent> language = cdsDataHub.hook(CarData.Vehicle.LANGUAGE, 10000);

        Observable<Object> obs = language
                .doOnNext(new Action1<CarDataEvent>() {
                    @Override
                    public void call(CarDataEvent carDataEvent) {
                        VehicleLanguage value = (VehicleLanguage) carDataEvent.value;
                        // Resolves to the relay field, since this method names its local
                        // observable language rather than vehicleLanguage.
                        vehicleLanguage.call(value);
                    }
                })
                .compose(applyStackReset("safeVehicleLanguageObservable"));

        return obs.compose(applyErrorHandler("safeVehicleLanguageObservable", new Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                return safeVehicleLanguageObservable();
            }
        })).compose(applyLogger("Vehicle language"));
    }

    @Override
    @NonNull
    public Observable<VehicleMetaInfo> metaInformation() {
        // asObservable hides the relay, so callers can subscribe but cannot push values into it.
        return metaInformation.asObservable();
    }

    @Override
    @NonNull
    public Observable<VehicleUnits> vehicleUnits() {
        return vehicleUnits.asObservable();
    }

    @Override
    @NonNull
    public Observable<VehicleUnitSpeed> vehicleUnitSpeed() {
        return vehicleUnitSpeed.asObservable();
    }

    @Override
    @NonNull
    public Observable<VehicleLanguage> vehicleLanguage() {
        return vehicleLanguage.asObservable();
    }

    @Override
    @NonNull
    public VehicleLanguage lastVehicleLanguage() {
        // Before the first language emission, or if highFive never succeeded, this yields the
        // fixed English (UK) default rather than null, keeping the NonNull contract.
        if (this.vehicleLanguage.hasValue()) {
            return this.vehicleLanguage.getValue();
        }
        return VehicleLanguage.EN_UK;
    }

    @Override
    @NonNull
    public VehicleUnits lastVehicleUnits() {
        // Same fallback pattern: DEFAULT is returned until the units chain has emitted once.
        if (this.vehicleUnits.hasValue()) {
            return this.vehicleUnits.getValue();
        }
        return VehicleUnits.DEFAULT;
    }

    @Override
    @NonNull
    public VehicleUnitSpeed lastVehicleUnitSpeed() {
        // Same fallback pattern: DEFAULT is returned until the unit-speed chain has emitted once.
        if (this.vehicleUnitSpeed.hasValue()) {
            return this.vehicleUnitSpeed.getValue();
        }
        return VehicleUnitSpeed.DEFAULT;
    }

    @Override
    public boolean isReady() {
        return this.isReady;
    }
}
