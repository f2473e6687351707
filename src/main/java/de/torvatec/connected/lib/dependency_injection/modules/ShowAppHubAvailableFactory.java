/*
 * Wraps one AppModule call as an injectable Boolean. get() runs providesShowAppHubAvailable(),
 * which reads Resources from the stored provider, asks AppModule for the flag and throws if it is
 * null. The constructor stores the provider and, only with assertions enabled, rejects a null one
 * with AssertionError. create() returns a fresh factory per call, and coverage probes are kept in
 * a 14-entry array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a Boolean computed by AppModule.shouldRenameAppHubToBrandCompatibleApps() from Resources. The
 * Resources are fetched per call.
 */
public final class ShowAppHubAvailableFactory implements Factory<Boolean> {
    private static transient boolean[] $jacocoData;
    /**
     * Derived once in the static block: assertions enabled for this class gives false, which turns
     * on the constructor's null check.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Resources> resourcesProvider;

    @Override
    public Boolean get() {
        boolean[] $jacocoInit = $jacocoInit();
        Boolean value = providesShowAppHubAvailable();
        $jacocoInit[10] = true;
        return value;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        if (ShowAppHubAvailableFactory.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[12] = true;
        } else {
            z = true;
            $jacocoInit[11] = true;
        }
        assertionsDisabled = z;
        $jacocoInit[13] = true;
    }

    public ShowAppHubAvailableFactory(Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions disabled, a null provider passes here and is stored; the failure then
        // comes as NullPointerException on the first get().
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[4] = true;
    }

    public Boolean providesShowAppHubAvailable() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Resources> provider = this.resourcesProvider;
        $jacocoInit[5] = true;
        Resources resources = provider.get();
        Boolean provideShowAppHubAvailable = AppModule.shouldRenameAppHubToBrandCompatibleApps(resources);
        $jacocoInit[6] = true;
        // Converts a null from AppModule into a NullPointerException carrying this message, so
        // callers get either a Boolean or an exception.
        Boolean checkedValue = Preconditions.checkNotNull(provideShowAppHubAvailable, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkedValue;
    }

    public static Factory<Boolean> create(Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ShowAppHubAvailableFactory showAppHubAvailableFactory = new ShowAppHubAvailableFactory(resourcesProvider);
        $jacocoInit[8] = true;
        return showAppHubAvailableFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetched on the first call and reused afterward; the length of 14 covers all probe
            // indices this class writes.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2652640843276830570L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesShowAppHubAvailableFactory",
                    14);
            $jacocoData = probes;
        }
        return probes;
    }
}
