/*
 * Drives master activation for one vehicle. The package details fetched by VIN are shared as one
 * replayed stream, and three route streams derive from it: one reports dealer authorization or the
 * master slot status, one shows the vehicle model, and one deletes the service package and reports
 * progress or failure. Fetch errors go to the inherited error relay, and the derived streams are
 * registered with the base class through setDeviceStream and getRouteSources.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageIdNotAvailableRoute;
import de.torvatec.connected.lib.smartaccess.routes.ShowActivationStatusRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationRoute;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collection;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the logic for the Smart Access Master Activation
 * component.
 */
public final class SmartAccessMasterActivationViewModel
        extends BaseSmartAccessActivationViewModel {

    private final Observable<SmartAccessActivationRoute> dealerAuthorization;
    private final Observable<SmartAccessActivationRoute> vehicleModelInfo;

    private final SmartAccessService smartAccessService;
    private final Observable<SmartAccessVehicle> vehicleStream;

    private final Logger logger;

    /**
     * Through refCount, the service Single is subscribed only once a derived stream is subscribed.
     */
    public SmartAccessMasterActivationViewModel(SmartAccessService smartAccessService, String vin) {
        super();
        this.smartAccessService = smartAccessService;
        this.logger = LoggerFactory.getLogger("app");
        // Converted to an Observable so it can be shared with replay and refCount below.
        Observable<SmartAccessVehicle> vehicleObservable = this.smartAccessService.getPackageDetails(vin, false).toObservable();
        // handleError sends failures to the error relay; replay(1).refCount() lets derived streams
        // subscribed together share one package details request, and a subscriber that joins while
        // connected receives the last vehicle instead of causing another fetch.
        this.vehicleStream = RxJavaExtensionsKt.handleError(vehicleObservable, getErrorRelay()).replay(1).refCount();
        Observable<SmartAccessActivationRoute> authorizationRoutes = this.vehicleStream.map(new Function<SmartAccessVehicle, SmartAccessActivationRoute>() {

            @Override
            public SmartAccessActivationRoute apply(SmartAccessVehicle vehicle) {
                return dealerIsAuthorized(vehicle);
            }

            public final SmartAccessActivationRoute dealerIsAuthorized(SmartAccessVehicle vehicle) {
                SmartAccessActivationRoute route;
                // The master slot is consulted only for an authorized dealer; otherwise the route
                // reports DEALER_AUTHORIZATION_MISSING whatever the slot holds.
                if (vehicle.isDealerAuthorized()) {
                    UserSlot userSlot = vehicle.getMasterSlot();
                    UserSlot.UserSlotStatus state;
                    // A vehicle without a master slot passes a null state on to mapActivationState
                    // rather than failing here.
                    if (userSlot != null) {
                        state = userSlot.getStatus();
                    } else {
                        state = null;
                    }
                    SmartAccessStatus status = SmartAccessMasterActivationViewModel.this.mapActivationState(state);
                    route = new ShowActivationStatusRoute(status);
                } else {
                    SmartAccessStatus status = SmartAccessStatus.DEALER_AUTHORIZATION_MISSING;
                    route = new ShowActivationStatusRoute(status);
                }
                return route;
            }
        });
        this.dealerAuthorization = authorizationRoutes;
        Observable<SmartAccessActivationRoute> modelRoutes = this.vehicleStream.map(ShowVehicleModel.INSTANCE);
        this.vehicleModelInfo = modelRoutes;
        // flatMap lets each vehicle produce a stream of its own: either a single missing-id route
        // or the result of the deletion.
        Observable<SmartAccessActivationRoute> deviceStream = this.vehicleStream.flatMap(new Function<SmartAccessVehicle, Observable<SmartAccessActivationRoute>>() {

            @Override
            public Observable<SmartAccessActivationRoute> apply(SmartAccessVehicle vehicle) {
                return mapDeviceState(vehicle);
            }

            public final Observable<SmartAccessActivationRoute> mapDeviceState(SmartAccessVehicle vehicle) {
                Observable<SmartAccessActivationRoute> deviceState;
                // Without a service package id the service is never called; an error is logged and
                // ServicePackageIdNotAvailableRoute is emitted instead.
                if (vehicle.getServicePackageId() == null) {
                    logger.error("Service package id must not be null!");
                    deviceState = Observable.just(ServicePackageIdNotAvailableRoute.INSTANCE);
                } else {
                    Completable deviceCompletable = SmartAccessMasterActivationViewModel.this.smartAccessService.deletePackage(vehicle.getServicePackageId());
                    // deletePackage is a Completable with no value, so andThen appends a Unit to
                    // have something to map.
                    Observable<Unit> just = Observable.just(Unit.INSTANCE);
                    // A successful deletion becomes the in-progress route, and onErrorReturn turns
                    // any failure into the failed route, so the device stream ends normally
                    // instead of erroring.
                    deviceState = deviceCompletable.andThen(just).map(MapDeviceInProgress.INSTANCE).onErrorReturn(MapDeviceFailed.INSTANCE);
                }
                return deviceState;
            }
        });
        // The device stream goes to the base class separately from the two route sources added
        // below.
        setDeviceStream(deviceStream);
        // Both added streams read vehicleStream, so together with the device stream they draw on
        // the one shared fetch.
        getRouteSources().addAll((Collection) kotlin.collections.CollectionsKt.mutableListOf(this.dealerAuthorization, this.vehicleModelInfo));
    }

}
