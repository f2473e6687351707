package de.torvatec.connected.lib.smartaccess.services;

import com.jakewharton.rxrelay2.PublishRelay;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.routes.HideSmartAccessMenuItemRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToDeviceNotCompatibleRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToMasterActivationScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToOverviewScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToSlaveActivationScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToSmartAccessVehicleDetailsScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToUserSlotDetailsScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.ShowSmartAccessMenuItemRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerRoute;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

/**
 * The SmartAccessRouter takes all SmartAccess requests which influence the navigation drawer. Based on the result it
 * emits routes.
 */
public final class SmartAccessRouter implements VehicleDataEventSource {

    /**
     * Every route resolution zips the three shared sources below, so each of them must emit before
     * any route appears.
     */
    private final SmartAccessService smartAccessService;

    private final BenderFlags benderStorage;

    private final boolean forceEnabled;

    private final PublishRelay<Throwable> errorOccurredRelay;

    private final PublishRelay<Unit> navigationButtonRelay;

    private final Observable<List<UserSlot>> slaveSlots;

    private final Observable<List<SmartAccessVehicle>> smartAccessVehicles;

    private final Observable<Boolean> deviceCompatible;

    private final Observable<SmartAccessNavigationDrawerRoute> errorRoutes;

    /**
     * Constructor for the SmartAccessRouter. Depending on if the forceEnabled is true or not the
     * SmartAccessRouter behaves differently. If forceEnabled is true all routes get resolved even if
     * the hide SmartAccess flag is active in the Bender.
     *
     * @param smartAccessService - The smart access service.
     * @param benderStorage - The {@link BenderFlags}
     * @param forceEnable - If true this will ignore the applied bender flags.
     */
    public SmartAccessRouter(SmartAccessService smartAccessService, BenderFlags benderStorage, boolean forceEnable) {
        this.smartAccessService = smartAccessService;
        this.benderStorage = benderStorage;
        this.forceEnabled = forceEnable;
        this.errorOccurredRelay = PublishRelay.create();
        this.navigationButtonRelay = PublishRelay.create();

        // replay(1).refCount() shares one upstream request across both zips in this class and
        // hands late subscribers the latest list while the connection stays open. Once every
        // subscriber leaves, the next subscription asks the service again.
        this.slaveSlots = RxJavaExtensionsKt.handleError(Single.defer(() -> this.smartAccessService.getAllPackages())
                        .toObservable(), errorOccurredRelay)
                        .replay(1)
                        .refCount();

        this.smartAccessVehicles =
                        RxJavaExtensionsKt.handleError(Single.defer(() -> this.smartAccessService.getPackageGroups())
                                        .toObservable(), errorOccurredRelay)
                                        .replay(1)
                                        .refCount();

        this.deviceCompatible =
                        RxJavaExtensionsKt.handleError(Single.defer(() -> this.smartAccessService.checkDeviceCompatibility(false))
                                        .toObservable(), errorOccurredRelay)
                                        .replay(1)
                                        .refCount();

        // PublishRelay does not replay, so relay items sent while nobody subscribes to events()
        // never become error routes.
        this.errorRoutes = this.errorOccurredRelay.map(ErrorRouteMapper.INSTANCE);
    }

    @Override
    public void release() {
        // Each emission makes nextNavigationRoute resolve one more route.
        navigationButtonRelay.accept(Unit.INSTANCE);
    }

    /**
     * Resolves the next route each time the navigation button relay emits.
     *
     * @return Observable of the next navigation route, or an error route if resolving fails.
     */
    private Observable<SmartAccessNavigationDrawerRoute> nextNavigationRoute() {
        // onErrorReturn sits inside flatMap so that a failed resolution ends only that press's
        // inner stream. The subscription to navigationButtonRelay stays alive for later presses.
        return navigationButtonRelay.flatMap(unit -> {
                return Observable.zip(slaveSlots, smartAccessVehicles, deviceCompatible, (slaveSlots, smartAccessVehicles, deviceCompatible) ->
                                resolveRoute(slaveSlots, smartAccessVehicles, deviceCompatible))
                                .onErrorReturn(NextNavigationErrorMapper.INSTANCE);
        });
    }

    /**
     * Checks if we need to show smart access and resolves the next route.
     *
     * @return the route which shows or hides the smart access menu entry.
     */
    private Observable<SmartAccessNavigationDrawerRoute> shouldShowSmartAccess() {
        Observable<SmartAccessNavigationDrawerRoute> route;
        // The flag is read once, when events() builds the stream. Changing it later does not
        // switch between these branches.
        if (isSmartAccessEnabled()) {
            route = Observable.zip(slaveSlots, smartAccessVehicles, SmartAccessRouter.this::resolveSlotsRoute)
                            .onErrorReturn(ShouldShowErrorMapper.INSTANCE);
        } else {
            route = Observable.just(HideSmartAccessMenuItemRoute.INSTANCE);
        }
        return route;
    }

    @Override
    public Observable<SmartAccessNavigationDrawerRoute> events() {
        // The three streams are merged, so error, menu item and navigation routes reach one
        // subscriber in whatever order they occur.
        return RxJavaExtensionsKt.applyObservableSchedulers(
                        Observable.merge(CollectionsKt.listOf(errorRoutes, shouldShowSmartAccess(), nextNavigationRoute())));
    }

    /**
     * Returns the corresponding route for a given pair of {@link UserSlot} and {@link SmartAccessVehicle}.
     * @param slaveSlots A list of slave slots
     * @param smartAccessVehicles A list of smart access vehicles
     * @param deviceCompatible Boolean indicating if device is compatible
     * @return The navigation route.
     */
    private SmartAccessNavigationDrawerRoute resolveRoute(List<UserSlot> slaveSlots, List<SmartAccessVehicle> smartAccessVehicles, boolean deviceCompatible) {
        // For example, 1 slot plus 1 vehicle gives 2, so the overview is shown, whatever the
        // compatibility.
        boolean showOverview = ((slaveSlots.size() + smartAccessVehicles.size()) > 1);
        boolean showSlot = (slaveSlots.size() == 1);
        boolean showVehicle = (smartAccessVehicles.size() == 1);

        if (showOverview) {
            return NavigateToOverviewScreenRoute.INSTANCE;
        } else if (showSlot ^ showVehicle) {
            if (showSlot) {
                return slotRoute(slaveSlots.get(0), deviceCompatible);
            } else {
                return vehicleRoute(smartAccessVehicles.get(0), deviceCompatible);
            }
        } else {
            // This is reached only when both lists are empty. The exception becomes an error route
            // through the onErrorReturn in nextNavigationRoute.
            throw new IllegalStateException("The SmartAccess requests have an illegal state. ");
        }
    }

    /**
     * Resolves whether the SmartAccess menu item is shown or hidden.
     * @param slaveSlots The list of slave slots.
     * @param smartAccessVehicles The list of smart access vehicles.
     * @return The navigation route.
     */
    private SmartAccessNavigationDrawerRoute resolveSlotsRoute(List<UserSlot> slaveSlots, List<SmartAccessVehicle> smartAccessVehicles) {
        return hasSlotsOrVehicles(slaveSlots, smartAccessVehicles) ? ShowSmartAccessMenuItemRoute.INSTANCE :
                        HideSmartAccessMenuItemRoute.INSTANCE;
    }

    /**
     * Resolves the route which can be used for a single given {@link SmartAccessVehicle}
     * @param vehicle The single {@link SmartAccessVehicle}.
     * @return The navigation route.
     */
    private SmartAccessNavigationDrawerRoute vehicleRoute(SmartAccessVehicle vehicle, boolean deviceCompatible) {
        SmartAccessNavigationDrawerRoute route;

        // A missing slot counts the same as an active one. An incompatible device with an inactive
        // slot falls through to the details screen.
        if (!deviceCompatible && (vehicle.getMasterSlot() == null || isActiveState(vehicle.getMasterSlot().getStatus()))) {
            route = NavigateToDeviceNotCompatibleRoute.INSTANCE;
        } else if (deviceCompatible && vehicle.isMaster() &&
                        (vehicle.getMasterSlot() == null || isActiveState(vehicle.getMasterSlot().getStatus()))) {
            route = new NavigateToMasterActivationScreenRoute(vehicle.getVin());
        } else {
            route = new NavigateToSmartAccessVehicleDetailsScreenRoute(vehicle.getVin());
        }
        return route;
    }

    /**
     * Resolves the route which can be used for a single given {@link UserSlot}
     * @param slot The single {@link UserSlot}.
     * @return The navigation route.
     */
    private SmartAccessNavigationDrawerRoute slotRoute(UserSlot slot, boolean deviceCompatible) {
        SmartAccessNavigationDrawerRoute route;

        // Inactive slots always go to the details screen, whether or not the device is compatible.
        if (!deviceCompatible && isActiveState(slot.getStatus())) {
            route = NavigateToDeviceNotCompatibleRoute.INSTANCE;
        } else if (deviceCompatible && isActiveState(slot.getStatus())) {
            route = new NavigateToSlaveActivationScreenRoute(slot.getUserSlotId());
        } else {
            route = new NavigateToUserSlotDetailsScreenRoute(slot.getUserSlotId());
        }
        return route;
    }

    /**
     * Checks if the {@link UserSlot.UserSlotStatus} is an active status.
     * @param status The input {@link UserSlot.UserSlotStatus}
     * @return True if active, otherwise false.
     */
    private boolean isActiveState(UserSlot.UserSlotStatus status) {
        // Objects.equals makes a null status count as not active instead of throwing.
        // PREPARATION_ERROR counts as active too.
        return Objects.equals(status, UserSlot.UserSlotStatus.CREATED)
                        || Objects.equals(status, UserSlot.UserSlotStatus.WAIT_FOR_ACCEPT)
                        || Objects.equals(status, UserSlot.UserSlotStatus.WAIT_FOR_KEY_INSTALLATION)
                        || Objects.equals(status, UserSlot.UserSlotStatus.WAIT_FOR_PERMISSION_ACTIVATION)
                        || Objects.equals(status, UserSlot.UserSlotStatus.PREPARATION_ERROR);
    }

    /**
     * Checks based on if the SmartAccess is enabled and on the parameters if SmartAccess
     * has slaves or applicable vehicles.
     *
     * @param slaveSlots The slave slots.
     * @param smartAccessVehicles The vehicles which support SmartAccess.
     * @return True if the SmartAccess has slaves or vehicles otherwise false.
     */
    private boolean hasSlotsOrVehicles(List<UserSlot> slaveSlots, List<SmartAccessVehicle> smartAccessVehicles) {
        boolean hasSlotsOrVehicles;
        // The flag is checked again here at resolution time, because shouldShowSmartAccess checked
        // it only when the stream was built.
        if (!isSmartAccessEnabled()) {
            hasSlotsOrVehicles = false;
        } else {
            final int count = slaveSlots.size() + smartAccessVehicles.size();
            // For example, 0 slots and 0 vehicles give 0, so the menu item is hidden.
            hasSlotsOrVehicles = count >= 1;
        }
        return hasSlotsOrVehicles;
    }

    /**
     * Checks if the SmartAccess features are enabled.
     *
     * @return True if SmartAccess is enabled otherwise false.
     */
    private boolean isSmartAccessEnabled() {
        // When forceEnabled is true, the Bender flag is never read.
        return this.forceEnabled || benderStorage.isShowSmartAccessEnabled();
    }
}
