/*
 * Supplies an IBCOTrafficWidgetCoordinator by collecting ten dependencies from injected providers
 * and handing them to BCOModule.createTrafficWidgetCoordinator. The constructor stores each
 * provider and asserts it is non-null only when assertions are enabled; the static create() wraps
 * the same constructor. On every get(), createTrafficWidgetCoordinator queries all ten providers
 * in constructor-parameter order and then calls the module method, so the coordinator is assembled
 * from whatever each provider returns at that moment. Several field names differ from the types
 * they supply, for example schedulerProvider yields a CompositeSubscription and settingsProvider a
 * DistanceConverter, so match fields by type when wiring.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficInfoFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficWidgetDataFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.IBCOTrafficWidgetCoordinator;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

public final class TrafficWidgetCoordinatorProvider implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Supplies the IBCOTrafficRequestFactory, the tenth and last argument to the constructor, to
     * create() and to the module call.
     */
    private final Provider<IBCOTrafficRequestFactory> trafficRequestFactoryProvider;
    /**
     * Supplies the DistanceConverter, passed seventh.
     */
    private final Provider<DistanceConverter> settingsProvider;
    /**
     * Supplies the LocationProvider, passed ninth.
     */
    private final Provider<LocationProvider> networkProvider;
    /**
     * Supplies the CompositeSubscription that comes first in the constructor, in create() and in
     * the BCOModule call. Each coordinator build reads it anew from this provider.
     */
    private final Provider<CompositeSubscription> schedulerProvider;
    /**
     * Supplies the ICdsMetaService, passed fourth.
     */
    private final Provider<ICdsMetaService> cdsMetaServiceProvider;
    /**
     * Supplies the IBCOWidgetRendererFactory, passed second.
     */
    private final Provider<IBCOWidgetRendererFactory> rendererFactoryProvider;
    /**
     * Supplies the IBCOTrafficInfoFactory, passed eighth.
     */
    private final Provider<IBCOTrafficInfoFactory> trafficInfoFactoryProvider;
    /**
     * Supplies the IMapGatewayApi, passed sixth.
     */
    private final Provider<IMapGatewayApi> mapGatewayApiProvider;
    /**
     * Supplies the IBCOTrafficWidgetDataFactory, passed third.
     */
    private final Provider<IBCOTrafficWidgetDataFactory> trafficWidgetDataFactoryProvider;
    /**
     * Supplies the SchedulerSource, passed fifth. It is separate from the CompositeSubscription provider, which is
     * passed first.
     */
    private final Provider<SchedulerSource> storageProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus reports the assertion setting that applies to this class when it
        // is initialised. Because the result goes into a final field, changing the setting
        // afterwards does not affect the constructor checks.
        if (!TrafficWidgetCoordinatorProvider.class.desiredAssertionStatus()) {
            $jacocoInit[56] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[57] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[58] = true;
    }

    /**
     * The ten providers arrive in the order BCOModule expects, which differs from the field
     * declaration order. Each one is checked and assigned in turn, so with assertions on, the
     * first null found throws AssertionError. With assertions off, nulls are stored and only
     * surface as a NullPointerException when createTrafficWidgetCoordinator first calls get() on
     * them.
     */
    public TrafficWidgetCoordinatorProvider(Provider<CompositeSubscription> schedulerProvider, Provider<IBCOWidgetRendererFactory> rendererFactoryProvider, Provider<IBCOTrafficWidgetDataFactory> trafficWidgetDataFactoryProvider, Provider<ICdsMetaService> cdsMetaServiceProvider, Provider<SchedulerSource> storageProvider, Provider<IMapGatewayApi> mapGatewayApiProvider, Provider<DistanceConverter> settingsProvider, Provider<IBCOTrafficInfoFactory> trafficInfoFactoryProvider, Provider<LocationProvider> networkProvider, Provider<IBCOTrafficRequestFactory> trafficRequestFactoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (schedulerProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.schedulerProvider = schedulerProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (rendererFactoryProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.rendererFactoryProvider = rendererFactoryProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (trafficWidgetDataFactoryProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.trafficWidgetDataFactoryProvider = trafficWidgetDataFactoryProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (cdsMetaServiceProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.cdsMetaServiceProvider = cdsMetaServiceProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (storageProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.storageProvider = storageProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (mapGatewayApiProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.mapGatewayApiProvider = mapGatewayApiProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.settingsProvider = settingsProvider;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (trafficInfoFactoryProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.trafficInfoFactoryProvider = trafficInfoFactoryProvider;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else if (networkProvider == null) {
            AssertionError assertionError9 = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError9;
        } else {
            $jacocoInit[34] = true;
        }
        this.networkProvider = networkProvider;
        $jacocoInit[36] = true;
        if ($assertionsDisabled) {
            $jacocoInit[37] = true;
        } else if (trafficRequestFactoryProvider == null) {
            AssertionError assertionError10 = new AssertionError();
            $jacocoInit[39] = true;
            throw assertionError10;
        } else {
            $jacocoInit[38] = true;
        }
        this.trafficRequestFactoryProvider = trafficRequestFactoryProvider;
        $jacocoInit[40] = true;
    }

    /**
     * Reads each provider once per call, first to last in parameter order. If one provider throws,
     * the ones after it are never queried and no coordinator is built. The values are then passed
     * positionally to the module method.
     */
    public IBCOTrafficWidgetCoordinator createTrafficWidgetCoordinator() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<CompositeSubscription> schedulerProvider = this.schedulerProvider;
        $jacocoInit[41] = true;
        // Although it comes from schedulerProvider, this value is a CompositeSubscription. The
        // scheduler source is read separately, from storageProvider.
        CompositeSubscription schedulers = schedulerProvider.get();
        Provider<IBCOWidgetRendererFactory> rendererFactoryProvider = this.rendererFactoryProvider;
        $jacocoInit[42] = true;
        IBCOWidgetRendererFactory rendererFactory = rendererFactoryProvider.get();
        Provider<IBCOTrafficWidgetDataFactory> trafficWidgetDataFactoryProvider = this.trafficWidgetDataFactoryProvider;
        $jacocoInit[43] = true;
        IBCOTrafficWidgetDataFactory trafficWidgetDataFactory = trafficWidgetDataFactoryProvider.get();
        Provider<ICdsMetaService> cdsMetaServiceProvider = this.cdsMetaServiceProvider;
        $jacocoInit[44] = true;
        ICdsMetaService cdsMetaService = cdsMetaServiceProvider.get();
        Provider<SchedulerSource> storageProvider = this.storageProvider;
        $jacocoInit[45] = true;
        SchedulerSource schedulerSource = storageProvider.get();
        Provider<IMapGatewayApi> mapGatewayApiProvider = this.mapGatewayApiProvider;
        $jacocoInit[46] = true;
        IMapGatewayApi mapGatewayApi = mapGatewayApiProvider.get();
        Provider<DistanceConverter> settingsProvider = this.settingsProvider;
        $jacocoInit[47] = true;
        DistanceConverter distanceConverter = settingsProvider.get();
        Provider<IBCOTrafficInfoFactory> trafficInfoFactoryProvider = this.trafficInfoFactoryProvider;
        $jacocoInit[48] = true;
        IBCOTrafficInfoFactory trafficInfoFactory = trafficInfoFactoryProvider.get();
        Provider<LocationProvider> networkProvider = this.networkProvider;
        $jacocoInit[49] = true;
        LocationProvider locationProvider = networkProvider.get();
        Provider<IBCOTrafficRequestFactory> trafficRequestFactoryProvider = this.trafficRequestFactoryProvider;
        $jacocoInit[50] = true;
        IBCOTrafficRequestFactory trafficRequestFactory = trafficRequestFactoryProvider.get();
        $jacocoInit[51] = true;
        // Argument order mirrors BCOModule.createTrafficWidgetCoordinator's parameters:
        // subscription, renderer factory, widget data factory, CDS meta service, scheduler source,
        // map gateway, distance converter, traffic info factory, location provider and request
        // factory. Reordering these arguments changes which value lands in which slot wherever the
        // types allow it.
        IBCOTrafficWidgetCoordinator proxyProvidesTrafficWidgetCoordinator = BCOModule.createTrafficWidgetCoordinator(schedulers, rendererFactory, trafficWidgetDataFactory, cdsMetaService, schedulerSource, mapGatewayApi, distanceConverter, trafficInfoFactory, locationProvider, trafficRequestFactory);
        $jacocoInit[52] = true;
        // A null coordinator from the module becomes a NullPointerException here, so get() only
        // returns a non-null value or throws.
        IBCOTrafficWidgetCoordinator proxyProvidesTrafficWidgetCoordinator2 = Preconditions.checkNotNull(proxyProvidesTrafficWidgetCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[53] = true;
        return proxyProvidesTrafficWidgetCoordinator2;
    }

    /**
     * Static entry point with the constructor's parameter order. It returns a new instance each
     * time and queries no provider until get().
     */
    public static Factory<IBCOTrafficWidgetCoordinator> create(Provider<CompositeSubscription> schedulerProvider, Provider<IBCOWidgetRendererFactory> rendererFactoryProvider, Provider<IBCOTrafficWidgetDataFactory> trafficWidgetDataFactoryProvider, Provider<ICdsMetaService> cdsMetaServiceProvider, Provider<SchedulerSource> storageProvider, Provider<IMapGatewayApi> mapGatewayApiProvider, Provider<DistanceConverter> settingsProvider, Provider<IBCOTrafficInfoFactory> trafficInfoFactoryProvider, Provider<LocationProvider> networkProvider, Provider<IBCOTrafficRequestFactory> trafficRequestFactoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        TrafficWidgetCoordinatorProvider trafficWidgetCoordinatorProvider = new TrafficWidgetCoordinatorProvider(schedulerProvider, rendererFactoryProvider, trafficWidgetDataFactoryProvider, cdsMetaServiceProvider, storageProvider, mapGatewayApiProvider, settingsProvider, trafficInfoFactoryProvider, networkProvider, trafficRequestFactoryProvider);
        $jacocoInit[54] = true;
        return trafficWidgetCoordinatorProvider;
    }

    /**
     * Each call builds through createTrafficWidgetCoordinator, so every request costs ten provider
     * lookups and one module call. Whether the coordinator is shared is decided by the providers
     * and BCOModule.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        IBCOTrafficWidgetCoordinator createTrafficWidgetCoordinator = createTrafficWidgetCoordinator();
        $jacocoInit[55] = true;
        return createTrafficWidgetCoordinator;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Requests 59 probes: indices 0 to 58 are used, with 56 to 58 set in the static block. The
        // count has to grow if probes are added.
        boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(8667716106802496013L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesTrafficWidgetCoordinatorFactory", 59);
        $jacocoData = created;
        return created;
    }
}
