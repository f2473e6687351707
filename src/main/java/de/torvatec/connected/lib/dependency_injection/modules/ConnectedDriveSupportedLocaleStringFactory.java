/*
 * Holds one LocaleProvider provider and, on each get call, reads a LocaleProvider from it, passes
 * it to AppModule.provideLanguageTag and returns the String after a non-null check. No string is
 * cached, so a change in what the provider returns shows up on the next get. Every method also
 * sets entries in a static boolean array fetched lazily from the JaCoCo offline runtime; these
 * entries record which branches ran and do not touch the result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import javax.inject.Provider;

/**
 * Dagger factory that turns a LocaleProvider into the string from
 * AppModule.provideLanguageTag. Each create call builds a new instance.
 */
public final class ConnectedDriveSupportedLocaleStringFactory implements Factory {

    private static transient boolean[] probeData = null;
    /**
     * Decided once at class loading from desiredAssertionStatus and read by every constructor call
     * afterwards.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<LocaleProvider> provider;

    public ConnectedDriveSupportedLocaleStringFactory(Provider<LocaleProvider> provider) {
        boolean[] probes = initProbes();
        boolean assertionsEnabled = !$assertionsDisabled;
        probes[0] = true;
        // When assertions are off, a null provider passes this point and only fails later, as a
        // NullPointerException at provider.get in provideConnectedDriveSupportedLocaleString.
        if (!assertionsEnabled) {
            probes[1] = true;
        } else if (provider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.provider = provider;
        probes[4] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = initProbes();
        String provideConnectedDriveSupportedLocaleString = provideConnectedDriveSupportedLocaleString();
        probes[10] = true;
        return provideConnectedDriveSupportedLocaleString;
    }

    public String provideConnectedDriveSupportedLocaleString() {
        boolean[] probes = initProbes();
        Provider<LocaleProvider> provider = this.provider;
        probes[5] = true;
        // provider.get runs on each call, so the string is recomputed from the current
        // LocaleProvider each time.
        String str = AppModule.provideLanguageTag(provider.get());
        probes[6] = true;
        // Throws NullPointerException with this message when AppModule returns null, so callers
        // never get a null string.
        String checkedStr = Preconditions.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedStr;
    }

    /**
     * Builds a new factory per call; instances differ only in the provider they hold and share the
     * static probe array.
     */
    public static Factory<String> create(Provider<LocaleProvider> provider) {
        boolean[] probes = initProbes();
        ConnectedDriveSupportedLocaleStringFactory connectedDriveSupportedLocaleStringFactory = new ConnectedDriveSupportedLocaleStringFactory(provider);
        probes[8] = true;
        return connectedDriveSupportedLocaleStringFactory;
    }

    static {
        boolean[] probes = initProbes();
        boolean disabled;
        if (!ConnectedDriveSupportedLocaleStringFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[12] = true;
        }
        $assertionsDisabled = disabled;
        probes[13] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(4378346142534280647L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesConnectedDriveSupportedLocaleStringFactory",
                    14);
            probeData = probes;
        }
        return probes;
    }
}
