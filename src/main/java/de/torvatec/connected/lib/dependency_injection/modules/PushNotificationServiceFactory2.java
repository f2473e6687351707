/*
 * Supplies a Callback2 through Dagger's Factory interface by calling the static
 * NotificationsModule.provideNotificationPushDispatcher, so unlike the OBD factories it holds no
 * module instance. The constructor takes seven providers and stores each after a null check that
 * runs only when assertions are enabled for this class. Each get() resolves all seven providers,
 * passes the values positionally to the static method and rejects a null result with Dagger's
 * precondition check. Field names do not always match their types, such as appServicesProvider
 * holding a PreferenceStore, so wiring must follow the parameter types, not the names.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider;
import de.torvatec.connected.lib.notifications.push.types.vehicle.services.Callback2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class PushNotificationServiceFactory2 implements Factory<Callback2> {
    private static transient boolean[] \u0024jacocoData;
    /**
     * Derived once from desiredAssertionStatus. When true, the constructor stores null providers
     * without complaint, and the first get() then fails with a NullPointerException when it calls
     * that provider.
     */
    private static final boolean assertionsDisabled;
    /**
     * The seven providers are stored rather than their values, so every get() consults them again.
     * Scoped providers can return shared objects, and unscoped ones return new ones.
     */
    private final Provider<EventBus<Object>> eventBusProvider;
    private final Provider<PreferenceStore> appServicesProvider;
    private final Provider<RemoteService> repositoryProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<TokenProvider> pushClientProvider;
    private final Provider<VehicleRepository> vehicleListServiceProvider;
    private final Provider<EventsSource> settingsProvider;

    /**
     * Delegates to providePushNotificationService on each call. Nothing is cached here, so whether
     * callers share one Callback2 depends on the static method.
     */
    @Override
    public Callback2 get() {
        boolean[] $jacocoInit = \u0024jacocoInit();
        Callback2 provideNotificationPushDispatcher = providePushNotificationService();
        $jacocoInit[40] = true;
        return provideNotificationPushDispatcher;
    }

    /**
     * Parameter order here (settings, appServices, eventBus, repository, resources,
     * vehicleListService, pushClient) is the same in create() and is the order of the static
     * method's arguments. Swapping two providers of equal type would compile silently.
     */
    public PushNotificationServiceFactory2(Provider<EventsSource> settingsProvider, Provider<PreferenceStore> appServicesProvider, Provider<EventBus<Object>> eventBusProvider, Provider<RemoteService> repositoryProvider, Provider<Resources> resourcesProvider, Provider<VehicleRepository> vehicleListServiceProvider, Provider<TokenProvider> pushClientProvider) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        $jacocoInit[0] = true;
        // Seven identical blocks follow. Each only records a probe when assertions are off, or
        // throws AssertionError on a null argument when they are on. A failure at a given argument
        // leaves the earlier fields assigned and the later ones unset.
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.settingsProvider = settingsProvider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (appServicesProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.appServicesProvider = appServicesProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (eventBusProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.eventBusProvider = eventBusProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (repositoryProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.repositoryProvider = repositoryProvider;
        $jacocoInit[16] = true;
        if (assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[20] = true;
        if (assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (vehicleListServiceProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.vehicleListServiceProvider = vehicleListServiceProvider;
        $jacocoInit[24] = true;
        if (assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (pushClientProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.pushClientProvider = pushClientProvider;
        $jacocoInit[28] = true;
    }

    /**
     * Resolves the providers one after another in parameter order. If one throws, the later
     * providers are not asked and the static method is not called.
     */
    public Callback2 providePushNotificationService() {
        boolean[] $jacocoInit = \u0024jacocoInit();
        Provider<EventsSource> provider = this.settingsProvider;
        $jacocoInit[29] = true;
        EventsSource eventsSource = provider.get();
        $jacocoInit[30] = true;
        // The value from appServicesProvider is a PreferenceStore, held in a local named for its
        // use as the seventh-slot store. It is passed as the second argument.
        PreferenceStore garageConnectionStore = this.appServicesProvider.get();
        $jacocoInit[31] = true;
        EventBus<Object> eventBus = this.eventBusProvider.get();
        $jacocoInit[32] = true;
        RemoteService remoteService = this.repositoryProvider.get();
        $jacocoInit[33] = true;
        Resources resources = this.resourcesProvider.get();
        $jacocoInit[34] = true;
        VehicleRepository vehicleListService = this.vehicleListServiceProvider.get();
        $jacocoInit[35] = true;
        TokenProvider tokenProvider = this.pushClientProvider.get();
        $jacocoInit[36] = true;
        // Arguments are positional and must keep this order: events source, preference store,
        // event bus, remote service, resources, vehicle repository, token provider.
        Callback2 provideNotificationPushDispatcher = NotificationsModule.provideNotificationPushDispatcher(eventsSource, garageConnectionStore, eventBus, remoteService, resources, vehicleListService, tokenProvider);
        $jacocoInit[37] = true;
        // Throws NullPointerException with this message if the static method returned null, so
        // get() never hands out null.
        Callback2 callback2 = Preconditions.checkNotNull(provideNotificationPushDispatcher, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[38] = true;
        return callback2;
    }

    /**
     * Static shortcut for the constructor, with the same argument order, returning the instance as
     * Factory<Callback2>.
     */
    public static Factory<Callback2> create(Provider<EventsSource> settingsProvider, Provider<PreferenceStore> appServicesProvider, Provider<EventBus<Object>> eventBusProvider, Provider<RemoteService> repositoryProvider, Provider<Resources> resourcesProvider, Provider<VehicleRepository> vehicleListServiceProvider, Provider<TokenProvider> pushClientProvider) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        Factory<Callback2> pushNotificationServiceFactory2 = new PushNotificationServiceFactory2(settingsProvider, appServicesProvider, eventBusProvider, repositoryProvider, resourcesProvider, vehicleListServiceProvider, pushClientProvider);
        $jacocoInit[39] = true;
        return pushNotificationServiceFactory2;
    }

    /**
     * Fetches and caches a 44-slot probe array from the agent on first use. Later calls return the
     * cached array.
     */
    private static boolean[] \u0024jacocoInit() {
        boolean[] zArr = \u0024jacocoData;
        if (zArr == null) {
            boolean[] $jacocoInit = Offline.getProbes(5667805637479320529L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesVehiclePushNotificationServiceFactory", 44);
            \u0024jacocoData = $jacocoInit;
            return $jacocoInit;
        }
        return zArr;
    }

    static {
        // Runs once when the class loads, so the assertion setting is fixed before any instance
        // exists and is shared by all instances.
        boolean[] $jacocoInit = \u0024jacocoInit();
        boolean disabled;
        if (!PushNotificationServiceFactory2.class.desiredAssertionStatus()) {
            $jacocoInit[41] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[42] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[43] = true;
    }
}
