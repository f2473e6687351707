/*
 * Acts as a Dagger Factory that supplies an AddressFormatting. It keeps a Provider of Resources
 * from construction. Each get() delegates to provideAddressFormatter, which fetches Resources,
 * lets NearbyDestinationsModule.provideAddressFormatter choose the formatter class and rejects a
 * null result. Nothing is cached, so each get() returns a new formatter whose type depends on the
 * boolean resource at that moment.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class NearbyDestinationsModule_ProvidesAddressFormatterFactory implements Factory<AddressFormatting> {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class, in which case the constructor skips its
     * null check.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Resources> resourcesProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Set once at class load from desiredAssertionStatus; running with assertions enabled
        // makes it false.
        if (!NearbyDestinationsModule_ProvidesAddressFormatterFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    @Override
    public AddressFormatting get() {
        boolean[] $jacocoInit = $jacocoInit();
        AddressFormatting it = provideAddressFormatter();
        $jacocoInit[9] = true;
        return it;
    }

    /**
     * A null provider throws AssertionError only when assertions are enabled. Otherwise it is
     * stored, and the failure appears as a NullPointerException on the first get().
     */
    public NearbyDestinationsModule_ProvidesAddressFormatterFactory(Provider<Resources> resourcesProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        boolean z = $assertionsDisabled;
        if (z) {
            $jacocoInit[1] = true;
        } else if (resourcesProvider2 == null) {
            $jacocoInit[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        // Stored without calling get(), so Resources are not touched until a formatter is first
        // requested.
        this.resourcesProvider = resourcesProvider2;
        $jacocoInit[4] = true;
    }

    public AddressFormatting provideAddressFormatter() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Resources> provider = this.resourcesProvider;
        $jacocoInit[5] = true;
        // Resources are fetched on every call, so if the provider's answer or configuration
        // changes, two calls can return formatters of different classes.
        AddressFormatting provideAddressFormatter = NearbyDestinationsModule.provideAddressFormatter(provider.get());
        $jacocoInit[6] = true;
        // Throws NullPointerException with this message on null. Both branches of the module
        // method construct an object, so this check passes as written.
        AddressFormatting it = Preconditions.checkNotNull(provideAddressFormatter, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return it;
    }

    /**
     * Does the same as the constructor, null check included, but returns the result typed as the
     * Factory interface.
     */
    public static Factory<AddressFormatting> create(Provider<Resources> resourcesProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        NearbyDestinationsModule_ProvidesAddressFormatterFactory nearbyDestinationsModule_ProvidesAddressFormatterFactory = new NearbyDestinationsModule_ProvidesAddressFormatterFactory(resourcesProvider2);
        $jacocoInit[8] = true;
        return nearbyDestinationsModule_ProvidesAddressFormatterFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Thirteen slots: indices 0 to 4 are used by the constructor, 5 to 7 by
        // provideAddressFormatter, 8 by create, 9 by get and 10 to 12 by the static initializer.
        boolean[] a = Offline.getProbes(8938506435973849798L, "de/torvatec/connected/lib/dependency_injection/modules/NearbyDestinationsModule_ProvidesAddressFormatterFactory", 13);
        $jacocoData = a;
        return a;
    }
}
