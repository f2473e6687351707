/*
 * Puts an injected presenter and CompositeDisposable into a ResetPasswordDialog's package-visible
 * fields, taking each value from a Provider. create and the constructor keep the two providers.
 * When assertions are enabled, the constructor rejects a null provider with an AssertionError.
 * injectMembers delegates to injectDialog, which rejects a null dialog and then calls each
 * provider's get() once per injection.
 */
package de.torvatec.connected.lib.reset_password.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.reset_password.view_models.ResetPasswordContract;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link MembersInjector} for {@link ResetPasswordDialog}.
 */
public final class ResetPasswordDialog_MembersInjector implements MembersInjector<ResetPasswordDialog> {
    // Coverage probe array of this class
    private static transient boolean[] $jacocoData;
    // True when assertions are disabled; the null checks below only run with assertions enabled
    private static final boolean assertionsOff;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean off;
        // desiredAssertionStatus is read once, when the class loads, so the null checks in the
        // constructor follow the assertion setting in force at that moment.
        if (!ResetPasswordDialog_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[17] = true;
            off = true;
        } else {
            off = false;
            $jacocoInit[18] = true;
        }
        assertionsOff = off;
        $jacocoInit[19] = true;
    }

    private final Provider<ResetPasswordContract> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public ResetPasswordDialog_MembersInjector(Provider<ResetPasswordContract> presenterProvider,
                                       Provider<CompositeDisposable> disposablesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off, a null provider is stored as is and fails only later, when
        // injectDialog calls get() on it.
        if (assertionsOff) {
            $jacocoInit[1] = true;
        } else {
            if (presenterProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.presenterProvider = presenterProvider;
        $jacocoInit[4] = true;
        if (assertionsOff) {
            $jacocoInit[5] = true;
        } else {
            if (disposablesProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.disposablesProvider = disposablesProvider;
        $jacocoInit[8] = true;
    }

    /**
     * Static factory returning the injector typed as the MembersInjector interface; it applies the
     * same checks as the constructor.
     */
    public static MembersInjector<ResetPasswordDialog> create(
        Provider<ResetPasswordContract> presenterProvider,
        Provider<CompositeDisposable> disposablesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        MembersInjector<ResetPasswordDialog> resetPasswordDialogMembersInjector = new ResetPasswordDialog_MembersInjector(presenterProvider, disposablesProvider);
        $jacocoInit[9] = true;
        return resetPasswordDialogMembersInjector;
    }

    @Override
    public void injectMembers(ResetPasswordDialog instance) {
        boolean[] $jacocoInit = $jacocoInit();
        injectDialog(instance);
        $jacocoInit[16] = true;
    }

    public void injectDialog(ResetPasswordDialog dialog) {
        boolean[] $jacocoInit = $jacocoInit();
        // An explicit NullPointerException with a message, thrown before either field is touched.
        if (dialog == null) {
            $jacocoInit[10] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[11] = true;
            throw exception;
        }
        // Each get() is made per injection, so whether the dialog shares its presenter or
        // container with others depends on how the provider was built.
        dialog.presenter = presenterProvider.get();
        $jacocoInit[12] = true;
        dialog.disposables = disposablesProvider.get();
        $jacocoInit[13] = true;
    }

    /**
     * Fetches this class's coverage probe array once and caches it in the static field for later
     * calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ResetPasswordDialog_MembersInjector.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-1281985868897426377L, "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog_MembersInjector", 20);
            ResetPasswordDialog_MembersInjector.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
