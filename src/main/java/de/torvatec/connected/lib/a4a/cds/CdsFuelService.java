/*
 * Bridges the car's fuel sensor feed from the injected CDS data hub into a stream of
 * VehicleFuelInfo values. highFive starts the hub, then subscribes an internal pipeline whose
 * doOnNext step converts each fuel event through the factory and pushes it into a relay that
 * fuelInformation exposes; mopUp drops that subscription again. The isReady flag guards both calls
 * so repeats are no-ops, and the injected fields must be set before highFive runs, which the
 * constructor ensures.
 */
package de.torvatec.connected.lib.a4a.cds;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay.PublishRelay;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.SensorFuel;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleFuelInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.VehicleFuelInfo;
import de.torvatec.connected.lib.a4a.common.internal.SafeObservableSupport;
import de.torvatec.connected.lib.di.AppInjector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Provides access to fuel data from the CDS data hub.
 */
public class CdsFuelService extends SafeObservableSupport implements ICdsFuelService {

    /**
     * The logger is looked up by the name "a4a" rather than by class, so its output is grouped
     * under that name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * These three fields are package-private rather than private so the members injector in this
     * package can assign them; each is null until inject() has run.
     */
    ICdsDataHub cdsDataHub;

    CompositeSubscription disposables;

    IVehicleFuelInfoFactory vehicleFuelInfoFactory;

    /**
     * A PublishRelay replays nothing, so subscribers see only readings pushed after they
     * subscribe, and it carries no error or completion, so callers' streams are not ended by
     * failures in the sensor pipeline.
     */
    private PublishRelay<VehicleFuelInfo> fuelInformation;

    /**
     * Set true only after the sensor subscription has been added and back to false in mopUp; this
     * is what makes both lifecycle calls idempotent.
     */
    private boolean isReady;

    public CdsFuelService() {
        // The relay exists from construction on, so fuelInformation() can be subscribed to before
        // highFive is called.
        fuelInformation = PublishRelay.create();
        inject();
    }

    private void inject() {
        AppInjector.get().getAppComponent().inject(this);
    }

    @Override
    public void highFive(@NonNull CarContext carcontext) {
        if (isReady) {
            LOGGER.trace("I am already running, no need to start again. All good.");
            return;
        }

        // The hub is started first and checked afterwards; if it is still not ready, nothing is
        // subscribed and isReady stays false, so a later highFive call tries again from the start.
        cdsDataHub.highFive(carcontext);
        if (!cdsDataHub.isReady()) {
            LOGGER.warn("Could not ready CdsFuelService");
            return;
        }

        // Keeping the subscription in the composite is what lets mopUp cancel it later.
        disposables.add(makeFuelInfoSubscription());
        isReady = true;
    }

    @Override
    public void mopUp() {
        if (!isReady) {
            LOGGER.trace("I am not running, no need to mopUp.");
            return;
        }

        // clear() unsubscribes the pipeline but leaves the composite usable, so a later highFive
        // can add a new subscription to it.
        disposables.clear();
        clearCallStack();
        isReady = false;
    }

    @NonNull
    private Subscription makeFuelInfoSubscription() {
        // The observer adds no behaviour of its own; the subscription exists to keep the pipeline
        // running, since the values are consumed in its doOnNext step.
        return safeVehicleFuelObservable().subscribe(getEmptyObserver());
    }

    @NonNull
    private Observable<Object> safeVehicleFuelObservable() {
        // Each call records itself via notifyCallStackFor before building a new pipeline; the hook
        // below asks for the FUEL sensor with a maximum data age of 5000 ms, i.e. five seconds.
        notifyCallStackFor("safeVehicleFuelObservable");

        // 71 is the CDS id of the fuel sensor data
        return cdsDataHub.hook(CarData.Sensors.FUEL, 5000)
                .doOnNext(new rx.functions.Action1<CarDataEvent>() {
                    @Override
                    public void call(CarDataEvent data) {
                        // data.value is cast without a check, so any other value type throws
                        // ClassCastException, which doOnNext turns into an error on the stream
                        // that then reaches the error handler below.
                        final SensorFuel sensorFuel = (SensorFuel) data.value;
                        // Level, remaining range and reserve flag are passed in that order to the
                        // factory, and the result goes to everyone subscribed to
                        // fuelInformation().
                        fuelInformation.call(vehicleFuelInfoFactory.createVehicleFuelInfo(
                                sensorFuel.level,
                                sensorFuel.remainingRange,
                                sensorFuel.isOnReserve));
                    }
                }) // Update VehicleFuelInfo
                .compose(applyStackReset("safeVehicleFuelObservable"))
                .compose(applyErrorHandler("safeVehicleFuelObservable", new rx.functions.Func0<Observable<Object>>() {
                    @Override
                    public Observable<Object> call() {
                        // The error handler is given a supplier that builds a fresh pipeline by
                        // calling this method again, so the hook is requested anew instead of
                        // reusing the failed stream.
                        return safeVehicleFuelObservable();
                    }
                }))
                .compose(applyLogger("Sensor fuel"));
    }

    @Override
    @NonNull
    public Observable<VehicleFuelInfo> fuelInformation() {
        // asObservable hides the relay, so callers can only subscribe and cannot push values into
        // it.
        return fuelInformation.asObservable();
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

}
