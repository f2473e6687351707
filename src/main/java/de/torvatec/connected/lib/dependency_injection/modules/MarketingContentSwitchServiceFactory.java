/*
 * Wires a MarketingContentSwitch into the Dagger graph by calling provideMarketingContentSwitch on
 * the stored AppModule with a UserProfile, an IGatewayApi and a SchedulerSource. The constructor
 * stores the module and the three providers, checking each for null only when assertions are
 * enabled for this class. provideMarketingContentSwitchService pulls a value from each provider,
 * passes them to the module and turns a null result into an exception; get() forwards to it.
 * create() is a static shortcut that builds a new factory on each call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitch;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Builds a MarketingContentSwitch from the module and three providers. Nothing is cached here, so
 * every get() call runs the whole provide path again and asks each provider again.
 */
public final class MarketingContentSwitchServiceFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are off for this class; set once in the static initializer and read
     * before each constructor null check.
     */
    private static final boolean $assertionsDisabled;
    /**
     * provideMarketingContentSwitch is called on this instance, so the module object passed to the
     * constructor decides how the switch is built.
     */
    private final AppModule module;

    /**
     * Supplies the SchedulerSource, the third argument to the module.
     */
    private final Provider<SchedulerSource> commonServiceProvider;

    /**
     * Supplies the IGatewayApi, the second argument to the module.
     */
    private final Provider<IGatewayApi> gatewayApiProvider;

    /**
     * Supplies the UserProfile, the first argument to the module.
     */
    private final Provider<UserProfile> settingsServiceProvider;

    static {
        boolean[] probes;
        probes = MarketingContentSwitchServiceFactory.$jacocoData();
        boolean assertionsDisabled;
        // desiredAssertionStatus() is false unless assertions were enabled for this class, for
        // example with -ea, so by default the constructor's null checks are skipped.
        if (!MarketingContentSwitchServiceFactory.class.desiredAssertionStatus()) {
            probes[23] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            probes[24] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        probes[25] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = MarketingContentSwitchServiceFactory.$jacocoData();
        MarketingContentSwitch marketingContentSwitch = provideMarketingContentSwitchService();
        probes[22] = true;
        return marketingContentSwitch;
    }

    public MarketingContentSwitchServiceFactory(AppModule module, Provider<UserProfile> settingsServiceProvider, Provider<IGatewayApi> gatewayApiProvider, Provider<SchedulerSource> commonServiceProvider) {
        boolean[] probes = MarketingContentSwitchServiceFactory.$jacocoData();
        probes[0] = true;
        // With assertions on, the first null argument throws AssertionError and the factory is
        // never built; with them off, a null is stored and surfaces later as a
        // NullPointerException in provideMarketingContentSwitchService.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (module == null) {
            AssertionError error = new AssertionError();
            probes[3] = true;
            throw error;
        } else {
            probes[2] = true;
        }
        this.module = module;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (settingsServiceProvider == null) {
            AssertionError error = new AssertionError();
            probes[7] = true;
            throw error;
        } else {
            probes[6] = true;
        }
        this.settingsServiceProvider = settingsServiceProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (gatewayApiProvider == null) {
            AssertionError error = new AssertionError();
            probes[11] = true;
            throw error;
        } else {
            probes[10] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (commonServiceProvider == null) {
            AssertionError error = new AssertionError();
            probes[15] = true;
            throw error;
        } else {
            probes[14] = true;
        }
        this.commonServiceProvider = commonServiceProvider;
        probes[16] = true;
    }

    public MarketingContentSwitch provideMarketingContentSwitchService() {
        boolean[] probes = MarketingContentSwitchServiceFactory.$jacocoData();
        AppModule appModule = this.module;
        Provider<UserProfile> settingsServiceProvider = this.settingsServiceProvider;
        probes[17] = true;
        // The providers are asked in this fixed order on every call: profile, then gateway, then
        // scheduler.
        UserProfile userProfile = settingsServiceProvider.get();
        IGatewayApi iGatewayApi = this.gatewayApiProvider.get();
        SchedulerSource schedulerSource = this.commonServiceProvider.get();
        probes[18] = true;
        MarketingContentSwitch provideMarketingContentSwitchService = appModule.provideMarketingContentSwitch(userProfile, iGatewayApi, schedulerSource);
        probes[19] = true;
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never receive null.
        MarketingContentSwitch marketingContentSwitch = Preconditions.checkNotNull(provideMarketingContentSwitchService, "Cannot return null from a non-@Nullable @Provides method");
        probes[20] = true;
        return marketingContentSwitch;
    }

    public static Factory<MarketingContentSwitch> create(AppModule module, Provider<UserProfile> settingsServiceProvider, Provider<IGatewayApi> gatewayApiProvider, Provider<SchedulerSource> commonServiceProvider) {
        boolean[] $jacocoInit = MarketingContentSwitchServiceFactory.$jacocoData();
        Factory<MarketingContentSwitch> marketingContentSwitchServiceFactory = new MarketingContentSwitchServiceFactory(module, settingsServiceProvider, gatewayApiProvider, commonServiceProvider);
        $jacocoInit[21] = true;
        return marketingContentSwitchServiceFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // 26 flags, covering the indices 0 to 25 used in this class.
            $jacocoDataField = Offline.getProbes(-2934132659084531248L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesMarketingContentSwitchServiceFactory", 26);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
