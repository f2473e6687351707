/*
 * Started service that makes one sync decision per start and then stops itself. onCreate fills its
 * three public fields through the app's injection component, which must happen before
 * onStartCommand reads them. Each start checks the last token refresh. Unless it is FAILED, a Unit
 * is pushed to calendarChangeNotifier for its subscribers. If it is FAILED, a warning is logged
 * and an analytics event is sent instead.
 */
package de.torvatec.connected.lib.journey_management.background;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jakewharton.rxrelay2.Relay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.RefreshFailure;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshListener;
import de.torvatec.connected.lib.di.AppInjector;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes care of when we need to synchronize.
 */
public final class BackgroundJourneyCalendarSyncService extends Service {
    private static transient boolean[] $jacocoData;

    private final Logger logger;

    /**
     * These three fields are set by the members injector during onCreate. If startSync finds one
     * still null, it throws UninitializedPropertyAccessException.
     */
    public Relay<Unit> calendarChangeNotifier;

    public TokenRefreshListener lastRefreshStatus;

    public EventSender analyticsSender;

    @Override
    public void onCreate() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate();
        $jacocoInit[12] = true;
        AppInjector.get().getAppComponent().inject(this);
        $jacocoInit[13] = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        $jacocoInit()[14] = true;
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean[] $jacocoInit = $jacocoInit();
        // startSync completes on the calling thread before the default start result is requested.
        // The relay also delivers to its subscribers on this thread unless they switch threads.
        startSync();
        $jacocoInit[15] = true;
        int onStartCommand = super.onStartCommand(intent, flags, startId);
        $jacocoInit[16] = true;
        return onStartCommand;
    }

    private final void startSync() {
        boolean[] $jacocoInit = $jacocoInit();
        this.logger.debug("Background sync started");
        $jacocoInit[17] = true;
        TokenRefreshListener tokenRefreshListener = this.lastRefreshStatus;
        if (tokenRefreshListener != null) {
            $jacocoInit[18] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lastRefreshStatus");
            $jacocoInit[19] = true;
        }
        // areEqual tolerates null, so a null failure counts as not FAILED and the sync proceeds.
        // Only the FAILED value halts it.
        if (!Intrinsics.areEqual(tokenRefreshListener.getFailure(), RefreshFailure.FAILED)) {
            $jacocoInit[20] = true;
            Relay<Unit> changeNotifier = this.calendarChangeNotifier;
            if (changeNotifier != null) {
                $jacocoInit[21] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("calendarChangeNotifier");
                $jacocoInit[22] = true;
            }
            changeNotifier.accept(Unit.INSTANCE);
            $jacocoInit[23] = true;
        } else {
            this.logger.warn("Background sync halted due to bad refresh");
            $jacocoInit[24] = true;
            EventSender eventSender = this.analyticsSender;
            if (eventSender != null) {
                $jacocoInit[25] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
                $jacocoInit[26] = true;
            }
            eventSender.sendEvent(AnalyticsEvent.BACKGROUND_SYNC_INTERRUPTED);
            $jacocoInit[27] = true;
        }
        // Reached on both branches, so each start ends with the service stopping itself. Nothing
        // here waits for the relay's subscribers.
        stopSelf();
        $jacocoInit[28] = true;
    }

    public BackgroundJourneyCalendarSyncService() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[29] = true;
        $jacocoInit[30] = true;
        // Logs under the name "app", the same logger name the scheduler uses.
        this.logger = LoggerFactory.getLogger("app");
        $jacocoInit[31] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5121273143580012288L,
                    "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncService", 32);
            $jacocoData = probes;
        }
        return probes;
    }
}
