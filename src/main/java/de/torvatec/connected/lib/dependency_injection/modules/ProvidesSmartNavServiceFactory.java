/*
 * Supplies an ISmartNavService to Dagger by passing a CommuteRepository and a DateProvider, each
 * taken from an injected provider, to A4AModule.createSmartNavService. Both providers are stored
 * at construction and are checked for null only when assertions are enabled. get runs
 * provideSmartNavService, which fetches both dependencies again on every call before it builds the
 * service and rejects a null result. No value is kept between calls. A static JaCoCo array of 18
 * probes marks which points have run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.common.navigation.ISmartNavService;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesSmartNavServiceFactory implements Factory<ISmartNavService> {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Source of the CommuteRepository; provideSmartNavService reads it first and passes it as the
     * first module argument.
     */
    private final Provider<CommuteRepository> navDataProvider;
    /**
     * Source of the DateProvider; it is passed as the second module argument.
     */
    private final Provider<DateProvider> navUtilProvider;

    /**
     * Returns the shared probe array, asking the JaCoCo agent for it on first use and reusing the
     * cached field after that.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(-8425543219462396413L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesISmartNavServiceFactory", 18);
        $jacocoData = a;
        return a;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = false;
        // Assertions are off when desiredAssertionStatus is false, so the stored flag is the
        // negation of that status.
        if (!ProvidesSmartNavServiceFactory.class.desiredAssertionStatus()) {
            z = true;
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[17] = true;
    }

    @Override
    public ISmartNavService get() {
        boolean[] $jacocoInit = $jacocoInit();
        ISmartNavService provideSmartNavService = provideSmartNavService();
        $jacocoInit[14] = true;
        return provideSmartNavService;
    }

    public ProvidesSmartNavServiceFactory(Provider<CommuteRepository> commuteDataProvider, Provider<DateProvider> dateUtilProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // When assertions are disabled, a null commuteDataProvider passes here and is stored; the
        // error then surfaces as a NullPointerException in provideSmartNavService.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (commuteDataProvider != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        this.navDataProvider = commuteDataProvider;
        $jacocoInit[4] = true;
        // The second provider gets the same check. If the first argument already failed, this one
        // is never examined, because the AssertionError has been thrown.
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (dateUtilProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        }
        this.navUtilProvider = dateUtilProvider;
        $jacocoInit[8] = true;
    }

    public ISmartNavService provideSmartNavService() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        // Both dependencies are resolved before the module is called, commute data first; an
        // exception from either provider means createSmartNavService never runs.
        CommuteRepository commuteData = this.navDataProvider.get();
        DateProvider dateUtil = this.navUtilProvider.get();
        $jacocoInit[10] = true;
        ISmartNavService result = A4AModule.createSmartNavService(commuteData, dateUtil);
        $jacocoInit[11] = true;
        // A null from the module becomes a NullPointerException with this message rather than a
        // null service.
        ISmartNavService iSmartNavService = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[12] = true;
        return iSmartNavService;
    }

    /**
     * Builds a new factory on every call. The no-argument factories elsewhere in this package
     * instead return one shared INSTANCE.
     */
    public static Factory<ISmartNavService> create(Provider<CommuteRepository> commuteDataProvider, Provider<DateProvider> dateUtilProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesSmartNavServiceFactory providesSmartNavServiceFactory = new ProvidesSmartNavServiceFactory(commuteDataProvider, dateUtilProvider);
        $jacocoInit[13] = true;
        return providesSmartNavServiceFactory;
    }
}
