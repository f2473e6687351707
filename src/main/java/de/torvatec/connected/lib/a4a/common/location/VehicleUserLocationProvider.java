/*
 * Keeps one shared user location, fed from the vehicle's navigation data, and republishes it to
 * any number of observers. highFive starts the data hub, then starts the navigation service if it
 * is not ready yet, and then subscribes to vehicle locations. mopUp disposes that subscription.
 * The newest location is held in a BehaviorRelay, so late subscribers and lastKnownLocation get
 * the most recent value, and that value is still there after mopUp. Dependencies are
 * field-injected from the constructor, so the app component must exist before the first
 * getInstance call.
 */
package de.torvatec.connected.lib.a4a.common.location;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.CarContext;
import com.velmeto.api.maps.model.LatLng;
import com.jakewharton.rxrelay2.BehaviorRelay;

import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleUserLocationProvider implements IVehicleUserLocationProvider {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * This field and the three below are assigned by the members injector during inject(). They
     * stay package-visible so that injector can write them, and they are null until the
     * constructor's inject() call returns.
     */
    ICdsNavigationService cdsNavigationService;

    LocationProvider userLocationProvider;

    SchedulerSource schedulerProvider;

    CompositeDisposable compositeDisposable;

    ICdsDataHub cdsDataHub;

    /**
     * Keeps the newest location and replays it to each new subscriber. It is never cleared, so a
     * value pushed before mopUp survives a restart.
     */
    private BehaviorRelay<LatLng> location;

    /**
     * Set to true only after the subscription is added in highFive, and back to false in mopUp.
     * Repeated calls to either method then return early and do nothing.
     */
    private boolean isReady;

    private VehicleUserLocationProvider() {
        // Created before injection, so locationUpdate and lastKnownLocation have a relay to use
        // even before highFive has run.
        location = BehaviorRelay.create();
        inject();
    }

    /**
     * Getter for instance.
     *
     * @return an instance of the {@link VehicleUserLocationProvider}.
     */
    public static VehicleUserLocationProvider getInstance() {
        // Holder idiom: INSTANCE is built when InstanceLoader is first touched here, and class
        // initialisation makes that lazy and thread-safe.
        return VehicleUserLocationProvider.InstanceLoader.INSTANCE;
    }

    /**
     * Returns the singleton instance.
     *
     * @return Singleton instance of this class.
     */
    private VehicleUserLocationProvider readResolve() {
        return InstanceLoader.INSTANCE;
    }

    private void inject() {
        AppInjector.get().getAppComponent().inject(this);
    }

    @Override
    public void highFive(@NonNull CarContext carContext) {
        if (isReady) {
            LOGGER.trace("I am already running, no need to start again. All good.");
            return;
        }

        // The hub is started first. If it does not report ready, the method returns with isReady
        // still false, so a later highFive call tries again.
        cdsDataHub.highFive(carContext);

        if (!cdsDataHub.isReady()) {
            LOGGER.warn("Could not ready VehicleLocationServiceProvider");
            return;
        }

        // The navigation service is only started when it is not already ready, so a running
        // service is not started twice.
        if (!cdsNavigationService.isReady()) {
            cdsNavigationService.highFive(carContext);
        }

        compositeDisposable.add(makeLocationForOnboardUseSubscription());
        isReady = true;
    }

    @Override
    public void mopUp() {
        if (!isReady) {
            LOGGER.trace("I am not running, no need to mopUp.");
            return;
        }

        // clear() disposes the subscriptions but leaves the composite usable, so a later highFive
        // can add a new one.
        compositeDisposable.clear();
        isReady = false;
    }

    @NonNull
    private Disposable makeLocationForOnboardUseSubscription() {
        // Seeds the relay synchronously with the device's last location, so observers get a value
        // before the vehicle reports one. The vehicle stream is then delivered on the io2
        // scheduler, and an error from it is only logged and ends that subscription.
        LatLng lastKnownLocation = userLocationProvider.getLastLatLng();
        if (lastKnownLocation != null) {
            location.accept(lastKnownLocation);
        }
        // Falls back to the phone's last known location when the vehicle reports none
        return RxJavaExtensionsKt.mapNotNullObservable(RxJavaInterop.toV2Observable(cdsNavigationService.vehicleLocation()),
                info -> info.getGeoLocation() == null ?
                        userLocationProvider.getLastLatLng() :
                        info.getGeoLocation())
                .observeOn(schedulerProvider.io2())
                .subscribe(latLng -> location.accept(latLng),
                        e -> LOGGER.error("Unable to get user's last known location", e));
    }

    @NonNull
    @Override
    public Observable<LatLng> locationUpdate() {
        // Returns the relay itself, so each subscriber gets the current value at once and then
        // later updates.
        return location;
    }

    @Nullable
    @Override
    public LatLng lastKnownLocation() {
        // Null until any location has been pushed into the relay.
        return location.hasValue() ? location.getValue() : null;
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    private static class InstanceLoader {

        private static final VehicleUserLocationProvider INSTANCE = new VehicleUserLocationProvider();

        private InstanceLoader() {
        }
    }
}
