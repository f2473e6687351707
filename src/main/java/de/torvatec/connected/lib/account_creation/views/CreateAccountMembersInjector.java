/*
 * Injects the dependency fields of a CreateAccountActivity from five providers as a Dagger
 * MembersInjector, with the same steps as the account confirmation injector. The constructor or
 * createFactory keeps the providers. They are null-checked only when assertions are enabled for
 * the class. injectActivity delegates the three inherited fields to BaseActivityMembersInjector
 * and then sets disposables and viewModel from trackerProvider and creationServiceProvider. A
 * lazily fetched JaCoCo probe array is marked along the way and has no effect on the injected
 * values.
 */
package de.torvatec.connected.lib.account_creation.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationView;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;

public final class CreateAccountMembersInjector implements MembersInjector {
    /**
     * Cached probe array; null until $jacocoInit first runs, then reused by every method of the
     * class.
     */
    private static transient boolean[] $jacocoData = null;

    private final Provider<BaseActivityState> commonProvider;

    private final Provider<Observable<Boolean>> loginStatusProvider;

    private final Provider<rx.subscriptions.CompositeSubscription> eventBusProvider;

    /**
     * Comes before creationServiceProvider in the constructor and in createFactory, the reverse of
     * the account confirmation injector, so callers must pass arguments in this class's own order.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> trackerProvider;

    private final Provider<AccountConfirmationView> creationServiceProvider;

    /**
     * Derived once from desiredAssertionStatus: true means the constructor's null checks are
     * skipped.
     */
    private static final boolean $assertionsDisabled;

    static {
        boolean[] $jacocoInit = CreateAccountMembersInjector.$jacocoInit();
        boolean assertionsDisabled;
        // With assertions enabled, desiredAssertionStatus gives true, the negation gives false,
        // and the flag ends up false so the checks are active.
        if (!CreateAccountMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[32] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[33] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[34] = true;
    }

    /**
     * Casts to CreateAccountActivity: another type throws ClassCastException, and a null instance
     * reaches injectActivity, which throws NullPointerException.
     */
    @Override
    public void injectMembers(Object instance) {
        boolean[] $jacocoInit = CreateAccountMembersInjector.$jacocoInit();
        injectActivity((CreateAccountActivity) instance);
        $jacocoInit[31] = true;
    }

    /**
     * Providers are checked and assigned one at a time in parameter order; with assertions on, a
     * null one throws AssertionError at its own check.
     */
    public CreateAccountMembersInjector(Provider<BaseActivityState> commonProvider, Provider<Observable<Boolean>> loginStatusProvider, Provider<rx.subscriptions.CompositeSubscription> eventBusProvider, Provider<io.reactivex.disposables.CompositeDisposable> trackerProvider, Provider<AccountConfirmationView> creationServiceProvider) {
        boolean[] $jacocoInit = CreateAccountMembersInjector.$jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (commonProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.commonProvider = commonProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (loginStatusProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.loginStatusProvider = loginStatusProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (eventBusProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.eventBusProvider = eventBusProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (trackerProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.trackerProvider = trackerProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (creationServiceProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.creationServiceProvider = creationServiceProvider;
        $jacocoInit[20] = true;
    }

    /**
     * Forwards the providers unchanged to the constructor and returns a new injector for each
     * call.
     */
    public static MembersInjector<CreateAccountActivity> createFactory(Provider<BaseActivityState> commonProvider, Provider<Observable<Boolean>> loginStatusProvider, Provider<rx.subscriptions.CompositeSubscription> eventBusProvider, Provider<io.reactivex.disposables.CompositeDisposable> trackerProvider, Provider<AccountConfirmationView> creationServiceProvider) {
        boolean[] $jacocoInit = CreateAccountMembersInjector.$jacocoInit();
        CreateAccountMembersInjector createAccountMembersInjector = new CreateAccountMembersInjector(commonProvider, loginStatusProvider, eventBusProvider, trackerProvider, creationServiceProvider);
        $jacocoInit[21] = true;
        return createAccountMembersInjector;
    }

    /**
     * Every call asks both local providers for a new get(), so instances are shared between
     * activities only if the providers return the same object.
     */
    public void injectActivity(CreateAccountActivity instance) {
        boolean[] $jacocoInit = CreateAccountMembersInjector.$jacocoInit();
        // Fails before any injection step, so a null activity never reaches a provider.
        if (instance == null) {
            $jacocoInit[22] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[23] = true;
            throw nullPointerException;
        }
        // The base class fields come first, using the providers themselves; only the last two
        // assignments call get() here.
        BaseActivityMembersInjector.injectViewModel(instance, this.commonProvider);
        $jacocoInit[24] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.loginStatusProvider);
        $jacocoInit[25] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.eventBusProvider);
        $jacocoInit[26] = true;
        // disposables is set before viewModel, the opposite of the confirmation injector; neither
        // assignment uses the other's value.
        instance.disposables = this.trackerProvider.get();
        $jacocoInit[27] = true;
        instance.viewModel = this.creationServiceProvider.get();
        $jacocoInit[28] = true;
    }

    /**
     * Fetches the probe array from Offline.getProbes on first use and caches it; its length of 35
     * covers indices 0 through 34, the ones set in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CreateAccountMembersInjector.$jacocoData;

        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-6775052008298213142L, "de/torvatec/connected/lib/account_creation/views/CreateAccountActivity_MembersInjector", 35);
            CreateAccountMembersInjector.$jacocoData = $jacocoData;
        }

        return $jacocoData;
    }
}
