/*
 * Produces a UserIdProvider for Dagger from a BenderViewModule and a UserProfile provider. get()
 * calls provideDebugViewModel, which reads the current UserProfile and passes it to
 * createProfileViewModel. The profile is read on every get(), so each UserIdProvider is built from
 * whatever the provider returns at that moment. A null from the module raises a
 * NullPointerException with Dagger's standard message.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.bender.viewmodels.UserIdProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugViewModelFactory implements Factory<UserIdProvider> {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Supplies the UserProfile, the only argument of createProfileViewModel.
     */
    private final Provider<UserProfile> dataProvider;
    private final BenderViewModule module;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // desiredAssertionStatus() true means assertions are on, so $assertionsDisabled becomes
        // false and the constructor checks run.
        if (DebugViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
            z = false;
        } else {
            $jacocoInit[14] = true;
            z = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[16] = true;
    }

    @Override
    public UserIdProvider get() {
        boolean[] $jacocoInit = $jacocoInit();
        UserIdProvider debugViewModel = provideDebugViewModel();
        $jacocoInit[13] = true;
        return debugViewModel;
    }

    /**
     * The null checks apply only with assertions on. Otherwise a null module or provider is stored
     * and fails with a NullPointerException at the first get().
     */
    public DebugViewModelFactory(BenderViewModule module, Provider<UserProfile> dataProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (dataProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.dataProvider = dataProvider;
        $jacocoInit[8] = true;
    }

    public UserIdProvider provideDebugViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        BenderViewModule benderViewModule = this.module;
        Provider<UserProfile> provider = this.dataProvider;
        $jacocoInit[9] = true;
        // provider.get() is evaluated as the argument, so a failure there happens before the
        // module method is entered.
        UserIdProvider viewModel = benderViewModule.createProfileViewModel(provider.get());
        $jacocoInit[10] = true;
        UserIdProvider userIdProvider = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return userIdProvider;
    }

    /**
     * Same argument order as the constructor. The result is typed as Factory<UserIdProvider>.
     */
    public static Factory<UserIdProvider> create(BenderViewModule module, Provider<UserProfile> dataProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        DebugViewModelFactory debugViewModelFactory = new DebugViewModelFactory(module, dataProvider);
        $jacocoInit[12] = true;
        return debugViewModelFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DebugViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 17 probe slots for indices 0 to 16. The array is kept after the first call.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(3481177980857009411L, "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesDebugViewModelFactory", 17);
        DebugViewModelFactory.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
