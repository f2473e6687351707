/*
 * Supplies a ResetPasswordBodyFactory to Dagger through one shared factory instance with no
 * dependencies. getInstance returns that instance. Each get call goes through
 * provideResetPasswordModel to ResetPasswordViewModule.provideResetPasswordModel, which constructs
 * a new ResetPasswordRequestFactory, so callers share the factory but not the objects it produces.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

/**
 * Provides the request factory for the reset password request.
 **/

public final class ResetPasswordRequestFactoryProvider implements dagger.internal.Factory<de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory> {
    private static transient boolean[] coverageProbes = null;

    /**
     * Created in the static block at the end of the class. That block runs after the
     * coverageProbes initializer, so the probe array it fetches stays cached.
     */
    private static final de.torvatec.connected.lib.dependency_injection.modules.ResetPasswordRequestFactoryProvider INSTANCE;

    /**
     * Public, so instances other than INSTANCE can still be made. They behave the same because the
     * class holds no instance state.
     */
    public ResetPasswordRequestFactoryProvider() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    @java.lang.Override()
    public de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory get() {
        boolean[] probes = getProbes();
        // Probe 4 is set only after the build returns successfully.
        de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory resetPasswordBodyFactory = provideResetPasswordModel();
        probes[4] = true;
        return resetPasswordBodyFactory;
    }

    public de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory provideResetPasswordModel() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory provideResetPasswordModel = de.torvatec.connected.lib.dependency_injection.modules.ResetPasswordViewModule.provideResetPasswordModel();
        probes[1] = true;
        // Non-null check; it passes for the shown module method, which returns a new object each
        // time.
        de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory psBodyFactory = dagger.internal.Preconditions.checkNotNull(provideResetPasswordModel, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return psBodyFactory;
    }

    public static dagger.internal.Factory<de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory> getInstance() {
        boolean[] probes = getProbes();
        // Returns the same object on every call, with the Factory return type hiding the concrete
        // class.
        de.torvatec.connected.lib.dependency_injection.modules.ResetPasswordRequestFactoryProvider resetPasswordRequestFactoryProvider = INSTANCE;
        probes[3] = true;
        return resetPasswordRequestFactoryProvider;
    }

    // Coverage probes of this class, registered once with the coverage runtime.
    private static boolean[] getProbes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // Six probes, indices 0 to 5, fetched once and cached.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5672768526162123760L, "de/torvatec/connected/lib/dependency_injection/modules/ResetPasswordViewModule_ProvidesResetPasswordRequestFactoryFactory", 6);
            coverageProbes = probes;
        }
        return probes;
    }

    static {
        boolean[] probes = getProbes();
        INSTANCE = new ResetPasswordRequestFactoryProvider();
        probes[5] = true;
    }
}
