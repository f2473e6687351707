/*
 * Drives a slot details screen: it loads one user slot and derives several streams from that
 * single replayed stream. These produce the details route, a vehicle image route, expiry state
 * routes and the results of two relay-driven actions. The constructor wires all of them and
 * appends five to the base class's route sources. Slot data flows only once those sources are
 * subscribed. Loading visibility is turned on when the slot load or a deactivation starts, and off
 * when either succeeds or fails. Every source except provideData turns its errors into error
 * routes with onErrorReturn; provideData only hides the loading indicator and lets the error pass
 * on.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.common.kotlin_extensions.DateExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.routes.NotExpiredRoute;
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageExpiredRoute;
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageExpiresSoonRoute;
import de.torvatec.connected.lib.smartaccess.routes.ShowUserSlotDetailsRoute;
import de.torvatec.connected.lib.smartaccess.routes.SlotDeactivationSuccessRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsErrorRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsRoute;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observables.ConnectableObservable;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SmartAccessSlaveDetailsViewModel extends BaseSmartAccessDetailsViewModel {
    private static transient boolean[] $jacocoData = null;

    /**
     * Cold stream that makes one service call per slot through DeactivateSharedSlotMapper; it is
     * subscribed only inside deactivateSharedSlotPermission, once per relay event.
     */
    private final Observable<UserSlot> deactivateSharedSlotStream;

    /**
     * Logger named "app"; used only to record deactivation failures.
     */
    private final Logger logger;

    /**
     * Details route stream; it also switches loading visibility around the slot load.
     */
    private final Observable<SmartAccessDetailsRoute> provideData;

    /**
     * Sole source of slot data for every derived stream; built with replay(1).refCount() so they
     * share one request.
     */
    private final Observable<UserSlot> slaveSlotStream;

    /**
     * Vehicle image file, fetched once for each slot emitted by slaveSlotStream.
     */
    private final Observable<File> vehicleImageStream;

    private final Observable<SmartAccessDetailsRoute> requestVehicleImage;

    /**
     * Day count below which an unexpired package counts as expiring soon; compared strictly in
     * isExpiringSoon.
     */
    private final int warningThreshold;

    /**
     * Builds a new filtered view over the shared slot stream on each call, keeping only slots that
     * pass ExpiryDateFilter. It reads slaveSlotStream when called, so it must not run before the
     * constructor assigns that field.
     */
    private final Observable<UserSlot> getServicePackageExpiryDate() {
        boolean[] probes = $jacocoInit();
        Observable<UserSlot> slots = this.slaveSlotStream;
        probes[2] = true;
        Observable<UserSlot> filter = slots.filter(ExpiryDateFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filter, "slaveSlotStream\n        \u2026.expiryDate.isNotNull() }");
        probes[3] = true;
        return filter;
    }

    /**
     * The order of the steps below matters: slaveSlotStream must be assigned before the streams
     * derived from it and before expirationDateCheck, which reads it immediately. Null services or
     * slot id throw from the guards.
     */
    public SmartAccessSlaveDetailsViewModel(SmartAccessService smartAccessService, VehicleImageLoader vehicleImageService, String userSlotId, int warningThreshold2) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(smartAccessService, "smartAccessService");
        Intrinsics.checkParameterIsNotNull(vehicleImageService, "vehicleImageService");
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        probes[18] = true;
        this.warningThreshold = warningThreshold2;
        probes[19] = true;
        this.logger = LoggerFactory.getLogger("app");
        probes[20] = true;
        // The slot is requested once here; converting the Single to an Observable lets it be
        // replayed and combined with relay-driven streams.
        Single<UserSlot> slotSingle = smartAccessService.getPackage(userSlotId, false);
        probes[21] = true;
        Observable<UserSlot> toObservable = slotSingle.toObservable();
        Intrinsics.checkExpressionValueIsNotNull(toObservable, "smartAccessService.getSl\u2026)\n        .toObservable()");
        probes[22] = true;
        // The load stream and the base class's data-loading error relay are passed to
        // RxJavaExtensionsKt.handleError before caching, so every derived stream sees its result.
        Observable handled = RxJavaExtensionsKt.handleError(toObservable, getDataLoadingErrorRelay());
        probes[23] = true;
        // replay(1) with refCount connects on the first subscriber and shares that single upstream
        // subscription. It replays the last slot to subscribers that join while connected. Without
        // it, each derived stream would trigger its own getPackage request.
        ConnectableObservable replay = handled.replay(1);
        probes[24] = true;
        this.slaveSlotStream = replay.refCount();
        probes[25] = true;
        // flatMap merges one image fetch per slot; an image failure surfaces as an error in this
        // stream.
        this.vehicleImageStream = this.slaveSlotStream.flatMap(new VehicleImageFetcher(vehicleImageService));
        probes[26] = true;
        // Only defined here; nothing subscribes to it until the deactivate relay emits.
        this.deactivateSharedSlotStream = this.slaveSlotStream.flatMap(new DeactivateSharedSlotMapper(smartAccessService));
        probes[27] = true;
        Observable imageRoutes = this.vehicleImageStream.map(VehicleImageMapper.INSTANCE);
        probes[28] = true;
        // On a failed image fetch, onErrorReturn emits one route from VehicleImageErrorMapper and
        // completes this source instead of signalling the error.
        Observable onErrorReturn = imageRoutes.onErrorReturn(VehicleImageErrorMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "vehicleImageStream\n     \u2026icleImageErrorRoute(it) }");
        this.requestVehicleImage = onErrorReturn;
        probes[29] = true;
        // Shows the loading indicator as soon as something subscribes, before the slot request has
        // any result.
        Observable<UserSlot> doOnSubscribe = this.slaveSlotStream.doOnSubscribe(new Consumer() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }

            @Override
            public void accept(Object o) {
                boolean[] probes = $jacocoInit();
                accept((Disposable) o);
                probes[0] = true;
            }

            // The disposable is not used; the subscription itself is the trigger.
            public final void accept(Disposable disposable) {
                boolean[] probes = $jacocoInit();
                getLoadingVisibilityRelay().accept(true);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2571290157172987353L,
                            "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$provideData$1",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[30] = true;
        Observable map = doOnSubscribe.map(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[4] = true;
            }

            @Override
            public Object apply(Object o) {
                boolean[] probes = $jacocoInit();
                SmartAccessDetailsRoute route = apply((UserSlot) o);
                probes[0] = true;
                return route;
            }

            public final SmartAccessDetailsRoute apply(UserSlot userSlot) {
                boolean[] probes = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(userSlot, "it");
                probes[1] = true;
                // Hides the indicator before emitting, so the view receives the details route with
                // loading already off.
                getLoadingVisibilityRelay().accept(false);
                probes[2] = true;
                SmartAccessDetailsRoute route = new ShowUserSlotDetailsRoute(userSlot);
                probes[3] = true;
                return route;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4755577745297503358L,
                            "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$provideData$2",
                            5);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[31] = true;
        // Placed after map so that a failed load also hides the indicator; doOnError does not
        // consume the error, so it still reaches subscribers.
        Observable doOnError = map.doOnError(new Consumer() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }

            @Override
            public void accept(Object o) {
                boolean[] probes = $jacocoInit();
                accept((Throwable) o);
                probes[0] = true;
            }

            public final void accept(Throwable error) {
                boolean[] probes = $jacocoInit();
                getLoadingVisibilityRelay().accept(false);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes(3343285356644681436L,
                            "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$provideData$3",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(doOnError, "slaveSlotStream\n        \u2026cept(false)\n            }");
        this.provideData = doOnError;
        probes[32] = true;
        // The list comes from the base class; addAll appends the five streams in this order after
        // any entries already present.
        List routeSources = getRouteSources();
        Observable[] sources = new Observable[5];
        sources[0] = this.provideData;
        sources[1] = this.requestVehicleImage;
        probes[33] = true;
        // Each of these three calls builds its stream now, but relay-driven work starts only when
        // the route sources are subscribed.
        sources[2] = deactivateSharedSlotPermission();
        probes[34] = true;
        sources[3] = getServicePackageExtension();
        probes[35] = true;
        // Calls getServicePackageExpiryDate right away, which is why slaveSlotStream is assigned
        // earlier in the constructor.
        sources[4] = expirationDateCheck();
        probes[36] = true;
        Collection collection = (Collection) kotlin.collections.CollectionsKt.listOf(sources);
        probes[37] = true;
        routeSources.addAll(collection);
        probes[38] = true;
    }

    /**
     * Emits one expiry state route per slot that passes the expiry filter. An upstream error
     * becomes a SmartAccessDetailsErrorRoute through ExpirationErrorMapper, after which this
     * source completes.
     */
    private final Observable<SmartAccessDetailsRoute> expirationDateCheck() {
        boolean[] probes = $jacocoInit();
        Observable<UserSlot> expiringSlots = getServicePackageExpiryDate();
        probes[5] = true;
        Observable mapped = expiringSlots.map(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[3] = true;
            }

            @Override
            public Object apply(Object o) {
                boolean[] probes = $jacocoInit();
                SmartAccessDetailsRoute route = apply((UserSlot) o);
                probes[0] = true;
                return route;
            }

            public final SmartAccessDetailsRoute apply(UserSlot userSlot) {
                boolean[] probes = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(userSlot, "userSlot");
                probes[1] = true;
                // The filter upstream is what allows expiryStateOf to call methods on this date.
                SmartAccessDetailsRoute route = expiryStateOf(userSlot.getExpiryDate());
                probes[2] = true;
                return route;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes(6707606457049181058L,
                            "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$expirationDateCheck$1",
                            4);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[6] = true;
        Observable onErrorReturn = mapped.onErrorReturn(ExpirationErrorMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "servicePackageExpiryDate\u2026ssDetailsErrorRoute(it) }");
        probes[7] = true;
        return onErrorReturn;
    }

    /**
     * Each emission of the back relay starts a fresh extension lookup over the slot stream;
     * flatMap merges lookups that overlap.
     */
    private final Observable<SmartAccessDetailsRoute> getServicePackageExtension() {
        boolean[] probes = $jacocoInit();
        Observable flatMap = getBackRelay().flatMap(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[5] = true;
            }

            @Override
            public Object apply(Object o) {
                boolean[] probes = $jacocoInit();
                Observable routes = apply((kotlin.Unit) o);
                probes[0] = true;
                return routes;
            }

            public final Observable apply(kotlin.Unit unit) {
                boolean[] probes = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(unit, "it");
                probes[1] = true;
                // A new filtered stream is built per relay event, but it still draws from the
                // shared slaveSlotStream.
                Observable expiringSlots = getServicePackageExpiryDate();
                probes[2] = true;
                Observable routes = expiringSlots.map(ServicePackageExpiryMapper.INSTANCE);
                probes[3] = true;
                // Error handling sits inside the flatMap, so a failed lookup ends only this inner
                // stream. If it were applied outside, the first error would end the relay
                // subscription for good.
                Observable result = routes.onErrorReturn(ServicePackageErrorMapper.INSTANCE);
                probes[4] = true;
                return result;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes(7153403137192010940L,
                            "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$getServicePackageExtension$1",
                            6);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "getExtensionRelay.flatMa\u2026rrorRoute(it) }\n        }");
        probes[4] = true;
        return flatMap;
    }

    /**
     * On each event from the deactivate-own-slot relay, shows the loading indicator, subscribes to
     * deactivateSharedSlotStream and maps the outcome to a success or error route.
     */
    private final Observable<SmartAccessDetailsRoute> deactivateSharedSlotPermission() {
        boolean[] probes = $jacocoInit();
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> deactivateRelay = getDeactivateOwnSlotRelay();
        probes[0] = true;
        Observable flatMap = deactivateRelay.flatMap(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[6] = true;
            }

            @Override
            public Object apply(Object o) {
                boolean[] probes = $jacocoInit();
                Observable routes = apply((kotlin.Unit) o);
                probes[0] = true;
                return routes;
            }

            public final Observable apply(kotlin.Unit unit) {
                boolean[] probes = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(unit, "it");
                probes[1] = true;
                // Turned on before subscribing, so the indicator covers the whole service call;
                // the success and the error branch below both turn it off.
                getLoadingVisibilityRelay().accept(true);
                probes[2] = true;
                // Each relay event subscribes anew, so repeated requests each make their own
                // service call through DeactivateSharedSlotMapper.
                Observable deactivation = deactivateSharedSlotStream;
                probes[3] = true;
                Observable routes = deactivation.map(new Function() {
                    private static transient boolean[] $jacocoData = null;

                    {
                        boolean[] probes = $jacocoInit();
                        probes[4] = true;
                    }

                    @Override
                    public Object apply(Object o) {
                        boolean[] probes = $jacocoInit();
                        SmartAccessDetailsRoute route = apply((UserSlot) o);
                        probes[0] = true;
                        return route;
                    }

                    public final SmartAccessDetailsRoute apply(UserSlot userSlot) {
                        boolean[] probes = $jacocoInit();
                        Intrinsics.checkParameterIsNotNull(userSlot, "it");
                        probes[1] = true;
                        getLoadingVisibilityRelay().accept(false);
                        probes[2] = true;
                        // The success route carries the slot returned by the service call.
                        SmartAccessDetailsRoute route = new SlotDeactivationSuccessRoute(userSlot);
                        probes[3] = true;
                        return route;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] probes = $jacocoData;
                        if (probes == null) {
                            probes = org.jacoco.agent.rt.internal.Offline.getProbes(2549002598078800848L,
                                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$deactivateSharedSlotPermission$1$1",
                                    5);
                            $jacocoData = probes;
                        }
                        return probes;
                    }
                });
                probes[4] = true;
                // Kept inside the flatMap, so one failed deactivation ends only this inner stream
                // and the relay keeps accepting requests.
                Observable result = routes.onErrorReturn(new Function() {
                    private static transient boolean[] $jacocoData = null;

                    {
                        boolean[] probes = $jacocoInit();
                        probes[5] = true;
                    }

                    @Override
                    public Object apply(Object o) {
                        boolean[] probes = $jacocoInit();
                        SmartAccessDetailsErrorRoute route = apply((Throwable) o);
                        probes[0] = true;
                        return route;
                    }

                    public final SmartAccessDetailsErrorRoute apply(Throwable error) {
                        boolean[] probes = $jacocoInit();
                        Intrinsics.checkParameterIsNotNull(error, "error");
                        probes[1] = true;
                        getLoadingVisibilityRelay().accept(false);
                        probes[2] = true;
                        // Logged at debug level; the error also reaches the view through the route
                        // built below.
                        logger.debug("Error while deactivating own slave slot", error);
                        probes[3] = true;
                        SmartAccessDetailsErrorRoute route = new SmartAccessDetailsErrorRoute(error);
                        probes[4] = true;
                        return route;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] probes = $jacocoData;
                        if (probes == null) {
                            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6956377921992348532L,
                                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$deactivateSharedSlotPermission$1$2",
                                    6);
                            $jacocoData = probes;
                        }
                        return probes;
                    }
                });
                probes[5] = true;
                return result;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes(8725729656842197239L,
                            "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$deactivateSharedSlotPermission$1",
                            7);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "confirmSlotDeactivationC\u2026          }\n            }");
        probes[1] = true;
        return flatMap;
    }

    /**
     * Classifies an expiry date using one "now" for both checks, so the checks agree. With
     * warningThreshold 14: a date yesterday gives ServicePackageExpiredRoute. A date that
     * daysUntil counts as 5 days ahead gives ServicePackageExpiresSoonRoute carrying 5. One
     * counted as 30 days ahead gives NotExpiredRoute. expiryDate must not be null, because before
     * is called on it.
     */
    private final SmartAccessDetailsRoute expiryStateOf(Date expiryDate) {
        SmartAccessDetailsRoute smartAccessDetailsRoute;
        boolean[] probes = $jacocoInit();
        Date now = new Date();
        probes[8] = true;
        // A date equal to now is not before it, so it falls through to the expiring-soon check.
        if (expiryDate.before(now)) {
            probes[9] = true;
            smartAccessDetailsRoute = new ServicePackageExpiredRoute(false);
            probes[10] = true;
            return smartAccessDetailsRoute;
        } else if (isExpiringSoon(now, expiryDate)) {
            probes[11] = true;
            // Recomputed with the same now that isExpiringSoon used, so the route carries the
            // count that triggered the warning.
            long daysUntil = DateExtensionsKt.daysUntil(now, expiryDate);
            probes[12] = true;
            smartAccessDetailsRoute = new ServicePackageExpiresSoonRoute(false, daysUntil);
            probes[13] = true;
            return smartAccessDetailsRoute;
        } else {
            // Shared singleton route; no per-slot data is attached.
            smartAccessDetailsRoute = NotExpiredRoute.INSTANCE;
            probes[14] = true;
            return smartAccessDetailsRoute;
        }
    }

    /**
     * True only when the day count is strictly below the threshold. With warningThreshold 7, a
     * count of 6 is expiring soon but 7 is not. A threshold of 0 or less makes this false for any
     * non-negative count.
     */
    private final boolean isExpiringSoon(Date currentDate, Date expiryDate) {
        boolean[] probes = $jacocoInit();
        boolean expiringSoon;
        // The int threshold is widened to long, so the comparison uses the full long value from
        // daysUntil.
        if (DateExtensionsKt.daysUntil(currentDate, expiryDate) < ((long) this.warningThreshold)) {
            probes[15] = true;
            expiringSoon = true;
        } else {
            expiringSoon = false;
            probes[16] = true;
        }
        probes[17] = true;
        return expiringSoon;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6993407554573729364L,
                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel", 43);
            $jacocoData = probes;
        }
        return probes;
    }
}
