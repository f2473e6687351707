/*
 * Produces an IBCOWeatherWidgetCoordinator for the dependency graph from nine injected providers.
 * The constructor stores them after null checks that run only when assertions are enabled.
 * createCoordinator reads each provider once and forwards the values to
 * BCOModule.createWeatherWidgetCoordinator. get() and the static create() both lead into that
 * path. Unlike the trip statistics and walking hint factories, this one takes an Android Context
 * and an RxJava 1 CompositeSubscription instead of an RxJava 2 CompositeDisposable. Each method
 * except getProbes marks its steps in a static array of 54 flags that all instances share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.weather.IBCOWeatherWidgetDataFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.IBCOWeatherWidgetCoordinator;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.locale_converter.temperature.TemperatureConversion;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Builds the weather widget coordinator from nine providers. Every get() call reaches BCOModule
 * again, with nothing cached here.
 */
public final class ProvidesWeatherWidgetCoordinatorFactory implements Factory {
    /**
     * Null until getProbes first runs, then shared by every instance. Indices 0 to 36 belong to
     * the constructor, 37 to 48 to createCoordinator, 49 to create, 50 to get, and 51 to 53 to the
     * static block.
     */
    private static transient boolean[] probes = null;

    /**
     * Set once in the static block. When true, every one of the nine null checks in the
     * constructor is skipped.
     */
    private static final boolean assertionsDisabled;

    /**
     * The Android Context becomes the first argument to BCOModule.
     */
    private final Provider<Context> context;

    /**
     * This provider supplies the CompositeSubscription that goes second to BCOModule.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> rxScheduler;

    private final Provider<IBCOWidgetRendererFactory> rendererFactory;

    private final Provider<IBCOWeatherWidgetDataFactory> weatherDataFactory;

    private final Provider<ICdsMetaService> cdsMetaService;

    /**
     * This provider supplies the SchedulerSource that goes sixth to BCOModule.
     */
    private final Provider<SchedulerSource> settings;

    /**
     * This provider supplies the StringDateFormatter that goes seventh to BCOModule.
     */
    private final Provider<StringDateFormatter> preferences;

    private final Provider<IMapGatewayApi> mapGatewayApi;

    /**
     * This provider supplies the TemperatureConversion that goes ninth and last to BCOModule.
     */
    private final Provider<TemperatureConversion> unitsProvider;

    @Override
    public Object get() {
        boolean[] localInstance = getProbes();
        IBCOWeatherWidgetCoordinator obj = createCoordinator();
        // Flag 50 is set only when createCoordinator returns without throwing.
        localInstance[50] = true;
        return obj;
    }

    public ProvidesWeatherWidgetCoordinatorFactory(Provider<Context> provider, Provider<rx.subscriptions.CompositeSubscription> provider2, Provider<IBCOWidgetRendererFactory> provider3, Provider<IBCOWeatherWidgetDataFactory> provider4, Provider<ICdsMetaService> provider5, Provider<SchedulerSource> provider6, Provider<StringDateFormatter> provider7, Provider<IMapGatewayApi> provider8, Provider<TemperatureConversion> provider9) {
        boolean[] zArr = getProbes();
        zArr[0] = true;
        // With assertions disabled, a null provider is kept and fails later, as a
        // NullPointerException when createCoordinator calls get() on it. With assertions enabled,
        // it fails here with an AssertionError that carries no message.
        if (assertionsDisabled) {
            zArr[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.context = provider;
        zArr[4] = true;
        // The same guard repeats for each of the remaining eight providers. For the n-th provider,
        // flags 4n-3, 4n-2 and 4n-1 mark the skipped, passed and failed cases. For example, the
        // ninth provider uses 33, 34 and 35.
        if (assertionsDisabled) {
            zArr[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            zArr[7] = true;
            throw assertionError2;
        } else {
            zArr[6] = true;
        }
        this.rxScheduler = provider2;
        zArr[8] = true;
        if (assertionsDisabled) {
            zArr[9] = true;
        } else if (provider3 == null) {
            AssertionError assertionError3 = new AssertionError();
            zArr[11] = true;
            throw assertionError3;
        } else {
            zArr[10] = true;
        }
        this.rendererFactory = provider3;
        zArr[12] = true;
        if (assertionsDisabled) {
            zArr[13] = true;
        } else if (provider4 == null) {
            AssertionError assertionError4 = new AssertionError();
            zArr[15] = true;
            throw assertionError4;
        } else {
            zArr[14] = true;
        }
        this.weatherDataFactory = provider4;
        zArr[16] = true;
        if (assertionsDisabled) {
            zArr[17] = true;
        } else if (provider5 == null) {
            AssertionError assertionError5 = new AssertionError();
            zArr[19] = true;
            throw assertionError5;
        } else {
            zArr[18] = true;
        }
        this.cdsMetaService = provider5;
        zArr[20] = true;
        if (assertionsDisabled) {
            zArr[21] = true;
        } else if (provider6 == null) {
            AssertionError assertionError6 = new AssertionError();
            zArr[23] = true;
            throw assertionError6;
        } else {
            zArr[22] = true;
        }
        this.settings = provider6;
        zArr[24] = true;
        if (assertionsDisabled) {
            zArr[25] = true;
        } else if (provider7 == null) {
            AssertionError assertionError7 = new AssertionError();
            zArr[27] = true;
            throw assertionError7;
        } else {
            zArr[26] = true;
        }
        this.preferences = provider7;
        zArr[28] = true;
        if (assertionsDisabled) {
            zArr[29] = true;
        } else if (provider8 == null) {
            AssertionError assertionError8 = new AssertionError();
            zArr[31] = true;
            throw assertionError8;
        } else {
            zArr[30] = true;
        }
        this.mapGatewayApi = provider8;
        zArr[32] = true;
        if (assertionsDisabled) {
            zArr[33] = true;
        } else if (provider9 == null) {
            AssertionError assertionError9 = new AssertionError();
            zArr[35] = true;
            throw assertionError9;
        } else {
            zArr[34] = true;
        }
        this.unitsProvider = provider9;
        // Flag 36 is reached only if all nine providers were stored.
        zArr[36] = true;
    }

    public IBCOWeatherWidgetCoordinator createCoordinator() {
        boolean[] zArr = getProbes();
        zArr[37] = true;
        // All nine providers are read in parameter order and passed to BCOModule by position. The
        // field names do not follow the argument roles, so the types decide what goes where. Two
        // different scheduler-related values are passed: rx.subscriptions.CompositeSubscription second and SchedulerSource
        // sixth.
        Context context = this.context.get();
        zArr[38] = true;
        rx.subscriptions.CompositeSubscription rxSchedulers = this.rxScheduler.get();
        zArr[39] = true;
        IBCOWidgetRendererFactory iBCOWidgetRendererFactory = this.rendererFactory.get();
        zArr[40] = true;
        IBCOWeatherWidgetDataFactory iBCOWeatherWidgetDataFactory = this.weatherDataFactory.get();
        zArr[41] = true;
        ICdsMetaService iCdsMetaService = this.cdsMetaService.get();
        zArr[42] = true;
        SchedulerSource schedulerSource = this.settings.get();
        zArr[43] = true;
        StringDateFormatter stringDateFormatter = this.preferences.get();
        zArr[44] = true;
        IMapGatewayApi iMapGatewayApi = this.mapGatewayApi.get();
        zArr[45] = true;
        TemperatureConversion temperatureConversion = this.unitsProvider.get();
        zArr[46] = true;
        // The nine parameter types are pairwise different, so any reordering of these arguments
        // fails to compile instead of passing a value to the wrong role.
        IBCOWeatherWidgetCoordinator createWeatherWidgetCoordinator = BCOModule.createWeatherWidgetCoordinator(context, rxSchedulers, iBCOWidgetRendererFactory, iBCOWeatherWidgetDataFactory, iCdsMetaService, schedulerSource, stringDateFormatter, iMapGatewayApi, temperatureConversion);
        zArr[47] = true;
        // The module's result passes through Preconditions.checkNotNull together with the message that this method must
        // not return null.
        IBCOWeatherWidgetCoordinator iBCOWeatherWidgetCoordinator = Preconditions.checkNotNull(createWeatherWidgetCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        zArr[48] = true;
        return iBCOWeatherWidgetCoordinator;
    }

    public static Factory<IBCOWeatherWidgetCoordinator> create(Provider<Context> provider, Provider<rx.subscriptions.CompositeSubscription> provider2, Provider<IBCOWidgetRendererFactory> provider3, Provider<IBCOWeatherWidgetDataFactory> provider4, Provider<ICdsMetaService> provider5, Provider<SchedulerSource> provider6, Provider<StringDateFormatter> provider7, Provider<IMapGatewayApi> provider8, Provider<TemperatureConversion> provider9) {
        boolean[] zArr = getProbes();
        // A new factory is built on every call, and it repeats the constructor's assertion-guarded
        // checks.
        ProvidesWeatherWidgetCoordinatorFactory providesWeatherWidgetCoordinatorFactory = new ProvidesWeatherWidgetCoordinatorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        zArr[49] = true;
        return providesWeatherWidgetCoordinatorFactory;
    }

    // Lazily obtains this class's coverage probe array.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = probes;
        if ($jacocoInit == null) {
            // The count of 54 fixes the valid flag indices at 0 through 53. The array is cached in
            // probes after this first fetch.
            $jacocoInit = Offline.getProbes(-3715965553223636198L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesWeatherWidgetCoordinatorFactory", 54);
            probes = $jacocoInit;
        }
        return $jacocoInit;
    }

    static {
        boolean[] $jacocoInit = getProbes();
        // desiredAssertionStatus is false for a run without -ea, which sets flag 51 and makes
        // assertionsDisabled true.
        if (!ProvidesWeatherWidgetCoordinatorFactory.class.desiredAssertionStatus()) {
            $jacocoInit[51] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[52] = true;
        }
        // Flag 53 records that the static block finished, whichever branch ran.
        $jacocoInit[53] = true;
    }
}
