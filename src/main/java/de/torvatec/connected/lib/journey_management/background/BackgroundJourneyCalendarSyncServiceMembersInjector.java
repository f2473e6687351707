/*
 * Dagger members injector that fills the three public fields of
 * BackgroundJourneyCalendarSyncService from providers. create or the constructor stores providers
 * for the calendar change relay, the last token refresh status and the analytics sender.
 * injectMembers then asks each provider for a value and assigns it to the given instance. The
 * constructor's null checks on the providers are Java assertions, so they run only when assertions
 * are enabled for this class.
 */
package de.torvatec.connected.lib.journey_management.background;

import com.jakewharton.rxrelay2.Relay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshListener;

import dagger.MembersInjector;

import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;

public final class BackgroundJourneyCalendarSyncServiceMembersInjector implements MembersInjector<BackgroundJourneyCalendarSyncService> {
    private static transient boolean[] $jacocoData;

    private final javax.inject.Provider<Relay<Unit>> calendarChangeNotifierProvider;

    private final javax.inject.Provider<TokenRefreshListener> lastRefreshStatusProvider;

    private final javax.inject.Provider<EventSender> analyticsSenderProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // Computed once at class load. desiredAssertionStatus is true only when assertions are
        // enabled for this class (for example with -ea), and the flag stores its negation.
        if (!BackgroundJourneyCalendarSyncServiceMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[20] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[21] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[22] = true;
    }

    private static final boolean $assertionsDisabled;

    @Override
    public void injectMembers(BackgroundJourneyCalendarSyncService instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // Only delegates, so calling injectService directly gives the same behaviour.
        injectService(instance);
        $jacocoInit[19] = true;
    }

    public BackgroundJourneyCalendarSyncServiceMembersInjector(javax.inject.Provider<Relay<Unit>> calendarChangeNotifierProvider, javax.inject.Provider<TokenRefreshListener> lastRefreshStatusProvider, javax.inject.Provider<EventSender> analyticsSenderProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions disabled, a null provider is stored as is. It fails only later, with a
        // NullPointerException, when injectService calls get on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (calendarChangeNotifierProvider != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        this.calendarChangeNotifierProvider = calendarChangeNotifierProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (lastRefreshStatusProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        }
        this.lastRefreshStatusProvider = lastRefreshStatusProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (analyticsSenderProvider != null) {
            $jacocoInit[10] = true;
        } else {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        }
        this.analyticsSenderProvider = analyticsSenderProvider;
        $jacocoInit[12] = true;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector under its
     * MembersInjector type.
     */
    public static MembersInjector<BackgroundJourneyCalendarSyncService> create(javax.inject.Provider<Relay<Unit>> calendarChangeNotifierProvider, javax.inject.Provider<TokenRefreshListener> lastRefreshStatusProvider, javax.inject.Provider<EventSender> analyticsSenderProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        MembersInjector<BackgroundJourneyCalendarSyncService> membersInjector = new BackgroundJourneyCalendarSyncServiceMembersInjector(calendarChangeNotifierProvider, lastRefreshStatusProvider, analyticsSenderProvider);
        $jacocoInit[13] = true;
        return membersInjector;
    }

    /**
     * Each call asks every provider for a value, so whether services share instances depends on
     * the providers' scopes. Fields are set in the order notifier, refresh status, sender. If a
     * provider throws, the earlier fields stay set and the later ones stay null.
     */
    public void injectService(BackgroundJourneyCalendarSyncService instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance != null) {
            instance.calendarChangeNotifier = this.calendarChangeNotifierProvider.get();
            $jacocoInit[16] = true;
            instance.lastRefreshStatus = this.lastRefreshStatusProvider.get();
            $jacocoInit[17] = true;
            instance.analyticsSender = this.analyticsSenderProvider.get();
            $jacocoInit[18] = true;
            return;
        }
        $jacocoInit[14] = true;
        // A null target is rejected with an explanatory message before any provider is touched.
        NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
        $jacocoInit[15] = true;
        throw nullPointerException;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5404294496542849286L,
                    "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncService_MembersInjector",
                    23);
            $jacocoData = probes;
        }
        return probes;
    }
}
