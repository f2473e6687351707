/*
 * Produces the StringProvider used by the smart-access adapter layer by passing Android Resources,
 * an IDateFormatter and a LocaleProvider to the module method provideSmartAccessVehicleFactory.
 * The constructor or create stores the module and three providers; nothing is resolved until get()
 * calls provideSmartAccessDataObjectStringProvider. Each call reads all three providers again and
 * calls the module again, since no result is cached. Branches also mark a static JaCoCo probe
 * array through getProbes, which does not affect the result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider;

/**
 * @see SmartAccessModule
 */
public final class SmartAccessDataObjectStringProviderFactory
        implements dagger.internal.Factory {

    /**
     * Shared by all instances and first filled during static initialization, so the constructor
     * always finds it ready.
     */
    private static transient boolean[] probes = null;
    private static final boolean $assertionsDisabled;

    static {
        boolean[] hits = getProbes();
        boolean disabled;
        // Sets the flag from desiredAssertionStatus: slot 23 marks assertions off and slot 24
        // marks them on; slot 25 marks that setup has finished.
        if (!SmartAccessDataObjectStringProviderFactory.class.desiredAssertionStatus()) {
            hits[23] = true;
            disabled = true;
        } else {
            disabled = false;
            hits[24] = true;
        }
        $assertionsDisabled = disabled;
        hits[25] = true;
    }

    private final SmartAccessModule module;
    private final javax.inject.Provider<Resources> resourcesProvider;
    /**
     * Supplies the IDateFormatter passed as the module's second argument.
     */
    private final javax.inject.Provider<IDateFormatter> configProvider;
    /**
     * Supplies the LocaleProvider passed as the module's third argument.
     */
    private final javax.inject.Provider<LocaleProvider> settingsProvider;

    @Override
    public Object get() {
        // Thin wrapper that exposes provideSmartAccessDataObjectStringProvider through the Factory
        // interface as an untyped Object.
        boolean[] hits = getProbes();
        StringProvider smartaccessdataobjectstringprovider = provideSmartAccessDataObjectStringProvider();
        hits[22] = true;
        return smartaccessdataobjectstringprovider;
    }

    /**
     * When assertions are on, a null module or provider throws AssertionError before that field is
     * set; when they are off, the null is kept and fails later as a NullPointerException during
     * provideSmartAccessDataObjectStringProvider.
     */
    public SmartAccessDataObjectStringProviderFactory(
            SmartAccessModule smartaccessmodule,
            javax.inject.Provider<Resources> resourcesProvider,
            javax.inject.Provider<IDateFormatter> configProvider,
            javax.inject.Provider<LocaleProvider> settingsProvider) {
        boolean[] hits = getProbes();
        hits[0] = true;
        if ($assertionsDisabled) {
            hits[1] = true;
        } else {
            if (smartaccessmodule == null) {
                AssertionError assertionError = new AssertionError();
                hits[3] = true;
                throw assertionError;
            }
            hits[2] = true;
        }
        module = smartaccessmodule;
        hits[4] = true;
        if ($assertionsDisabled) {
            hits[5] = true;
        } else {
            if (resourcesProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[7] = true;
                throw assertionError;
            }
            hits[6] = true;
        }
        this.resourcesProvider = resourcesProvider;
        hits[8] = true;
        if ($assertionsDisabled) {
            hits[9] = true;
        } else {
            if (configProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[11] = true;
                throw assertionError;
            }
            hits[10] = true;
        }
        this.configProvider = configProvider;
        hits[12] = true;
        if ($assertionsDisabled) {
            hits[13] = true;
        } else {
            if (settingsProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[15] = true;
                throw assertionError;
            }
            hits[14] = true;
        }
        this.settingsProvider = settingsProvider;
        hits[16] = true;
    }

    /**
     * Resolves Resources, then the formatter, then the locale source, and passes them in that
     * order; a failure in any of them stops the build before the module is called.
     */
    public StringProvider provideSmartAccessDataObjectStringProvider() {
        boolean[] hits = getProbes();
        SmartAccessModule modulebridge = module;
        javax.inject.Provider<Resources> resourcesSource = resourcesProvider;
        hits[17] = true;
        Resources resources = resourcesSource.get();
        // The formatter and locale lookups share one probe, slot 18, so the coverage data cannot
        // tell which of the two ran last.
        IDateFormatter idateformatter = this.configProvider.get();
        LocaleProvider settingsservice = this.settingsProvider.get();
        hits[18] = true;
        StringProvider stringprovider = modulebridge.provideSmartAccessVehicleFactory(resources, idateformatter, settingsservice);
        hits[19] = true;
        // The result goes through Preconditions.checkNotNull with the non-null message before it is returned.
        stringprovider = dagger.internal.Preconditions.checkNotNull(stringprovider, "Cannot return null from a non-@Nullable @Provides method");
        hits[20] = true;
        // checkNotNull has already thrown a NullPointerException if the module returned null, so
        // this value is never null.
        return stringprovider;
    }

    /**
     * @see SmartAccessModule
     */
    public static dagger.internal.Factory<StringProvider> create(SmartAccessModule smartaccessmodule, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<IDateFormatter> configProvider, javax.inject.Provider<LocaleProvider> settingsProvider) {
        // A convenience constructor call that returns the factory typed as
        // Factory<StringProvider>.
        boolean[] hits = getProbes();
        SmartAccessDataObjectStringProviderFactory factory = new SmartAccessDataObjectStringProviderFactory(smartaccessmodule, resourcesProvider, configProvider, settingsProvider);
        hits[21] = true;
        return factory;
    }

    // Fetches the probe array once and caches it.
    private static boolean[] getProbes() {
        boolean[] result;
        boolean[] cached = probes;
        // Lazily obtains the 26-slot array, indices 0 to 25, from the JaCoCo agent once, then
        // returns the cached copy.
        if (cached == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(759306396126266143L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSmartAccessDataObjectStringProviderFactory", 26);
            probes = result;
        } else {
            result = cached;
        }
        return result;
    }
}
