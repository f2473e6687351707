/*
 * Turns vehicle-connect notifications into a stream of ConnectedVehicle2 objects. vehicleConnected
 * pushes true into a relay that starts at false. getVehicle reacts to each true by reading the
 * short VIN from the status streams, retrying with backoff, and dropping invalid VINs. It then
 * resolves each VIN through retrieveVehicle. That method prefers a vehicle already in storage and
 * adjusts its A4A state; otherwise it fetches the vehicle type remotely and builds a new vehicle
 * through the factory.
 */
package de.torvatec.connected.lib.a4a.common.vehicle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.sysalio.connected.car.data.VehicleVin;

import com.torvatec.remote.remoteCommunication.model.vehicle.VehicleType2;

import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams;
import de.torvatec.connected.lib.common.kotlin_extensions.CdsValueExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"squid:MethodCyclomaticComplexity", "pmd:CyclomaticComplexity"})
public final class ConnectedVehicleService implements IConnectedVehicleService {


    private final VehicleStatusStreams statusFacade;

    private final RemoteService remoteProxy;

    private final VehicleStorage vehicleStorage;

    private final ConnectedVehicleFactory2 vehicleFactory;

    // Holds the latest connection flag and hands it to each new subscriber at once, so a
    // getVehicle subscribed after a connect still starts a lookup.
    private final BehaviorRelay<Boolean> vehicleConnectedRelay;

    private final Logger logger = LoggerFactory.getLogger("a4a");

    public ConnectedVehicleService(VehicleStatusStreams statusFacade,
                                   RemoteService remoteProxy,
                                   VehicleStorage vehicleStorage,
                                   ConnectedVehicleFactory2 vehicleFactory) {
        this.statusFacade = statusFacade;
        this.remoteProxy = remoteProxy;
        this.vehicleStorage = vehicleStorage;
        this.vehicleFactory = vehicleFactory;

        // Starting at false keeps getVehicle idle until vehicleConnected is first called; nothing
        // here ever sets it back to false.
        vehicleConnectedRelay = BehaviorRelay.createDefault(false);

    }

    /**
     * Notifies this service about vehicle connect.
     */
    @Override
    public void vehicleConnected() {
        // Every call emits true again, even when it is already true, so each reconnect restarts
        // the VIN lookup in getVehicle.
        vehicleConnectedRelay.accept(true);
    }

    /**
     * @return An observable that streams a connected vehicle instance when available.
     */
    @Override
    public Observable<ConnectedVehicle2> getVehicle() {
        // Each true starts a fresh VIN read, and switchMap drops a read still in flight when a
        // newer notification arrives. DelayError holds inner errors back until the relay
        // terminates.
        final Observable<VehicleVin> vins = vehicleConnectedRelay
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean it) {
                        return it;
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean connected) {
                        logger.debug("Vehicle Connected");
                    }
                })
                .switchMapSingleDelayError(new Function<Boolean, Single<VehicleVin>>() {
                    @Override
                    public Single<VehicleVin> apply(Boolean it) {
                        // The TimeoutException predicate limits retries to timeouts, so any other
                        // failure goes straight to the delayed error path.
                        return RxJavaExtensionsKt.retryWithExponentialBackoff(
                                statusFacade.observeVin(),
                                2,
                                TimeUnit.SECONDS,
                                10,
                                ConnectedVehicleService$getVehicle$3$1.INSTANCE
                        );
                    }
                });

        // As with VINs, a newer valid VIN cancels any vehicle resolution still running for the
        // previous one.
        final Observable<ConnectedVehicle2> vehicles = filterOutInvalidVins(vins)
                .switchMapSingleDelayError(new Function<VehicleVin, Single<ConnectedVehicle2>>() {
                    @Override
                    public Single<ConnectedVehicle2> apply(VehicleVin validShortVin) {
                        return retrieveVehicle(validShortVin.vin);
                    }
                });

        return vehicles;
    }

    // The source is chosen when this method is called. The storage lookup runs at once rather than
    // at subscription, so a vehicle stored later is not seen by this Single.
    private Single<ConnectedVehicle2> retrieveVehicle(final String shortVin) {
        final ConnectedVehicle2 storedVehicle = vehicleStorage.getVehicleById(shortVin);
        final Single<ConnectedVehicle2> vehicleStream;

        // With no stored vehicle, the vehicle type is fetched remotely with backoff retry, and a
        // vehicle is built from the long VIN and model name it returns.
        if (storedVehicle == null) {
            vehicleStream = RxJavaExtensionsKt.retryWithExponentialBackoff$default(fetchVehicleType(shortVin), 2, TimeUnit.SECONDS, 10, null, 8, null)
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Runs only after the retrying Single finally fails, not on each
                            // attempt.
                            logger.debug("Failed to fetch long vin.");
                        }
                    }).map(new Function<VehicleType2, ConnectedVehicle2>() {
                        @Override
                        public ConnectedVehicle2 apply(VehicleType2 vehicleType) {
                            return vehicleFactory.createFromVinAndName(vehicleType.getVin(),
                                    vehicleType.getModelName());
                        }
                    });
        } else {
            // For a stored vehicle, the A4A adjustment is deferred until subscription through
            // fromCallable.
            vehicleStream = Single.fromCallable(new Callable<ConnectedVehicle2>() {
                @Override
                public ConnectedVehicle2 call() {
                    return ConnectedVehicleService.this.updateA4AConnectionType(storedVehicle);
                }
            });
        }

        return vehicleStream;
    }

    // Invalid VINs are dropped with an error log instead of failing the stream, so a later
    // emission can still succeed.
    private Observable<VehicleVin> filterOutInvalidVins(final Observable<VehicleVin> vins) {
        return vins.filter(new Predicate<VehicleVin>() {
            @Override
            public boolean test(VehicleVin shortVin) {
                boolean isValidVin = CdsValueExtensionsKt.isValidVin(shortVin);

                if (isValidVin) {
                    logger.debug("Received valid short VIN from vehicle: " + shortVin);
                } else {
                    logger.error("Received invalid short VIN from vehicle: " + shortVin);
                }
                return isValidVin;
            }
        });
    }

    private Single<VehicleType2> fetchVehicleType(final String validShortVin) {
        // This only logs success and failure; the error still reaches the caller unchanged.
        return RxJavaExtensionsKt.subscribeSingleOnIo(remoteProxy.fetchVehicleDetails(validShortVin))
                .doOnSuccess(new Consumer<VehicleType2>() {
                    @Override
                    public void accept(VehicleType2 vehicleType) {
                        logger.debug("Successfully fetched long VIN from server: " + vehicleType);
                    }

                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logger.warn("Error fetching long VIN from server", throwable);
                    }
                });
    }

    // Returns a factory copy only when the telematics state equals NONE and A4A is unsupported;
    // otherwise it returns the stored instance itself. Example: state NONE with isA4aSupported
    // false gives copyOf(vehicle), while NONE with support true returns the vehicle unchanged.
    private ConnectedVehicle2 updateA4AConnectionType(final ConnectedVehicle2 vehicleFromDb) {
        ConnectedVehicle2 vehicle = vehicleFromDb;
        if (Objects.equals(vehicle.getTelematicsState(), ConnectedVehicle.A4AStatus.NONE)) {
            if (!vehicle.isA4aSupported()) {
                vehicle = vehicleFactory.copyOf((ConnectedVehicle) vehicleFromDb);
            }
        }

        return vehicle;
    }

}
