/*
 * Builds an AddressSource for Dagger by taking one instance from each of four injected providers
 * and passing them to Remote360Module.createRemote360Storage. The constructor stores the
 * providers, and it checks each one for null only when assertions are enabled. Both get and
 * provideAddressService resolve all four providers again on every call, so any reuse of instances
 * depends on how those providers are scoped. JaCoCo coverage probes mark each path taken, and
 * every method writes into one static probe array that is loaded lazily.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.remote360.egomodel.AddressCache;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.slf4j.Logger;

/**
 * Dagger factory delegating to {@link Remote360Module#createRemote360Storage}.
 */
public final class Remote360AddressServiceFactory implements Factory<AddressSource> {
    /**
     * Probe array used by every method of this class; it stays null until $jacocoInit first loads
     * it.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Read once during class initialization, so enabling or disabling assertions after the class
     * is loaded does not change the constructor checks.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The providers are only stored here and are not called until provideAddressService runs, so a
     * failing dependency shows up when an AddressSource is first requested, not when the factory
     * is built.
     */
    private final Provider<GeoCoder2> commonProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<AddressCache> addressProvider;

    private final Provider<AddressFormatting> configProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!Remote360AddressServiceFactory.class.desiredAssertionStatus()) {
            probes[26] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[27] = true;
        }
        $assertionsDisabled = disabled;
        probes[28] = true;
    }

    public Remote360AddressServiceFactory(final Provider<GeoCoder2> aCommonProvider, final Provider<Logger> aLoggerProvider, final Provider<AddressCache> anAddressProvider, final Provider<AddressFormatting> aConfigProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // Under -ea a null provider fails at once with a bare AssertionError; with assertions off,
        // the null is stored and later causes a NullPointerException at the matching get call in
        // provideAddressService.
        if (!$assertionsDisabled) {
            if (aCommonProvider != null) {
                probes[2] = true;
            } else {
                AssertionError error = new AssertionError();
                probes[3] = true;
                throw error;
            }
        } else {
            probes[1] = true;
        }
        this.commonProvider = aCommonProvider;
        probes[4] = true;
        if (!$assertionsDisabled) {
            if (aLoggerProvider != null) {
                probes[6] = true;
            } else {
                AssertionError error = new AssertionError();
                probes[7] = true;
                throw error;
            }
        } else {
            probes[5] = true;
        }
        this.loggerProvider = aLoggerProvider;
        probes[8] = true;
        if (!$assertionsDisabled) {
            if (anAddressProvider != null) {
                probes[10] = true;
            } else {
                AssertionError error = new AssertionError();
                probes[11] = true;
                throw error;
            }
        } else {
            probes[9] = true;
        }
        this.addressProvider = anAddressProvider;
        probes[12] = true;
        if (!$assertionsDisabled) {
            if (aConfigProvider != null) {
                probes[14] = true;
            } else {
                AssertionError error = new AssertionError();
                probes[15] = true;
                throw error;
            }
        } else {
            probes[13] = true;
        }
        this.configProvider = aConfigProvider;
        probes[16] = true;
    }

    @Override
    public AddressSource get() {
        // Dagger calls get, while generated code may call provideAddressService directly; both
        // take the same construction path.
        AddressSource addressSource = provideAddressService();
        $jacocoInit()[25] = true;
        return addressSource;
    }

    public AddressSource provideAddressService() {
        $jacocoInit()[17] = true;
        // Providers are resolved in the parameter order of createRemote360Storage; the four
        // argument types differ, so a swapped argument would not compile.
        GeoCoder2 common = this.commonProvider.get();
        $jacocoInit()[18] = true;
        Logger aLogger = this.loggerProvider.get();
        $jacocoInit()[19] = true;
        AddressCache anAddress = this.addressProvider.get();
        $jacocoInit()[20] = true;
        AddressFormatting aConfig = this.configProvider.get();
        $jacocoInit()[21] = true;
        AddressSource created = Remote360Module.createRemote360Storage(common, aLogger, anAddress, aConfig);
        $jacocoInit()[22] = true;
        // A null returned by the module method becomes an immediate failure with this message,
        // instead of a null being injected into a dependent object.
        AddressSource result = Preconditions.checkNotNull(created, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit()[23] = true;
        return result;
    }

    public static Factory<AddressSource> create(final Provider<GeoCoder2> aCommonProvider, final Provider<Logger> aLoggerProvider, final Provider<AddressCache> anAddressProvider, final Provider<AddressFormatting> aConfigProvider) {
        boolean[] probes = $jacocoInit();
        Remote360AddressServiceFactory factory = new Remote360AddressServiceFactory(aCommonProvider, aLoggerProvider, anAddressProvider, aConfigProvider);
        probes[24] = true;
        return factory;
    }

    /**
     * Caches the array after the first call; the requested size, 29, covers probe indices 0
     * through 28, which is the highest index set above plus one.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(7774704425170864204L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module_ProvidesRemote360AddressServiceFactory", 29);
        $jacocoData = created;
        return created;
    }
}
