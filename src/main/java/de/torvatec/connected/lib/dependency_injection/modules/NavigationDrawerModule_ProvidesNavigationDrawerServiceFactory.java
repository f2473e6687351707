/*
 * Acts as a Dagger Factory that supplies a NavigationDrawerGate on demand. It keeps a Provider of
 * UserProfile from construction. Each get() delegates to provideNavigationDrawerService, which
 * pulls a profile from that provider, passes it to
 * NavigationDrawerModule.createNavigationDrawerService and rejects a null result. Nothing is
 * cached, so every get() yields a new service.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.navigation_drawer.services.NavigationDrawerGate;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class NavigationDrawerModule_ProvidesNavigationDrawerServiceFactory implements Factory<NavigationDrawerGate> {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class, in which case the constructor skips its
     * null check.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<UserProfile> userProfileProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Computed once at class load; running with assertions enabled makes
        // desiredAssertionStatus true, so the flag becomes false and the null check is active.
        if (!NavigationDrawerModule_ProvidesNavigationDrawerServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    @Override
    public NavigationDrawerGate get() {
        boolean[] $jacocoInit = $jacocoInit();
        NavigationDrawerGate it = provideNavigationDrawerService();
        $jacocoInit[9] = true;
        return it;
    }

    /**
     * A null provider throws AssertionError only when assertions are enabled. Otherwise it is
     * stored, and the failure appears as a NullPointerException on the first get().
     */
    public NavigationDrawerModule_ProvidesNavigationDrawerServiceFactory(Provider<UserProfile> userProfileProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        boolean z = $assertionsDisabled;
        if (z) {
            $jacocoInit[1] = true;
        } else if (userProfileProvider == null) {
            $jacocoInit[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        // Stored without calling get(), so no profile is fetched until a gate is first requested.
        this.userProfileProvider = userProfileProvider;
        $jacocoInit[4] = true;
    }

    public NavigationDrawerGate provideNavigationDrawerService() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<UserProfile> provider = this.userProfileProvider;
        $jacocoInit[5] = true;
        // The profile is fetched from the provider anew on every call, so each gate is built from
        // whatever the provider returns at that moment rather than from a value captured at
        // construction.
        NavigationDrawerGate navigationDrawerService = NavigationDrawerModule.createNavigationDrawerService(provider.get());
        $jacocoInit[6] = true;
        // Throws NullPointerException with this message if the module method returns null. As
        // written, the module method always returns a new object, so this check passes.
        NavigationDrawerGate it = Preconditions.checkNotNull(navigationDrawerService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return it;
    }

    /**
     * Does the same as the constructor, null check included, but returns the result typed as the
     * Factory interface.
     */
    public static Factory<NavigationDrawerGate> create(Provider<UserProfile> userProfileProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        NavigationDrawerModule_ProvidesNavigationDrawerServiceFactory navigationDrawerModule_ProvidesNavigationDrawerServiceFactory = new NavigationDrawerModule_ProvidesNavigationDrawerServiceFactory(userProfileProvider);
        $jacocoInit[8] = true;
        return navigationDrawerModule_ProvidesNavigationDrawerServiceFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Thirteen slots: indices 0 to 4 are used by the constructor, 5 to 7 by
        // provideNavigationDrawerService, 8 by create, 9 by get and 10 to 12 by the static
        // initializer.
        boolean[] a = Offline.getProbes(-3421378922402667692L, "de/torvatec/connected/lib/dependency_injection/modules/NavigationDrawerModule_ProvidesNavigationDrawerServiceFactory", 13);
        $jacocoData = a;
        return a;
    }
}
