/*
 * Dagger factory that assembles a WebViewBridge by calling WebModule.createWebViewController with
 * sixteen dependencies, each drawn from its own provider. The constructor, normally reached
 * through create, stores the module and all sixteen providers, and asserts each is non-null when
 * assertions are enabled. get() forwards to provideWebViewModel, which on every call resolves the
 * providers one by one in parameter order. It then passes the results positionally to the module
 * and rejects a null result, so nothing is cached between calls. Coverage probes in a static array
 * shared by all instances are marked throughout.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.geolocation.services.GeolocationApi;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.web_view.factory.SelectedDateTimeFactory;
import de.torvatec.connected.lib.web_view.services.WebViewService;
import de.torvatec.connected.lib.web_view.bridge.WebViewBridge;

public final class ProvidesWebViewModelFactory implements Factory<WebViewBridge> {
    /**
     * Probe array with 93 slots; the code marks indices 0 through 92, so a new probe must stay
     * inside that range.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Inverse of desiredAssertionStatus, fixed once in the static block; when it is true, every
     * constructor null check is skipped.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The module's createWebViewController does the actual construction; this class only gathers
     * its arguments.
     */
    private final WebModule webModule;
    /**
     * Supplies the Android Context passed as the first argument to createWebViewController.
     */
    private final Provider<Context> context;
    /**
     * Supplies the Resources passed as the second argument.
     */
    private final Provider<Resources> resources;
    /**
     * Supplies an ExternalRouterApi, passed as the third argument.
     */
    private final Provider<ExternalRouterApi> settingsStore;
    /**
     * Supplies the SchedulerSource passed as the fourth argument.
     */
    private final Provider<SchedulerSource> commonConfig;
    /**
     * Supplies an RxJava 1 CompositeSubscription as the fifth argument; the next field supplies an
     * RxJava 2 CompositeDisposable as the sixth, so the module receives containers from both Rx
     * libraries.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> scheduler;
    private final Provider<io.reactivex.disposables.CompositeDisposable> eventBus;
    /**
     * Supplies the WebViewService passed as the seventh argument.
     */
    private final Provider<WebViewService> webViewConfig;
    /**
     * Supplies an EventBus<Object>, passed as the eighth argument.
     */
    private final Provider<EventBus<Object>> cache;
    /**
     * Supplies a UserProfile, passed as the ninth argument.
     */
    private final Provider<UserProfile> vehicleStore;
    /**
     * Supplies a VehicleRepository, passed as the tenth argument.
     */
    private final Provider<VehicleRepository> vehicleProfile;
    /**
     * Supplies a TokenProvider, passed as the eleventh argument.
     */
    private final Provider<TokenProvider> tokenRefresher;
    /**
     * Supplies a LocaleProvider, passed as the twelfth argument.
     */
    private final Provider<LocaleProvider> networkMonitor;
    /**
     * Supplies a LocationProvider, passed as the thirteenth argument.
     */
    private final Provider<LocationProvider> dataStore;
    /**
     * Supplies a SelectedDateTimeFactory, passed as the fourteenth argument.
     */
    private final Provider<SelectedDateTimeFactory> webViewRepository;
    /**
     * Supplies an AppBrand, passed as the fifteenth argument.
     */
    private final Provider<AppBrand> timeFormatter;
    /**
     * Supplies a GeolocationApi, passed as the sixteenth and last argument.
     */
    private final Provider<GeolocationApi> dateFormatter;

    static {
        // Calling getProbes here fills the shared array during class initialization.
        boolean[] probes = ProvidesWebViewModelFactory.getProbes();
        boolean z;
        // For example, with -ea set, desiredAssertionStatus returns true, this flag becomes false,
        // and the constructor checks below are active.
        if (!ProvidesWebViewModelFactory.class.desiredAssertionStatus()) {
            probes[90] = true;
            z = true;
        } else {
            z = false;
            probes[91] = true;
        }
        $assertionsDisabled = z;
        probes[92] = true;
    }

    @Override
    public WebViewBridge get() {
        boolean[] probes = ProvidesWebViewModelFactory.getProbes();
        // There is no caching: two get() calls mean two rounds of sixteen provider lookups and two
        // module calls.
        WebViewBridge webViewViewModel = provideWebViewModel();
        probes[89] = true;
        return webViewViewModel;
    }

    public ProvidesWebViewModelFactory(
            WebModule module,
            Provider<Context> context,
            Provider<Resources> resources,
            Provider<ExternalRouterApi> settingsStore,
            Provider<SchedulerSource> commonConfig,
            Provider<rx.subscriptions.CompositeSubscription> scheduler,
            Provider<io.reactivex.disposables.CompositeDisposable> eventBus,
            Provider<WebViewService> webViewConfig,
            Provider<EventBus<Object>> cache,
            Provider<UserProfile> vehicleStore,
            Provider<VehicleRepository> vehicleProfile,
            Provider<TokenProvider> tokenRefresher,
            Provider<LocaleProvider> networkMonitor,
            Provider<LocationProvider> dataStore,
            Provider<SelectedDateTimeFactory> webViewRepository,
            Provider<AppBrand> timeFormatter,
            Provider<GeolocationApi> dateFormatter) {
        boolean[] probes = ProvidesWebViewModelFactory.getProbes();
        probes[0] = true;
        // Under -ea, a null module throws AssertionError here; with assertions off it is stored
        // and fails only later, when provideWebViewModel calls the module.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.webModule = module;
        probes[4] = true;
        // Every later argument repeats this check-then-assign step in parameter order, so the
        // first null argument is the one reported.
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (context == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        // Each field is assigned right after its check, so a null in a later argument throws after
        // earlier fields are set; the half-built object is never returned, because the constructor
        // throws.
        this.context = context;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (resources == null) {
            AssertionError assertionError = new AssertionError();
            probes[11] = true;
            throw assertionError;
        } else {
            probes[10] = true;
        }
        this.resources = resources;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (settingsStore == null) {
            AssertionError assertionError = new AssertionError();
            probes[15] = true;
            throw assertionError;
        } else {
            probes[14] = true;
        }
        this.settingsStore = settingsStore;
        probes[16] = true;
        if ($assertionsDisabled) {
            probes[17] = true;
        } else if (commonConfig == null) {
            AssertionError assertionError = new AssertionError();
            probes[19] = true;
            throw assertionError;
        } else {
            probes[18] = true;
        }
        this.commonConfig = commonConfig;
        probes[20] = true;
        if ($assertionsDisabled) {
            probes[21] = true;
        } else if (scheduler == null) {
            AssertionError assertionError = new AssertionError();
            probes[23] = true;
            throw assertionError;
        } else {
            probes[22] = true;
        }
        this.scheduler = scheduler;
        probes[24] = true;
        if ($assertionsDisabled) {
            probes[25] = true;
        } else if (eventBus == null) {
            AssertionError assertionError = new AssertionError();
            probes[27] = true;
            throw assertionError;
        } else {
            probes[26] = true;
        }
        this.eventBus = eventBus;
        probes[28] = true;
        if ($assertionsDisabled) {
            probes[29] = true;
        } else if (webViewConfig == null) {
            AssertionError assertionError = new AssertionError();
            probes[31] = true;
            throw assertionError;
        } else {
            probes[30] = true;
        }
        this.webViewConfig = webViewConfig;
        probes[32] = true;
        if ($assertionsDisabled) {
            probes[33] = true;
        } else if (cache == null) {
            AssertionError assertionError = new AssertionError();
            probes[35] = true;
            throw assertionError;
        } else {
            probes[34] = true;
        }
        this.cache = cache;
        probes[36] = true;
        if ($assertionsDisabled) {
            probes[37] = true;
        } else if (vehicleStore == null) {
            AssertionError assertionError = new AssertionError();
            probes[39] = true;
            throw assertionError;
        } else {
            probes[38] = true;
        }
        this.vehicleStore = vehicleStore;
        probes[40] = true;
        if ($assertionsDisabled) {
            probes[41] = true;
        } else if (vehicleProfile == null) {
            AssertionError assertionError = new AssertionError();
            probes[43] = true;
            throw assertionError;
        } else {
            probes[42] = true;
        }
        this.vehicleProfile = vehicleProfile;
        probes[44] = true;
        if ($assertionsDisabled) {
            probes[45] = true;
        } else if (tokenRefresher == null) {
            AssertionError assertionError = new AssertionError();
            probes[47] = true;
            throw assertionError;
        } else {
            probes[46] = true;
        }
        this.tokenRefresher = tokenRefresher;
        probes[48] = true;
        if ($assertionsDisabled) {
            probes[49] = true;
        } else if (networkMonitor == null) {
            AssertionError assertionError = new AssertionError();
            probes[51] = true;
            throw assertionError;
        } else {
            probes[50] = true;
        }
        this.networkMonitor = networkMonitor;
        probes[52] = true;
        if ($assertionsDisabled) {
            probes[53] = true;
        } else if (dataStore == null) {
            AssertionError assertionError = new AssertionError();
            probes[55] = true;
            throw assertionError;
        } else {
            probes[54] = true;
        }
        this.dataStore = dataStore;
        probes[56] = true;
        if ($assertionsDisabled) {
            probes[57] = true;
        } else if (webViewRepository == null) {
            AssertionError assertionError = new AssertionError();
            probes[59] = true;
            throw assertionError;
        } else {
            probes[58] = true;
        }
        this.webViewRepository = webViewRepository;
        probes[60] = true;
        if ($assertionsDisabled) {
            probes[61] = true;
        } else if (timeFormatter == null) {
            AssertionError assertionError = new AssertionError();
            probes[63] = true;
            throw assertionError;
        } else {
            probes[62] = true;
        }
        this.timeFormatter = timeFormatter;
        probes[64] = true;
        if ($assertionsDisabled) {
            probes[65] = true;
        } else if (dateFormatter == null) {
            AssertionError assertionError = new AssertionError();
            probes[67] = true;
            throw assertionError;
        } else {
            probes[66] = true;
        }
        // The last of the seventeen final fields; Java requires every one of them to be assigned
        // before the constructor ends.
        this.dateFormatter = dateFormatter;
        probes[68] = true;
    }

    public WebViewBridge provideWebViewModel() {
        boolean[] probes = ProvidesWebViewModelFactory.getProbes();
        // Copies the module into a local before resolving the dependencies, so the module call
        // below uses this reference.
        WebModule webModule = this.webModule;
        Provider<Context> contextProvider = this.context;
        probes[69] = true;
        // Lookups run strictly in the order below, so a provider that throws stops every later
        // lookup and the module call.
        Context context = contextProvider.get();
        Provider<Resources> resourcesProvider = this.resources;
        probes[70] = true;
        Resources resources = resourcesProvider.get();
        Provider<ExternalRouterApi> settingsStoreProvider = this.settingsStore;
        probes[71] = true;
        ExternalRouterApi settingsStore = settingsStoreProvider.get();
        Provider<SchedulerSource> commonConfigProvider = this.commonConfig;
        probes[72] = true;
        SchedulerSource commonConfig = commonConfigProvider.get();
        Provider<rx.subscriptions.CompositeSubscription> schedulerProvider = this.scheduler;
        probes[73] = true;
        // The RxJava 1 and RxJava 2 composite containers are resolved next, one after the other,
        // matching the fifth and sixth parameters.
        rx.subscriptions.CompositeSubscription scheduler = schedulerProvider.get();
        Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider = this.eventBus;
        probes[74] = true;
        io.reactivex.disposables.CompositeDisposable eventBus = eventBusProvider.get();
        Provider<WebViewService> webViewConfigProvider = this.webViewConfig;
        probes[75] = true;
        WebViewService webViewConfig = webViewConfigProvider.get();
        Provider<EventBus<Object>> cacheProvider = this.cache;
        probes[76] = true;
        EventBus<Object> cache = cacheProvider.get();
        Provider<UserProfile> vehicleStoreProvider = this.vehicleStore;
        probes[77] = true;
        // Each provider's get() is invoked exactly once per provideWebViewModel call.
        UserProfile vehicleStore = vehicleStoreProvider.get();
        Provider<VehicleRepository> vehicleProfileProvider = this.vehicleProfile;
        probes[78] = true;
        VehicleRepository vehicleProfile = vehicleProfileProvider.get();
        Provider<TokenProvider> tokenRefresherProvider = this.tokenRefresher;
        probes[79] = true;
        TokenProvider tokenRefresher = tokenRefresherProvider.get();
        Provider<LocaleProvider> networkMonitorProvider = this.networkMonitor;
        probes[80] = true;
        LocaleProvider networkMonitor = networkMonitorProvider.get();
        Provider<LocationProvider> dataStoreProvider = this.dataStore;
        probes[81] = true;
        LocationProvider dataStore = dataStoreProvider.get();
        Provider<SelectedDateTimeFactory> webViewRepositoryProvider = this.webViewRepository;
        probes[82] = true;
        SelectedDateTimeFactory webViewRepository = webViewRepositoryProvider.get();
        Provider<AppBrand> timeFormatterProvider = this.timeFormatter;
        probes[83] = true;
        AppBrand timeFormatter = timeFormatterProvider.get();
        Provider<GeolocationApi> dateFormatterProvider = this.dateFormatter;
        probes[84] = true;
        // After this lookup, all sixteen values have been resolved; a null from any provider is
        // passed on without being checked here.
        GeolocationApi dateFormatter = dateFormatterProvider.get();
        probes[85] = true;
        // Arguments are passed positionally in the same order as the fields and the constructor
        // parameters.
        WebViewBridge webViewModel = webModule.createWebViewController(context,
                resources, settingsStore, commonConfig,
                scheduler, eventBus, webViewConfig,
                cache, vehicleStore, vehicleProfile, tokenRefresher,
                networkMonitor, dataStore,
                webViewRepository, timeFormatter, dateFormatter);
        probes[86] = true;
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // returns null, so get() never hands out null.
        WebViewBridge checkedWebViewViewModel = Preconditions
                .checkNotNull(webViewModel, "Cannot return null from a non-@Nullable @Provides method");
        probes[87] = true;
        return checkedWebViewViewModel;
    }

    /**
     * Static entry point equivalent to the constructor, with the same sixteen providers in the
     * same order; the result is typed as the Factory interface.
     */
    public static Factory<WebViewBridge> create(WebModule module,
            Provider<Context> context,
            Provider<Resources> resources,
            Provider<ExternalRouterApi> settingsStore,
            Provider<SchedulerSource> commonConfig,
            Provider<rx.subscriptions.CompositeSubscription> scheduler,
            Provider<io.reactivex.disposables.CompositeDisposable> eventBus,
            Provider<WebViewService> webViewConfig,
            Provider<EventBus<Object>> cache,
            Provider<UserProfile> vehicleStore,
            Provider<VehicleRepository> vehicleProfile,
            Provider<TokenProvider> tokenRefresher,
            Provider<LocaleProvider> networkMonitor,
            Provider<LocationProvider> dataStore,
            Provider<SelectedDateTimeFactory> webViewRepository,
            Provider<AppBrand> timeFormatter,
            Provider<GeolocationApi> dateFormatter) {
        boolean[] probes = ProvidesWebViewModelFactory.getProbes();
        ProvidesWebViewModelFactory providesWebViewModelFactory = new ProvidesWebViewModelFactory(
                module, context, resources, settingsStore, commonConfig, scheduler, eventBus, webViewConfig, cache,
                vehicleStore, vehicleProfile, tokenRefresher, networkMonitor,
                dataStore, webViewRepository, timeFormatter, dateFormatter);
        probes[88] = true;
        return providesWebViewModelFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] getProbes() {
        // The agent is reached only while the cached array is still null; later calls reuse the
        // stored array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline
                    .getProbes(-5365742771824326950L,
                            "de/torvatec/connected/lib/dependency_injection/modules/WebModule_ProvidesWebViewModelFactory",
                            93);
            $jacocoData = probes;
        }
        return probes;
    }
}
