/*
 * Supplies an INavigationHelper to the Dagger graph from the no-argument static
 * AppModule.provideNavigationHelper, turning a null result into a NullPointerException via
 * Preconditions.checkNotNull. With no inputs to hold, it uses one shared instance made in the
 * static initializer, which create() returns to every caller; get() forwards to
 * provideNavigationHelper.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import org.jacoco.agent.rt.internal.Offline;

public final class NavigationHelperFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Created once during class initialization and never replaced.
     */
    private static final NavigationHelperFactory instance;

    static {
        boolean[] probes;
        probes = NavigationHelperFactory.$jacocoData();
        instance = new NavigationHelperFactory();
        probes[6] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = NavigationHelperFactory.$jacocoData();
        INavigationHelper navigationHelper = provideNavigationHelper();
        probes[5] = true;
        return navigationHelper;
    }

    public NavigationHelperFactory() {
        NavigationHelperFactory.$jacocoData()[0] = true;
    }

    public INavigationHelper provideNavigationHelper() {
        boolean[] probes = NavigationHelperFactory.$jacocoData();
        // This runs again on every get() call. Whether the same helper comes back is decided by
        // AppModule.provideNavigationHelper.
        INavigationHelper provideNavigationHelper = AppModule.provideNavigationHelper();
        probes[1] = true;
        // Only a non-null helper passes; null raises NullPointerException with this message.
        provideNavigationHelper = Preconditions.checkNotNull(provideNavigationHelper, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return provideNavigationHelper;
    }

    public static Factory<INavigationHelper> create() {
        boolean[] $jacocoInit = NavigationHelperFactory.$jacocoData();
        // Always the same shared object; the raw Factory is returned as a Factory of
        // INavigationHelper without a type check.
        Factory factory = instance;
        $jacocoInit[3] = true;
        return factory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // 7 flags, for indices up to 6.
            $jacocoDataField = Offline.getProbes(5109869281523301837L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesNavigationHelperFactory", 7);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
