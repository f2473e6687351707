/*
 * Supplies a Boolean flag for dependency injection, computed by
 * AppModule.shouldDisplayChineseDiscoverSection() from Android Resources. The Resources provider
 * is stored at construction and queried again on each get(), so this class keeps no flag value
 * between calls. create() builds a new factory every time. The constructor rejects a null provider
 * only when assertions are enabled. Coverage probes go into a 13-entry array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShouldDisplayChineseDiscoverSectionFactory implements Factory<Boolean> {
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the static block from desiredAssertionStatus(); true means the constructor's
     * null check is skipped.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Resources> resourcesProvider;

    @Override
    public Boolean get() {
        boolean[] $jacocoInit = $jacocoInit();
        Boolean value = providesShouldDisplayChineseDiscoverSection();
        $jacocoInit[9] = true;
        return value;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        if (ShouldDisplayChineseDiscoverSectionFactory.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[11] = true;
        } else {
            z = true;
            $jacocoInit[10] = true;
        }
        assertionsDisabled = z;
        $jacocoInit[12] = true;
    }

    public ShouldDisplayChineseDiscoverSectionFactory(Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // When assertions are disabled no check runs, so a null provider is accepted and then
        // fails with NullPointerException at the first get().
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

    public Boolean providesShouldDisplayChineseDiscoverSection() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Resources> provider = this.resourcesProvider;
        $jacocoInit[5] = true;
        Resources resources = provider.get();
        Boolean provideShouldDisplayChineseDiscoverSection = AppModule.shouldDisplayChineseDiscoverSection(resources);
        $jacocoInit[6] = true;
        // A null Boolean from AppModule throws NullPointerException with this message, so get()
        // always returns a non-null Boolean or throws.
        Boolean checkedValue = Preconditions.checkNotNull(provideShouldDisplayChineseDiscoverSection, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkedValue;
    }

    public static Factory<Boolean> create(Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ShouldDisplayChineseDiscoverSectionFactory shouldDisplayChineseDiscoverSectionFactory = new ShouldDisplayChineseDiscoverSectionFactory(resourcesProvider);
        $jacocoInit[8] = true;
        return shouldDisplayChineseDiscoverSectionFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // Fetched once and cached; the indices 0 to 12 used here fit the length of 13.
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3219073528191278018L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesShouldDisplayChineseDiscoverSectionFactory",
                    13);
            $jacocoData = probes;
        }
        return probes;
    }
}
