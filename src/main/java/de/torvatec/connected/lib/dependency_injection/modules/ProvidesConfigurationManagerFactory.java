/*
 * Supplies a ConfigurationManagerContract to the injector by pulling seven collaborators from
 * their Providers and passing them, in a fixed order, to
 * ConfigurationModule.provideConfigurationManager. The constructor takes the module plus the seven
 * providers and null-checks each one only when assertions are enabled. provideConfigurationManager
 * does the work, and get and create are thin wrappers around it and the constructor. Each step
 * marks a JaCoCo probe in a lazily fetched array shared across instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract;
import de.torvatec.connected.lib.configuration_manager.factories.TermsAndConditionsItemFactoryType;
import de.torvatec.connected.lib.configuration_manager.services.ConfigurationLoader;
import de.torvatec.connected.lib.configuration_manager.persistence.AppConfigurationsStorageContract;
import de.torvatec.connected.lib.eula.services.EulaContentProvider;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import javax.inject.Provider;

public final class ProvidesConfigurationManagerFactory implements Factory {
    private static transient boolean[] $jacocoData;

    /**
     * Set once during class initialization; when true, every null check in the constructor is
     * bypassed.
     */
    private static final boolean assertionsDisabled;

    private final ConfigurationModule module;

    /**
     * Supplies the ConfigurationLoader, which is the first argument to the module method.
     */
    private final Provider<ConfigurationLoader> configurationProvider;

    private final Provider<AppConfigurationsStorageContract> settingsProvider;

    private final Provider<EulaStorage> eulaProvider;

    private final Provider<EulaContentProvider> eulaContentProvider;

    /**
     * Despite its name, this field supplies the TermsAndConditionsItemFactoryType, the fifth
     * module argument.
     */
    private final Provider<TermsAndConditionsItemFactoryType> connectionProvider;

    /**
     * Despite its name, this field supplies the LocaleProvider, the sixth module argument.
     */
    private final Provider<LocaleProvider> reporterProvider;

    private final Provider<Resources> resourcesProvider;

    static {
        // Assertion status is sampled only here, so it stays fixed for the life of the loaded
        // class.
        if (!ProvidesConfigurationManagerFactory.class.desiredAssertionStatus()) {
            $jacocoInit()[45] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit()[46] = true;
        }
        $jacocoInit()[47] = true;
    }

    public ProvidesConfigurationManagerFactory(ConfigurationModule module, Provider<ConfigurationLoader> configurationProvider, Provider<AppConfigurationsStorageContract> settingsProvider, Provider<EulaStorage> eulaProvider, Provider<EulaContentProvider> eulaContentProvider, Provider<TermsAndConditionsItemFactoryType> connectionProvider, Provider<LocaleProvider> reporterProvider, Provider<Resources> resourcesProvider) {
        $jacocoInit()[0] = true;
        // Each of the eight arguments follows the same pattern of check, assign and probe. For
        // module, probe 1 marks that assertions are off, probe 2 marks a non-null value and probe
        // 3 is set just before the AssertionError. Later arguments shift the indices by four each:
        // 5/6/7, 9/10/11 and so on up to 29/30/31.
        if (assertionsDisabled) {
            $jacocoInit()[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit()[3] = true;
            throw assertionError;
        } else {
            $jacocoInit()[2] = true;
        }
        // With assertions off, a null is stored here and fails only later, as a
        // NullPointerException inside provideConfigurationManager.
        this.module = module;
        $jacocoInit()[4] = true;
        if (assertionsDisabled) {
            $jacocoInit()[5] = true;
        } else if (configurationProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit()[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit()[6] = true;
        }
        this.configurationProvider = configurationProvider;
        $jacocoInit()[8] = true;
        if (assertionsDisabled) {
            $jacocoInit()[9] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit()[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit()[10] = true;
        }
        this.settingsProvider = settingsProvider;
        $jacocoInit()[12] = true;
        if (assertionsDisabled) {
            $jacocoInit()[13] = true;
        } else if (eulaProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit()[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit()[14] = true;
        }
        this.eulaProvider = eulaProvider;
        $jacocoInit()[16] = true;
        if (assertionsDisabled) {
            $jacocoInit()[17] = true;
        } else if (eulaContentProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit()[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit()[18] = true;
        }
        this.eulaContentProvider = eulaContentProvider;
        $jacocoInit()[20] = true;
        if (assertionsDisabled) {
            $jacocoInit()[21] = true;
        } else if (connectionProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit()[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit()[22] = true;
        }
        this.connectionProvider = connectionProvider;
        $jacocoInit()[24] = true;
        if (assertionsDisabled) {
            $jacocoInit()[25] = true;
        } else if (reporterProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit()[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit()[26] = true;
        }
        this.reporterProvider = reporterProvider;
        $jacocoInit()[28] = true;
        if (assertionsDisabled) {
            $jacocoInit()[29] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit()[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit()[30] = true;
        }
        // The last assignment; probe 32 marks that the constructor completed.
        this.resourcesProvider = resourcesProvider;
        $jacocoInit()[32] = true;
    }

    public ConfigurationManagerContract provideConfigurationManager() {
        ConfigurationModule configurationModule = this.module;
        Provider<ConfigurationLoader> loaderProvider = this.configurationProvider;
        $jacocoInit()[33] = true;
        // Providers are read in field order. If one throws, the providers after it are not queried
        // and no manager is built.
        ConfigurationLoader loader = loaderProvider.get();
        Provider<AppConfigurationsStorageContract> storageProvider = this.settingsProvider;
        $jacocoInit()[34] = true;
        AppConfigurationsStorageContract storage = storageProvider.get();
        Provider<EulaStorage> eulaStorageProvider = this.eulaProvider;
        $jacocoInit()[35] = true;
        EulaStorage eulaStorage = eulaStorageProvider.get();
        Provider<EulaContentProvider> contentProvider = this.eulaContentProvider;
        $jacocoInit()[36] = true;
        EulaContentProvider eulaContent = contentProvider.get();
        Provider<TermsAndConditionsItemFactoryType> itemFactoryProvider = this.connectionProvider;
        $jacocoInit()[37] = true;
        TermsAndConditionsItemFactoryType itemFactory = itemFactoryProvider.get();
        Provider<LocaleProvider> localeProvider = this.reporterProvider;
        $jacocoInit()[38] = true;
        LocaleProvider locale = localeProvider.get();
        Provider<Resources> resProvider = this.resourcesProvider;
        $jacocoInit()[39] = true;
        // Each call asks every provider afresh, so whether instances are reused across calls is
        // decided by the providers' own scoping.
        Resources resources = resProvider.get();
        $jacocoInit()[40] = true;
        // The argument order must match the module method's parameter order. Swapping two
        // same-typed values would compile, but here all seven types differ, so the compiler
        // catches a reordering.
        ConfigurationManagerContract manager = configurationModule.provideConfigurationManager(loader, storage, eulaStorage, eulaContent, itemFactory, locale, resources);
        $jacocoInit()[41] = true;
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // so no null ever reaches the injector.
        ConfigurationManagerContract checkedManager = Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit()[42] = true;
        return checkedManager;
    }

    /**
     * Static convenience wrapper that passes all eight arguments straight through to the
     * constructor, in the same order.
     */
    public static Factory<ConfigurationManagerContract> create(ConfigurationModule module, Provider<ConfigurationLoader> configurationProvider, Provider<AppConfigurationsStorageContract> settingsProvider, Provider<EulaStorage> eulaProvider, Provider<EulaContentProvider> eulaContentProvider, Provider<TermsAndConditionsItemFactoryType> connectionProvider, Provider<LocaleProvider> reporterProvider, Provider<Resources> resourcesProvider) {
        ProvidesConfigurationManagerFactory providesConfigurationManagerFactory = new ProvidesConfigurationManagerFactory(module, configurationProvider, settingsProvider, eulaProvider, eulaContentProvider, connectionProvider, reporterProvider, resourcesProvider);
        $jacocoInit()[43] = true;
        return providesConfigurationManagerFactory;
    }

    @Override
    public Object get() {
        ConfigurationManagerContract provideConfigurationManager = provideConfigurationManager();
        $jacocoInit()[44] = true;
        return provideConfigurationManager;
    }

    // Coverage probes of this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The 48 probes cover indices 0 to 47, where 47 is the last one set in the static
            // block. A race between threads at most fetches the array twice.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5197259422352217389L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ConfigurationModule_ProvidesConfigurationManagerFactory",
                    48);
            $jacocoData = probes;
        }
        return probes;
    }
}
