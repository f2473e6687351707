/*
 * Asks the remote service to enable remote services for a VIN and, on an accepted result, fetches
 * the vehicle from the repository with a predicate that turns true once any remote service is
 * reported active or three minutes pass. Each fetched vehicle is mapped to a boolean, and an
 * activated one becomes the repository's active vehicle.
 */
package de.torvatec.connected.lib.cararea.helper;

import de.torvatec.connected.lib.common.utils.RemoteServiceChecker;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import com.torvatec.remote.remoteCommunication.climatetimer.ActivationResult;
import com.torvatec.remote.remoteCommunication.model.VehicleData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RemoteActivationHandler implements RemoteActivator {
    /**
     * Upper bound of three minutes after which the predicate reports true even without activation.
     */
    private static final long timeoutMillis = TimeUnit.MINUTES.toMillis(3);

    private RemoteCommandService remoteService;
    VehicleRepository vehicle;
    private RemoteServiceChecker settings;

    public RemoteActivationHandler(RemoteCommandService remoteService, VehicleRepository vehicle, RemoteServiceChecker settings) {
        this.remoteService = remoteService;
        this.vehicle = vehicle;
        this.settings = settings;
    }

    @Override
    public Observable<Boolean> activate(String vin) {
        return remoteService.setRemoteEnabled(vin, true)
                .flatMapObservable(new ActivationResponseHandler(vin));
    }

    public BiPredicate<VehicleData, Integer> createRetryPredicate() {
        return new BiPredicate<VehicleData, Integer>() {
            // Set when createRetryPredicate runs, so each predicate measures its own window from
            // creation rather than from its first test.
            private long startTime = System.currentTimeMillis();

            @Override
            public boolean test(VehicleData vehicleData, Integer attempts) throws Exception {
                return shouldRetry(vehicleData, attempts);
            }

            public boolean shouldRetry(VehicleData vehicleData, Integer attempts) throws Exception {
                // The attempts count is not consulted; only activation state and elapsed time
                // decide the result.
                return settings.isAnyRemoteServiceActivated(vehicleData) || System.currentTimeMillis() >= startTime + timeoutMillis;
            }
        };
    }

    class ActivationResponseHandler implements Function<ActivationResult, ObservableSource<? extends Boolean>> {
        final String vin;
        /**
         * Belongs to one activate call; once set true it is never reset, so later vehicles in the
         * same stream also yield true.
         */
        boolean activated;

        ActivationResponseHandler(String vin) {
            this.vin = vin;
            this.activated = false;
        }

        @Override
        public ObservableSource<? extends Boolean> apply(ActivationResult response) throws Exception {
            return handleResponse(response);
        }

        public ObservableSource<? extends Boolean> handleResponse(ActivationResult response) throws Exception {
            // Both OK and ORDER_IN_PROGRESS count as accepted and lead to the fetch.
            if (ActivationResult.OK.equals(response) || ActivationResult.ORDER_IN_PROGRESS.equals(response)) {
                return vehicle.fetchVehicleByVin(vin, createRetryPredicate())
                        .map(new ActivatedVehicleHandler());
            }

            // Any other result, including null, ends the stream with an error that carries no
            // message.
            return Observable.error(new Throwable());
        }

        class ActivatedVehicleHandler implements Function<ConnectedVehicle2, Boolean> {
            @Override
            public Boolean apply(ConnectedVehicle2 vehicle) throws Exception {
                return handleVehicle(vehicle);
            }

            public Boolean handleVehicle(ConnectedVehicle2 vehicle) throws Exception {
                if (vehicle.isRemoteServicesActivated()) {
                    activated = true;
                    // Qualified access is needed because the parameter named vehicle hides the
                    // repository field.
                    RemoteActivationHandler.this.vehicle.setActiveVehicle(vehicle);
                }
                return activated;
            }
        }
    }
}
