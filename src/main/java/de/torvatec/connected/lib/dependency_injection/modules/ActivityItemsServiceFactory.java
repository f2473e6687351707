/*
 * Builds an ActivityItemsProvider on each request by passing a JourneyRepositoryContract, a
 * CardTemplateSource and an ActivityItemModelWrapper.Factory, each read from its own Provider, to
 * the static ActivityScreenListModule.provideActivityItemsService. No module instance is held,
 * only the three providers, which are set through the constructor or create. The constructor takes
 * them in the order trip, client, state. That differs from the field declaration order but matches
 * the parameters of the module method. Coverage probes go into a static array that is loaded on
 * first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.activity_screen.services.ActivityItemModelWrapper;
import de.torvatec.connected.lib.activity_screen.services.ActivityItemsProvider;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements Factory by building an ActivityItemsProvider through
 * ActivityScreenListModule.provideActivityItemsService from three Provider fields.
 */
public final class ActivityItemsServiceFactory implements Factory {
    /**
     * Shared probe array. It stays null until $jacocoInit first fills it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Fixed at class load. When true, the three null checks in the constructor are skipped.
     */
    private static final boolean assertionsDisabled;
    private final Provider<CardTemplateSource> clientProvider;
    private final Provider<ActivityItemModelWrapper.Factory> stateProvider;
    private final Provider<JourneyRepositoryContract> tripProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        assertionsDisabled = !ActivityItemsServiceFactory.class.desiredAssertionStatus();
        $jacocoInit[assertionsDisabled ? 21 : 22] = true;
        $jacocoInit[23] = true;
    }

    /**
     * Each provider is checked and assigned before the next one. With assertions on, a null throws
     * AssertionError and construction fails. With them off, a null is stored and only shows up as
     * a NullPointerException on the next get().
     */
    public ActivityItemsServiceFactory(Provider<JourneyRepositoryContract> tripProvider, Provider<CardTemplateSource> clientProvider, Provider<ActivityItemModelWrapper.Factory> stateProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (tripProvider == null) {
            $jacocoInit[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        this.tripProvider = tripProvider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (clientProvider == null) {
            $jacocoInit[7] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[6] = true;
        }
        this.clientProvider = clientProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (stateProvider == null) {
            $jacocoInit[11] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[10] = true;
        }
        this.stateProvider = stateProvider;
        $jacocoInit[12] = true;
    }

    /**
     * Untyped Factory entry. It hands back the result of provideActivityItemsService as an Object.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityItemsProvider provideActivityItemsService = provideActivityItemsService();
        $jacocoInit[20] = true;
        return provideActivityItemsService;
    }

    /**
     * Every call yields a new ActivityItemsService, because the module method shown constructs one
     * each time and nothing here keeps it.
     */
    public ActivityItemsProvider provideActivityItemsService() {
        boolean[] $jacocoInit = $jacocoInit();
        // get() on the three fields runs in this order on every request. An exception from one stops
        // the rest.
        ActivityItemsProvider provideActivityItemsService = ActivityScreenListModule.provideActivityItemsService(this.tripProvider.get(), this.clientProvider.get(), this.stateProvider.get());
        // Marked only if the module call returned without throwing.
        $jacocoInit[13] = true;
        // The module result passes through Preconditions.checkNotNull with the non-null message before it is returned.
        ActivityItemsProvider activityItemsProvider = Preconditions.checkNotNull(provideActivityItemsService, "Cannot return null from a non-@Nullable @Provides method");
        // A null result would throw a NullPointerException from checkNotNull, so this probe and
        // the ones after it mark only successful, non-null returns.
        $jacocoInit[14] = true;
        $jacocoInit[15] = true;
        $jacocoInit[16] = true;
        $jacocoInit[17] = true;
        $jacocoInit[18] = true;
        return activityItemsProvider;
    }

    /**
     * A new factory is made on each call. The Provider arguments are not read until get() runs on it.
     */
    public static Factory<ActivityItemsProvider> create(Provider<JourneyRepositoryContract> tripProvider, Provider<CardTemplateSource> clientProvider, Provider<ActivityItemModelWrapper.Factory> stateProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to the constructor, so its assertion null checks also apply to create.
        ActivityItemsServiceFactory activityItemsServiceFactory = new ActivityItemsServiceFactory(tripProvider, clientProvider, stateProvider);
        $jacocoInit[19] = true;
        return activityItemsServiceFactory;
    }

    /**
     * Loads the probe array once through Offline.getProbes, with 24 slots for the indices 0 to 23,
     * and returns the stored array on later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ActivityItemsServiceFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(4956699886838776108L, "de/torvatec/connected/lib/dependency_injection/modules/ActivityScreenListModule_ProvidesActivityItemsServiceFactory", 24);
        ActivityItemsServiceFactory.$jacocoData = probes;
        return probes;
    }
}
