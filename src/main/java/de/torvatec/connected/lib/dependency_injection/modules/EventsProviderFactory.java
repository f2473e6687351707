package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.events.RemoteEventSource;
import de.torvatec.connected.lib.auth.model.UserProfile;

/**
 * Builds an EventsSource from five injected sources through AppModule.providesEventsProvider.
 */
public final class EventsProviderFactory implements d.a.b_2 {
    private static transient boolean[] probeData = null;

    private static final boolean $assertionsDisabled;

    /**
     * pagesProvider and clockProvider have the same type, so the compiler cannot catch a swap. In
     * the constructor, in create and in the AppModule call they are told apart only by position,
     * first and fourth.
     */
    private final javax.a.a_2<com.b.c.d_2<h.o>> pagesProvider;

    private final javax.a.a_2<com.b.c.d_2<RemoteEventSource>> eventsProvider;

    private final javax.a.a_2<com.b.c.d_2<Boolean>> enabledProvider;

    private final javax.a.a_2<com.b.c.d_2<h.o>> clockProvider;

    private final javax.a.a_2<UserProfile> eventsSourceProvider;

    static {
        boolean[] $jacocoInit = probes();
        boolean assertionsDisabled;
        // Set once at class load. The constructor's null checks run only when assertions are
        // enabled for this class.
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

    public EventsProviderFactory(javax.a.a_2<com.b.c.d_2<h.o>> pagesProvider,
            javax.a.a_2<com.b.c.d_2<RemoteEventSource>> eventsProvider,
            javax.a.a_2<com.b.c.d_2<Boolean>> enabledProvider, javax.a.a_2<com.b.c.d_2<h.o>> clockProvider,
            javax.a.a_2<UserProfile> eventsSourceProvider) {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
        // Each argument is checked before its field is set, in declaration order. The first null
        // one throws, and no instance is left behind. With assertions off, a null is stored and
        // fails later as a NullPointerException in providesEventsProvider.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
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

    @Override
    public Object b() {
        boolean[] $jacocoInit = probes();
        EventsSource providesEventsProvider = providesEventsProvider();
        $jacocoInit[31] = true;
        return providesEventsProvider;
    }

    /**
     * All five inputs are fetched on every call, in the order AppModule.providesEventsProvider
     * takes them; this factory caches none of them.
     */
    public EventsSource providesEventsProvider() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[21] = true;
        com.b.c.d_2<h.o> behaviorObservable = pagesProvider.b();
        $jacocoInit[22] = true;
        com.b.c.d_2<RemoteEventSource> behaviorObservable2 = eventsProvider.b();
        $jacocoInit[23] = true;
        com.b.c.d_2<Boolean> behaviorObservable3 = enabledProvider.b();
        $jacocoInit[24] = true;
        com.b.c.d_2<h.o> behaviorObservable4 = clockProvider.b();
        $jacocoInit[25] = true;
        UserProfile userProfile = eventsSourceProvider.b();
        $jacocoInit[26] = true;
        EventsSource eventsProvider = AppModule.providesEventsProvider(behaviorObservable, behaviorObservable2, behaviorObservable3, behaviorObservable4, userProfile);
        $jacocoInit[27] = true;
        // AppModule's result must not be null, as the message handed to d.a.d_2.a states.
        EventsSource _preconditionCheckNotNull = d.a.d_2.a(eventsProvider, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[28] = true;
        return _preconditionCheckNotNull;
    }

    /**
     * Argument order must match the constructor's: the two com.b.c.d_2<h.o> parameters go in
     * positions one and four. Nothing is resolved until b() runs.
     */
    public static d.a.b_2<EventsSource> create(javax.a.a_2<com.b.c.d_2<h.o>> pagesProvider,
            javax.a.a_2<com.b.c.d_2<RemoteEventSource>> eventsProvider,
            javax.a.a_2<com.b.c.d_2<Boolean>> enabledProvider, javax.a.a_2<com.b.c.d_2<h.o>> clockProvider,
            javax.a.a_2<UserProfile> eventsSourceProvider) {
        boolean[] $jacocoInit = probes();
        EventsProviderFactory eventsProviderFactory = new EventsProviderFactory(pagesProvider, eventsProvider, enabledProvider, clockProvider, eventsSourceProvider);
        $jacocoInit[29] = true;
        return eventsProviderFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = EventsProviderFactory.probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8775646905900644276L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesEventsProviderFactory", 35);
            EventsProviderFactory.probeData = probes;
        }
        return probes;
    }
}
