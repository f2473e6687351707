/*
 * Loads a vehicle's charging plan per VIN from a remote service, tracking the running download per
 * VIN and keeping a one-minute cache in VehicleStorage. getChargingProfile picks, in order, the
 * running request, a new download, or the cached plan. Downloads go through loadChargingProfile,
 * which converts the RxJava 2 result to RxJava 1, stores the plan through updateChargingProfile
 * and drops its tracking entry when it ends. Each plan handed out, cached or fresh, is also posted
 * on the event bus.
 */
package de.torvatec.connected.lib.vehicle.chargingprofile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.network.errors.EmptyResult;

import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote_services.base.TrackableService;
import de.torvatec.connected.lib.service.model.ChargingProfileWrapper;
import de.torvatec.connected.lib.vehicle.exceptions.ChargingProfileIsNullException;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Func1;
import rx.Single;

public class VehicleChargingProfileService extends TrackableService implements ChargingProfileService {

    private static Logger logger = LoggerFactory.getLogger("app");

    private final long cacheValidityMillis;
    private VehicleStorage profileStorage;
    private RemoteService remoteService;
    private SchedulerSource scheduler;
    private EventBus<Object> eventBus;


    public VehicleChargingProfileService(VehicleStorage profileStorage,
                                         RemoteService remoteService,
                                         SchedulerSource scheduler, EventBus<Object> eventBus) {
        // One minute, that is 60,000 ms; isCacheValid compares stored timestamps against this
        // value.
        this.cacheValidityMillis = TimeUnit.MINUTES.toMillis(1);
        this.profileStorage = profileStorage;
        this.remoteService = remoteService;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
    }

    @NonNull
    @Override
    public Single<ChargingPlan> getChargingProfile(@NonNull String vin, boolean reload) {
        Single<ChargingPlan> request = getDefault(vin);

        // An in-flight request wins even when reload is true, so a forced reload during a running
        // download shares that download rather than starting a second one.
        if (request != null) {
            logger.trace("Returning ongoing download request for that vin");
        } else if (!isCached(vin) || reload) {
            logger.trace("Reload parameter was set to true, or vehicle charging profile is not in cache. Start loading vehicle charging profile...");
            request = loadChargingProfile(vin);
        } else {
            logger.trace("Returning cached vehicle charging profile.");
            ChargingPlan cachedProfile = getCachedProfile(vin);
            // The cached plan is posted so that event bus listeners see it just as they would
            // after a fresh download.
            eventBus.post(cachedProfile);
            return Single.just(cachedProfile);
        }

        return request;
    }

    // The running request is kept per VIN so that callers share it until it terminates.
    @NonNull
    private Single<ChargingPlan> loadChargingProfile(@NonNull final String vin) {
        // Nothing is fetched until the first subscription, and subscribeOn moves the remote call
        // onto the io scheduler.
        Single<ChargingPlan> result = RxJavaInterop.toV1Single(remoteService.fetchRemoteInfo(vin))
                .subscribeOn(scheduler.io())
                .onErrorResumeNext(new Func1<Throwable, Single<? extends ChargingPlan>>() {
                    @Override
                    public Single<? extends ChargingPlan> call(Throwable error) {
                        // A 404 (no profile) arrives as EmptyResult, as RxJava 2 carries no null.
                        return Single.error(error instanceof EmptyResult ? new ChargingProfileIsNullException() : error);
                    }
                })
                .flatMap(new Func1<ChargingPlan, Single<ChargingPlan>>() {
                    @Override
                    public Single<ChargingPlan> call(ChargingPlan chargingPlan) {
                        return handleProfile(chargingPlan);
                    }

                    public Single<ChargingPlan> handleProfile(ChargingPlan chargingPlan) {
                        Single<ChargingPlan> request = null;
                        // A null plan becomes the same exception as a missing profile, so callers
                        // handle both cases alike.
                        if (chargingPlan == null) {
                            request = Single.error(new ChargingProfileIsNullException());
                        } else {
                            logger.debug("UPDATE: Charging profile");
                            logger.debug(ToStringBuilder.reflectionToString(chargingPlan));
                            // Storing the plan here refreshes the cache timestamp, so calls within
                            // the next minute are served from storage.
                            updateChargingProfile(chargingPlan);
                            request = Single.just(chargingPlan);
                        }
                        return request;
                    }
                })
                .doAfterTerminate(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        removeDefault(vin);
                    }
                })
                .cache();
        // The request is stored before anyone subscribes, so a second call arriving while the
        // first is still pending finds it through getDefault.
        storeValue(vin, result);
        return result;
    }

    @Override
    public void updateChargingProfile(@Nullable ChargingPlan chargingProfile) {
        // A null plan is ignored: nothing is stored or posted.
        if (chargingProfile == null) {
            return;
        }
        profileStorage.storeRemoteCapabilities(chargingProfile, System.currentTimeMillis());
        eventBus.post(chargingProfile);
    }

    private boolean isCached(@NonNull String vin) {
        ChargingProfileWrapper cachedProfile = profileStorage.getRemoteSettings(vin);
        // Having no stored settings for the VIN counts as not cached, which forces a download.
        if (cachedProfile == null) {
            return false;
        }

        return isCacheValid(cachedProfile);
    }


    @Nullable
    private ChargingPlan getCachedProfile(@NonNull String vin) {
        return profileStorage.getRemoteCapabilities(vin);
    }

    private boolean isCacheValid(ChargingProfileWrapper cachedProfile) {
        // The comparison is strictly greater: a plan stored at 10,000 ms stays valid while now is
        // below 70,000 ms and is expired at exactly 70,000.
        return cachedProfile.getTimestamp() + cacheValidityMillis > System.currentTimeMillis();
    }


}
