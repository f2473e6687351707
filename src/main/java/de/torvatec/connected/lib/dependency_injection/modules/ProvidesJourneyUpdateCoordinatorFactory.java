/*
 * Builds a JourneyCoordinator by gathering six dependencies from injected Providers and passing
 * them to JourneyManagementModule.provideJourneyService. The constructor stores the six Providers,
 * and with assertions enabled it throws AssertionError if any of the first five is null. Each
 * get() resolves every Provider again, in a fixed order: API, persistence, calendar coordinator,
 * events source, date provider, then the calendar change relay. The result goes through
 * Preconditions.checkNotNull. create wraps six Providers in a new instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.journey_management.services.JourneyApi;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator;
import de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence;
import javax.inject.Provider;

public final class ProvidesJourneyUpdateCoordinatorFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class; the constructor's null checks run only
     * when it is false.
     */
    private static final boolean assertionsOff;

    /**
     * Supplies the JourneyApi, which is passed first to provideJourneyService.
     */
    private final Provider<JourneyApi> engineProvider;

    /**
     * Supplies the JourneyPersistence, which is passed second.
     */
    private final Provider<JourneyPersistence> planProvider;

    /**
     * Supplies the CalendarJourneyCoordinator, which is passed third.
     */
    private final Provider<CalendarJourneyCoordinator> storeProvider;

    /**
     * Supplies the EventsSource, which is passed fourth.
     */
    private final Provider<EventsSource> gatewayProvider;

    /**
     * Supplies the DateProvider, which is passed fifth.
     */
    private final Provider<DateProvider> settingsProvider;

    /**
     * Supplies a Relay of kotlin.Unit values, which is passed sixth.
     */
    private final Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> calendarChangeNotifierProvider;

    static {
        boolean[] arr_b = ProvidesJourneyUpdateCoordinatorFactory.$jacocoInit();
        boolean bl;
        if (!ProvidesJourneyUpdateCoordinatorFactory.class.desiredAssertionStatus()) {
            arr_b[31] = true;
            bl = true;
        } else {
            bl = false;
            arr_b[32] = true;
        }
        assertionsOff = bl;
        arr_b[33] = true;
    }

    @Override
    public Object get() {
        boolean[] arr_b = ProvidesJourneyUpdateCoordinatorFactory.$jacocoInit();
        JourneyCoordinator journeyCoordinator = this.provideJourneyUpdateCoordinator();
        arr_b[30] = true;
        return journeyCoordinator;
    }

    /**
     * The Providers are checked one by one in parameter order. The first null among provider to
     * provider5 raises AssertionError, and no later field is assigned.
     */
    public ProvidesJourneyUpdateCoordinatorFactory(Provider<JourneyApi> provider, Provider<JourneyPersistence> provider2, Provider<CalendarJourneyCoordinator> provider3, Provider<EventsSource> provider4, Provider<DateProvider> provider5, Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> provider6) {
        boolean[] arr_b = ProvidesJourneyUpdateCoordinatorFactory.$jacocoInit();
        arr_b[0] = true;
        if (assertionsOff) {
            arr_b[1] = true;
        } else {
            if (provider == null) {
                AssertionError assertionError = new AssertionError();
                arr_b[3] = true;
                throw assertionError;
            }
            arr_b[2] = true;
        }
        this.engineProvider = provider;
        arr_b[4] = true;
        if (assertionsOff) {
            arr_b[5] = true;
        } else {
            if (provider2 == null) {
                AssertionError assertionError = new AssertionError();
                arr_b[7] = true;
                throw assertionError;
            }
            arr_b[6] = true;
        }
        this.planProvider = provider2;
        arr_b[8] = true;
        if (assertionsOff) {
            arr_b[9] = true;
        } else {
            if (provider3 == null) {
                AssertionError assertionError = new AssertionError();
                arr_b[11] = true;
                throw assertionError;
            }
            arr_b[10] = true;
        }
        this.storeProvider = provider3;
        arr_b[12] = true;
        if (assertionsOff) {
            arr_b[13] = true;
        } else {
            if (provider4 == null) {
                AssertionError assertionError = new AssertionError();
                arr_b[15] = true;
                throw assertionError;
            }
            arr_b[14] = true;
        }
        this.gatewayProvider = provider4;
        arr_b[16] = true;
        if (assertionsOff) {
            arr_b[17] = true;
        } else {
            if (provider5 == null) {
                AssertionError assertionError = new AssertionError();
                arr_b[19] = true;
                throw assertionError;
            }
            arr_b[18] = true;
        }
        this.settingsProvider = provider5;
        // The sixth Provider is stored directly, without the assertion guard used for the other
        // five.
        this.calendarChangeNotifierProvider = provider6;
        arr_b[20] = true;
    }

    /**
     * Resolves each Provider on every call and never caches the coordinator, so whether a
     * dependency is shared or fresh is decided by its Provider, not here.
     */
    public JourneyCoordinator provideJourneyUpdateCoordinator() {
        boolean[] arr_b = ProvidesJourneyUpdateCoordinatorFactory.$jacocoInit();
        Provider<JourneyApi> provider = this.engineProvider;
        arr_b[21] = true;
        JourneyApi journeyApi = provider.get();
        Provider<JourneyPersistence> provider2 = this.planProvider;
        arr_b[22] = true;
        JourneyPersistence journeyPersistence = provider2.get();
        Provider<CalendarJourneyCoordinator> provider3 = this.storeProvider;
        arr_b[23] = true;
        CalendarJourneyCoordinator calendarJourneyCoordinator = provider3.get();
        Provider<EventsSource> provider4 = this.gatewayProvider;
        arr_b[24] = true;
        EventsSource eventsSource = provider4.get();
        Provider<DateProvider> provider5 = this.settingsProvider;
        arr_b[25] = true;
        DateProvider dateProvider = provider5.get();
        arr_b[26] = true;
        // The relay Provider is resolved inside the argument list, after the other five values
        // have already been fetched.
        JourneyCoordinator journeyCoordinator = JourneyManagementModule.provideJourneyService(journeyApi, journeyPersistence, calendarJourneyCoordinator, eventsSource, dateProvider, calendarChangeNotifierProvider.get());
        arr_b[27] = true;
        // If provideJourneyService returns null, checkNotNull throws NullPointerException with
        // this message instead of handing null to the injector.
        JourneyCoordinator journeyCoordinator2 = Preconditions.checkNotNull(journeyCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        arr_b[28] = true;
        return journeyCoordinator2;
    }

    /**
     * Returns a new factory each time, with the Providers passed straight to the constructor in
     * the same order.
     */
    public static Factory<JourneyCoordinator> create(Provider<JourneyApi> provider, Provider<JourneyPersistence> provider2, Provider<CalendarJourneyCoordinator> provider3, Provider<EventsSource> provider4, Provider<DateProvider> provider5, Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> provider6) {
        boolean[] arr_b = ProvidesJourneyUpdateCoordinatorFactory.$jacocoInit();
        ProvidesJourneyUpdateCoordinatorFactory providesJourneyUpdateCoordinatorFactory = new ProvidesJourneyUpdateCoordinatorFactory(provider, provider2, provider3, provider4, provider5, provider6);
        arr_b[29] = true;
        return providesJourneyUpdateCoordinatorFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] arr_b;
        boolean[] arr_b2 = $jacocoData;
        if (arr_b2 != null) {
            return arr_b2;
        }
        $jacocoData = arr_b = org.jacoco.agent.rt.internal.Offline.getProbes(4170779253660780148L, "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule_ProvidesJourneyUpdateCoordinatorFactory", 34);
        return arr_b;
    }
}
