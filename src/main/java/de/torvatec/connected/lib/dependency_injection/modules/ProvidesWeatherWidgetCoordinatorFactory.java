package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import javax.a.a_2;

import d.a.b_2;
import d.a.d_2;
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
 * Builds the weather widget coordinator from nine providers. Every b() call reaches BCOModule
 * again, with nothing cached here.
 */
public final class ProvidesWeatherWidgetCoordinatorFactory implements b_2 {
    private static transient boolean[] probes = null;

    /**
     * Read once from desiredAssertionStatus during class initialization. Changing this class's
     * assertion status afterwards does not affect it.
     */
    private static final boolean assertionsDisabled;

    private final a_2<Context> context;

    private final a_2<rx.i.b_2> rxScheduler;

    private final a_2<IBCOWidgetRendererFactory> rendererFactory;

    private final a_2<IBCOWeatherWidgetDataFactory> weatherDataFactory;

    private final a_2<ICdsMetaService> cdsMetaService;

    /**
     * This field holds the SchedulerSource provider, and it feeds the sixth BCOModule argument.
     */
    private final a_2<SchedulerSource> settings;

    /**
     * This field holds the StringDateFormatter provider for the seventh argument.
     */
    private final a_2<StringDateFormatter> preferences;

    private final a_2<IMapGatewayApi> mapGatewayApi;

    /**
     * This field holds the TemperatureConversion provider for the last argument.
     */
    private final a_2<TemperatureConversion> unitsProvider;

    @Override
    public Object b() {
        boolean[] localInstance = getProbes();
        IBCOWeatherWidgetCoordinator obj = createCoordinator();
        localInstance[50] = true;
        return obj;
    }

    /**
     * Each null check uses three probe slots plus one for the assignment. For the first provider,
     * slot 1 marks assertions off, 2 a non-null provider, 3 the AssertionError path, and 4 the
     * stored field. A null provider passes silently when assertions are disabled.
     */
    public ProvidesWeatherWidgetCoordinatorFactory(a_2<Context> provider, a_2<rx.i.b_2> provider2, a_2<IBCOWidgetRendererFactory> provider3, a_2<IBCOWeatherWidgetDataFactory> provider4, a_2<ICdsMetaService> provider5, a_2<SchedulerSource> provider6, a_2<StringDateFormatter> provider7, a_2<IMapGatewayApi> provider8, a_2<TemperatureConversion> provider9) {
        boolean[] zArr = getProbes();
        zArr[0] = true;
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
        zArr[36] = true;
    }

    public IBCOWeatherWidgetCoordinator createCoordinator() {
        boolean[] zArr = getProbes();
        zArr[37] = true;
        // All nine providers are read in parameter order and passed to BCOModule by position. The
        // field names do not follow the argument roles, so the types decide what goes where. Two
        // different scheduler-related values are passed: rx.i.b_2 second and SchedulerSource
        // sixth.
        Context context = this.context.b();
        zArr[38] = true;
        rx.i.b_2 rxSchedulers = this.rxScheduler.b();
        zArr[39] = true;
        IBCOWidgetRendererFactory iBCOWidgetRendererFactory = this.rendererFactory.b();
        zArr[40] = true;
        IBCOWeatherWidgetDataFactory iBCOWeatherWidgetDataFactory = this.weatherDataFactory.b();
        zArr[41] = true;
        ICdsMetaService iCdsMetaService = this.cdsMetaService.b();
        zArr[42] = true;
        SchedulerSource schedulerSource = this.settings.b();
        zArr[43] = true;
        StringDateFormatter stringDateFormatter = this.preferences.b();
        zArr[44] = true;
        IMapGatewayApi iMapGatewayApi = this.mapGatewayApi.b();
        zArr[45] = true;
        TemperatureConversion temperatureConversion = this.unitsProvider.b();
        zArr[46] = true;
        IBCOWeatherWidgetCoordinator createWeatherWidgetCoordinator = BCOModule.createWeatherWidgetCoordinator(context, rxSchedulers, iBCOWidgetRendererFactory, iBCOWeatherWidgetDataFactory, iCdsMetaService, schedulerSource, stringDateFormatter, iMapGatewayApi, temperatureConversion);
        zArr[47] = true;
        // The module's result passes through d_2.a together with the message that this method must
        // not return null.
        IBCOWeatherWidgetCoordinator iBCOWeatherWidgetCoordinator = d_2.a(createWeatherWidgetCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        zArr[48] = true;
        return iBCOWeatherWidgetCoordinator;
    }

    public static b_2<IBCOWeatherWidgetCoordinator> create(a_2<Context> provider, a_2<rx.i.b_2> provider2, a_2<IBCOWidgetRendererFactory> provider3, a_2<IBCOWeatherWidgetDataFactory> provider4, a_2<ICdsMetaService> provider5, a_2<SchedulerSource> provider6, a_2<StringDateFormatter> provider7, a_2<IMapGatewayApi> provider8, a_2<TemperatureConversion> provider9) {
        boolean[] zArr = getProbes();
        ProvidesWeatherWidgetCoordinatorFactory providesWeatherWidgetCoordinatorFactory = new ProvidesWeatherWidgetCoordinatorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        zArr[49] = true;
        return providesWeatherWidgetCoordinatorFactory;
    }

    // Lazily obtains this class's coverage probe array.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = probes;
        if ($jacocoInit == null) {
            // Probe indices used in this class run from 0 to 53, so the count is 54. A new probe
            // index means raising it.
            $jacocoInit = Offline.getProbes(-3715965553223636198L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesWeatherWidgetCoordinatorFactory", 54);
            probes = $jacocoInit;
        }
        return $jacocoInit;
    }

    static {
        boolean[] $jacocoInit = getProbes();
        if (!ProvidesWeatherWidgetCoordinatorFactory.class.desiredAssertionStatus()) {
            $jacocoInit[51] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[52] = true;
        }
        $jacocoInit[53] = true;
    }
}
