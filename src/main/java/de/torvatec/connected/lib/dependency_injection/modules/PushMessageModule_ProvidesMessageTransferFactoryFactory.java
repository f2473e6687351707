/*
 * Supplies RemoteMessageParser values. It holds one Provider of Android Resources, and each get()
 * runs provideMessageTransfer(), which fetches Resources, passes them to
 * PushMessageModule.createXingeConfig() and null-checks the result. Each call therefore yields a
 * new XGMessageTransferFactory. Static state is limited to the assertion flag and the coverage
 * probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.xinge.factory.RemoteMessageParser;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class PushMessageModule_ProvidesMessageTransferFactoryFactory implements
        Factory {

    private static transient boolean[] $jacocoData = null;

    /**
     * True when assertions are disabled for this class. The constructor then accepts a null
     * provider, and the failure moves to the first get(), where resourcesProvider.get() throws
     * NullPointerException.
     */
    private static final boolean $assertionsOff;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsOff;
        if (!PushMessageModule_ProvidesMessageTransferFactoryFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            $jacocoInit[11] = true;
        }
        $assertionsOff = assertionsOff;
        $jacocoInit[12] = true;
    }

    private final Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteMessageParser remoteMessageParser = provideMessageTransfer();
        $jacocoInit[9] = true;
        return remoteMessageParser;
    }

    /**
     * Probes 1, 2 and 3 mark the checks-off, non-null and null branches, and probe 4 marks the
     * stored field.
     */
    public PushMessageModule_ProvidesMessageTransferFactoryFactory(
            Provider<Resources> resourcesProvider) {
        $jacocoInit()[0] = true;
        if ($assertionsOff) {
            $jacocoInit()[1] = true;
        } else if (resourcesProvider == null) {
            $jacocoInit()[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit()[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit()[4] = true;
    }

    public RemoteMessageParser provideMessageTransfer() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // Resources are fetched anew on every call; the provider alone decides whether that is the
        // same object each time.
        Resources resources = this.resourcesProvider.get();
        RemoteMessageParser createXingeConfig = PushMessageModule.createXingeConfig(resources);
        $jacocoInit[6] = true;
        // Cannot fail for the current createXingeConfig(), which always returns a new object. It
        // throws NullPointerException with this message only if that method returns null.
        RemoteMessageParser remoteMessageParser = Preconditions.checkNotNull(createXingeConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return remoteMessageParser;
    }

    /**
     * Makes a new factory per call, wrapping the given provider after the constructor's checks.
     */
    public static Factory<RemoteMessageParser> create(Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        PushMessageModule_ProvidesMessageTransferFactoryFactory pushMessageModule_ProvidesMessageTransferFactoryFactory = new PushMessageModule_ProvidesMessageTransferFactoryFactory(
                resourcesProvider);
        $jacocoInit[8] = true;
        return pushMessageModule_ProvidesMessageTransferFactoryFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Length 13 covers probes 0 to 12, the highest index set in this class.
        boolean[] newProbes = Offline.getProbes(6835658546714997321L, "de/torvatec/connected/lib/dependency_injection/modules/PushMessageModule_ProvidesMessageTransferFactoryFactory", 13);
        $jacocoData = newProbes;
        return newProbes;
    }
}
