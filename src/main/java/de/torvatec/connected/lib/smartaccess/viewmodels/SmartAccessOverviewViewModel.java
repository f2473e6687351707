/*
 * Builds one merged stream of navigation routes for the smart access overview screen. The
 * constructor wires tap relays and service loads into seven route streams, and getRecords merges
 * them. addStateListener and addListener push taps into the relays and decide between activation
 * and details routes. Load errors go to errorRelay and reach the screen as data loading error
 * routes. The relays are PublishRelays, so a tap made while nothing subscribes to getRecords
 * produces no route.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import com.jakewharton.rxrelay2.PublishRelay;
import de.torvatec.connected.lib.common.kotlin_extensions.DateExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.smartaccess.routes.ShowSlaveSlotsWithPendingInvitation;
import de.torvatec.connected.lib.smartaccess.routes.ShowSlaveSlotsWithoutPendingInvitation;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessOverviewDataLoadingErrorRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessOverviewRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessVehicleDetailsScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.UserSlotDetailsScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.ActivationScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.DeviceNotCompatibleRoute;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Date;
import java.util.List;

public final class SmartAccessOverviewViewModel implements SmartAccessDataSource {

    private final SmartAccessService smartAccessService;

    private final VehicleImageLoader vehicleImageService;

    /**
     * Threshold in days for isExpired; a date closer than this counts as expiring.
     */
    private final int expirationWarningDays;

    /*
     * Observable streams used for generating states.
     */

    private final Observable<SmartAccessOverviewRoute> activationRoutes;

    private final Observable<UserSlot> userSlots;

    private final Observable<List<SmartAccessVehicle>> smartAccessVehicles;

    private final Observable<Boolean> compatibilityState;

    public SmartAccessOverviewViewModel(SmartAccessService smartAccessService,
                                        VehicleImageLoader vehicleImageService,
                                        int expirationWarningDays) {
        this.smartAccessService = smartAccessService;
        this.vehicleImageService = vehicleImageService;
        this.expirationWarningDays = expirationWarningDays;

        /*
         * Relays
         */

        activationRelay = PublishRelay.create();
        vinRelay = PublishRelay.create();
        userSlotIdRelay = PublishRelay.create();
        errorRelay = PublishRelay.create();

        /*
         * Observable streams used for generating states.
         */

        slaveSlotDetailsRoutes = userSlotIdRelay
                .map(SlaveSlotDetailsRouteMapper.INSTANCE);

        vehicleDetailsRoutes = vinRelay
                .map(VehicleDetailsRouteMapper.INSTANCE);

        // The inner function reads compatibilityState only when a tap arrives, after the
        // constructor has assigned it further down. A compatible device passes the tapped route
        // through; otherwise it yields DeviceNotCompatibleRoute. A failing check becomes an error
        // route via onErrorReturn, so the merged stream is not ended.
        activationRoutes = activationRelay
                .flatMap(new Function<ActivationScreenRoute, ObservableSource<? extends SmartAccessOverviewRoute>>() {
                    @Override
                    public ObservableSource<? extends SmartAccessOverviewRoute> apply(final ActivationScreenRoute activationScreenRoute) throws Exception {
                        return compatibilityState
                                .map(new Function<Boolean, SmartAccessOverviewRoute>() {
                                    @Override
                                    public SmartAccessOverviewRoute apply(
                                            Boolean isCompatible) {
                                        if (isCompatible) {
                                            return activationScreenRoute;
                                        } else {
                                            return DeviceNotCompatibleRoute.INSTANCE;
                                        }
                                    }
                                })
                                .onErrorReturn(ActivationErrorMapper.INSTANCE);
                    }
                });

        // replay(1).autoConnect starts the load on the first subscriber and shares the cached list
        // with both slot filters, so the service is called once. flatMapIterable then emits the
        // slots one by one.
        userSlots = RxJavaExtensionsKt.handleError(smartAccessService.getAllPackages()
                        .toObservable(), errorRelay)
                .replay(1)
                .autoConnect()
                .flatMapIterable(IdentityListFunction.INSTANCE);

        // The load starts on first subscription, and the cached list is replayed to later
        // subscribers instead of reloading.
        smartAccessVehicles = RxJavaExtensionsKt.handleError(smartAccessService.getPackageGroups()
                        .toObservable(), errorRelay)
                .replay(1)
                .autoConnect();

        compatibilityState = smartAccessService.checkDeviceCompatibility(false)
                .toObservable();

        vehiclesRoutes = smartAccessVehicles
                .map(VehiclesRouteMapper.INSTANCE);

        // toList emits only when the slot stream completes, which happens after the one loaded
        // list. For example, three slots, two in WAIT_FOR_ACCEPT, give a pending route with two
        // slots here and a non-pending route with one below. An empty load gives an empty list to
        // each route.
        slaveSlotsWithPendingRoutes = userSlots
                .filter(new Predicate<UserSlot>() {
                    @Override
                    public boolean test(UserSlot userSlot) {
                        return isWaitingForAccept(userSlot);
                    }
                })
                .toList()
                .toObservable()
                .map(PendingSlotsRouteMapper.INSTANCE);

        slaveSlotsWithoutPendingRoutes = userSlots
                .filter(new Predicate<UserSlot>() {
                    @Override
                    public boolean test(UserSlot userSlot) {
                        return !isWaitingForAccept(userSlot);
                    }
                })
                .toList()
                .toObservable()
                .map(NonPendingSlotsRouteMapper.INSTANCE);

        dataLoadingErrorRoutes = errorRelay.map(OverviewDataLoadingErrorMapper.INSTANCE);

        // The list order does not set emission order; merge passes on each route as its source
        // emits it.
        routeSources = CollectionsKt.listOf(dataLoadingErrorRoutes, activationRoutes, vehicleDetailsRoutes, slaveSlotDetailsRoutes, vehiclesRoutes, slaveSlotsWithPendingRoutes, slaveSlotsWithoutPendingRoutes);
    }

    @Override
    public Observable<SmartAccessOverviewRoute> getRecords() {
        // Each call builds a new merged subscription, but the replayed loads are shared, so only
        // the first subscriber triggers them.
        return RxJavaExtensionsKt.observeObservableOnMainThread(
                Observable.merge(routeSources)
        );
    }

    @Override
    public void addStateListener(UserSlot userSlot) {
        // Any activation status, including WAIT_FOR_ACCEPT, opens the activation screen as SLAVE
        // with the user slot id. Other statuses open slot details.
        if (isActivationStatus(userSlot.getStatus())) {
            this.activationRelay.accept(new ActivationScreenRoute(userSlot.getUserSlotId(), UserSlot.UserSlotType.SLAVE));
        } else {
            this.userSlotIdRelay.accept(userSlot.getUserSlotId());
        }
    }

    private final PublishRelay<ActivationScreenRoute> activationRelay;

    private final PublishRelay<String> vinRelay;

    private final PublishRelay<String> userSlotIdRelay;

    private final Observable<ShowSlaveSlotsWithPendingInvitation> slaveSlotsWithPendingRoutes;

    private final Observable<ShowSlaveSlotsWithoutPendingInvitation> slaveSlotsWithoutPendingRoutes;

    private final Observable<SmartAccessVehicleDetailsScreenRoute> vehicleDetailsRoutes;

    private final Observable<SmartAccessOverviewRoute> vehiclesRoutes;

    private final PublishRelay<Throwable> errorRelay;

    private final Observable<SmartAccessOverviewDataLoadingErrorRoute> dataLoadingErrorRoutes;

    private final Observable<UserSlotDetailsScreenRoute> slaveSlotDetailsRoutes;

    private final List<Observable<? extends SmartAccessOverviewRoute>> routeSources;

    @Override
    public void addListener(SmartAccessVehicle smartAccessVehicle) {
        // Only a master vehicle can need activation: when it has no master slot, or its master
        // slot is in an activation status. Activation routes are keyed by VIN as MASTER. Every
        // other vehicle opens the vehicle details by VIN.
        boolean isActivationRequired = false;

        if (smartAccessVehicle.isMaster()) {
            if (smartAccessVehicle.getMasterSlot() == null) {
                isActivationRequired = true;
            } else if (isActivationStatus(smartAccessVehicle.getMasterSlot().getStatus())) {
                isActivationRequired = true;
            }
        }

        if (isActivationRequired) {
            this.activationRelay.accept(new ActivationScreenRoute(smartAccessVehicle.getVin(), UserSlot.UserSlotType.MASTER));
        } else {
            this.vinRelay.accept(smartAccessVehicle.getVin());
        }
    }

    @Override
    public Single<File> loadFile(String vin) {
        return RxJavaExtensionsKt.observeSingleOnMainThread(
                vehicleImageService.getVehicleImage(vin)
        );
    }

    @Override
    public boolean isExpired(Date expirationDate) {
        // Counts from the current time. With 30 warning days, a date 10 days ahead gives 10 < 30,
        // so true; a date 30 days ahead gives false.
        long daysUntilExpiration = DateExtensionsKt.daysUntil(new Date(), expirationDate);
        return daysUntilExpiration < expirationWarningDays;
    }

    @Override
    public long daysUntil(Date expirationDate) {
        return DateExtensionsKt.daysUntil(new Date(), expirationDate);
    }

    private boolean isWaitingForAccept(UserSlot userSlot) {
        // Intrinsics.areEqual is null safe, so a slot with a null status counts as not pending.
        return Intrinsics.areEqual((Object) userSlot.getStatus(), (Object) UserSlot.UserSlotStatus.WAIT_FOR_ACCEPT);
    }

    private boolean isActivationStatus(UserSlot.UserSlotStatus status){
        // Each of these five statuses sends a tap to the activation flow instead of the details
        // screens.
        return Intrinsics.areEqual(status, UserSlot.UserSlotStatus.CREATED) || Intrinsics.areEqual(status, UserSlot.UserSlotStatus.WAIT_FOR_ACCEPT) ||
               Intrinsics.areEqual(status, UserSlot.UserSlotStatus.WAIT_FOR_KEY_INSTALLATION) || Intrinsics.areEqual(status, UserSlot.UserSlotStatus.WAIT_FOR_PERMISSION_ACTIVATION) ||
               Intrinsics.areEqual(status, UserSlot.UserSlotStatus.PREPARATION_ERROR);
    }
}
