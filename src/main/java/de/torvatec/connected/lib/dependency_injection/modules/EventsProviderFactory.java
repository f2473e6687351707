/*
 * Adapts AppModule.provideEventsSource to a Dagger Factory. The constructor or create keeps five
 * Provider sources, four of RxRelay Relay types and one of UserProfile. get() delegates to
 * providesEventsProvider, which resolves all five in a fixed order, hands them to AppModule and
 * rejects a null EventsSource. A single static JaCoCo probe array is shared by all instances and
 * marked by every method that calls probes(). A flag set once at class initialization decides
 * whether the constructor rejects null sources.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.events.RemoteEventSource;
import de.torvatec.connected.lib.auth.model.UserProfile;

/**
 * Builds an EventsSource from five injected sources through AppModule.provideEventsSource.
 */
public final class EventsProviderFactory implements dagger.internal.Factory {
    /**
     * Null until probes() first runs. After that it holds the one probe array that all instances
     * mark.
     */
    private static transient boolean[] probeData = null;

    /**
     * True when assertions are disabled for this class. It is fixed in the static block and
     * consulted five times by the constructor.
     */
    private static final boolean $assertionsDisabled;

    /**
     * This and clockProvider share the type Relay<kotlin.Unit>, so the compiler cannot catch the
     * two being swapped. Only their positions tell them apart.
     */
    private final javax.inject.Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> pagesProvider;

    private final javax.inject.Provider<com.jakewharton.rxrelay2.Relay<RemoteEventSource>> eventsProvider;

    private final javax.inject.Provider<com.jakewharton.rxrelay2.Relay<Boolean>> enabledProvider;

    private final javax.inject.Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> clockProvider;

    /**
     * Despite its name, this source supplies a UserProfile, not an EventsSource.
     */
    private final javax.inject.Provider<UserProfile> eventsSourceProvider;

    static {
        // The probes are fetched first, so slots 32 to 34 record the static block's branch and its
        // end.
        boolean[] $jacocoInit = probes();
        boolean assertionsDisabled;
        // Inverted test: when assertions are enabled, desiredAssertionStatus is true and the flag
        // ends up false, which switches the null checks on.
        if (!EventsProviderFactory.class.desiredAssertionStatus()) {
            $jacocoInit[32] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[33] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[34] = true;
    }

    public EventsProviderFactory(javax.inject.Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> pagesProvider,
            javax.inject.Provider<com.jakewharton.rxrelay2.Relay<RemoteEventSource>> eventsProvider,
            javax.inject.Provider<com.jakewharton.rxrelay2.Relay<Boolean>> enabledProvider, javax.inject.Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> clockProvider,
            javax.inject.Provider<UserProfile> eventsSourceProvider) {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
        // Each argument is checked before its field is set, in declaration order. The first null
        // one throws, and no instance is left behind. With assertions off, a null is stored and
        // fails later as a NullPointerException in provideEventsSource.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            // With assertions on, a null throws an AssertionError carrying no message. The slots
            // mark the failing (3) or passing (2) branch, and the same pattern repeats for the
            // next four sources with the indices shifted by four.
            if (pagesProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.pagesProvider = pagesProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (eventsProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.eventsProvider = eventsProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (enabledProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError;
            }
            $jacocoInit[10] = true;
        }
        this.enabledProvider = enabledProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (clockProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError;
            }
            $jacocoInit[14] = true;
        }
        this.clockProvider = clockProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else {
            if (eventsSourceProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[19] = true;
                throw assertionError;
            }
            $jacocoInit[18] = true;
        }
        this.eventsSourceProvider = eventsSourceProvider;
        $jacocoInit[20] = true;
    }

    /**
     * Declared as Object for the raw Factory interface. It simply returns the result of
     * providesEventsProvider, null check included.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = probes();
        EventsSource providesEventsProvider = providesEventsProvider();
        $jacocoInit[31] = true;
        return providesEventsProvider;
    }

    /**
     * All five inputs are fetched on every call, in the order AppModule.provideEventsSource
     * takes them; this factory caches none of them.
     */
    public EventsSource providesEventsProvider() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[21] = true;
        // Each get() is followed by its own probe slot, from 22 to 26. If a provider throws, the
        // last slot set shows how far resolution got.
        com.jakewharton.rxrelay2.Relay<kotlin.Unit> behaviorObservable = pagesProvider.get();
        $jacocoInit[22] = true;
        com.jakewharton.rxrelay2.Relay<RemoteEventSource> behaviorObservable2 = eventsProvider.get();
        $jacocoInit[23] = true;
        com.jakewharton.rxrelay2.Relay<Boolean> behaviorObservable3 = enabledProvider.get();
        $jacocoInit[24] = true;
        com.jakewharton.rxrelay2.Relay<kotlin.Unit> behaviorObservable4 = clockProvider.get();
        $jacocoInit[25] = true;
        UserProfile userProfile = eventsSourceProvider.get();
        $jacocoInit[26] = true;
        // Arguments are passed in field order, so the two Unit relays land in the first and fourth
        // parameters of provideEventsSource.
        EventsSource eventsProvider = AppModule.provideEventsSource(behaviorObservable, behaviorObservable2, behaviorObservable3, behaviorObservable4, userProfile);
        $jacocoInit[27] = true;
        // AppModule's result must not be null, as the message handed to Preconditions.checkNotNull states.
        EventsSource _preconditionCheckNotNull = dagger.internal.Preconditions.checkNotNull(eventsProvider, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[28] = true;
        return _preconditionCheckNotNull;
    }

    /**
     * Argument order must match the constructor's: the two com.jakewharton.rxrelay2.Relay<kotlin.Unit> parameters go in
     * positions one and four. Nothing is resolved until get() runs.
     */
    public static dagger.internal.Factory<EventsSource> create(javax.inject.Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> pagesProvider,
            javax.inject.Provider<com.jakewharton.rxrelay2.Relay<RemoteEventSource>> eventsProvider,
            javax.inject.Provider<com.jakewharton.rxrelay2.Relay<Boolean>> enabledProvider, javax.inject.Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> clockProvider,
            javax.inject.Provider<UserProfile> eventsSourceProvider) {
        boolean[] $jacocoInit = probes();
        // Creation goes through the constructor, so the assertion-dependent checks run here as
        // well.
        EventsProviderFactory eventsProviderFactory = new EventsProviderFactory(pagesProvider, eventsProvider, enabledProvider, clockProvider, eventsSourceProvider);
        $jacocoInit[29] = true;
        return eventsProviderFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = EventsProviderFactory.probeData;
        // Only the first call asks Offline.getProbes. The count 35 covers slots 0 to 34 used in
        // this class.
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8775646905900644276L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesEventsProviderFactory", 35);
            EventsProviderFactory.probeData = probes;
        }
        return probes;
    }
}
