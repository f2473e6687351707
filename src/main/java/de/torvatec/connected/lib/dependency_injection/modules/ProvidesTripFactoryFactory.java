/*
 * Provides a TripFactory for injection through the static
 * JourneyManagementModule.provideJourneyFilterSource, so it needs no module instance and no
 * dependencies. Because the factory holds no state, create returns one shared INSTANCE built in
 * the static initializer instead of a new object. get() delegates to provideTrip, which rejects a
 * null result with Preconditions.checkNotNull.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.journey_management.factories.TripFactory;

public final class ProvidesTripFactoryFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Single shared instance, created once when the class initializes; create returns this same
     * object on every call.
     */
    private static final ProvidesTripFactoryFactory INSTANCE;

    static {
        boolean[] arr_b = ProvidesTripFactoryFactory.$jacocoInit();
        INSTANCE = new ProvidesTripFactoryFactory();
        arr_b[5] = true;
    }

    @Override
    public Object get() {
        boolean[] arr_b = ProvidesTripFactoryFactory.$jacocoInit();
        TripFactory tripFactory = this.provideTrip();
        arr_b[4] = true;
        return tripFactory;
    }

    /**
     * Public, so it can still be instantiated directly, although create never does so.
     */
    public ProvidesTripFactoryFactory() {
        boolean[] arr_b = ProvidesTripFactoryFactory.$jacocoInit();
        arr_b[0] = true;
    }

    public TripFactory provideTrip() {
        boolean[] arr_b = ProvidesTripFactoryFactory.$jacocoInit();
        // Delegates to a static module method, so each call returns whatever that method produces;
        // this factory does no caching of its own.
        TripFactory tripFactory = JourneyManagementModule.provideJourneyFilterSource();
        arr_b[1] = true;
        // Throws NullPointerException with this message if the module method returns null.
        TripFactory tripFactory2 = Preconditions.checkNotNull(tripFactory, "Cannot return null from a non-@Nullable @Provides method");
        arr_b[2] = true;
        return tripFactory2;
    }

    public static Factory<TripFactory> create() {
        boolean[] arr_b = ProvidesTripFactoryFactory.$jacocoInit();
        ProvidesTripFactoryFactory providesTripFactoryFactory = INSTANCE;
        arr_b[3] = true;
        return providesTripFactoryFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] arr_b;
        boolean[] arr_b2 = $jacocoData;
        if (arr_b2 != null) {
            return arr_b2;
        }
        // Requests 6 probe slots, matching indices 0 to 5 used above.
        $jacocoData = arr_b = org.jacoco.agent.rt.internal.Offline.getProbes(9099438887658818337L, "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule_ProvidesTripFactoryFactory", 6);
        return arr_b;
    }
}
