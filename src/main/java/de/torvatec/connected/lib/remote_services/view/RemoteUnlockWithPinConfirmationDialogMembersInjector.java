package de.torvatec.connected.lib.remote_services.view;

import dagger.MembersInjector;
import de.torvatec.connected.lib.remote_services.view_models.RemoteCommandHandler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

/**
 * A Dagger MembersInjector for RemoteUnlockWithPinConfirmationDialog: it stores a
 * RemoteCommandHandler provider and a CompositeDisposable provider, then writes their values into
 * the dialog's viewModel and disposables fields. Null providers are rejected only when assertions
 * are enabled for this class. injectMembers hands off to injectFields, which calls get on each
 * provider each time it runs. Coverage flags are set in a cached array.
 */
public final class RemoteUnlockWithPinConfirmationDialogMembersInjector implements MembersInjector<RemoteUnlockWithPinConfirmationDialog> {
    /**
     * Set once in the static block from desiredAssertionStatus; true means the constructor skips
     * both null checks.
     */
    private static final boolean assertionsOff;
    private final Provider<CompositeDisposable> schedulerProvider;
    private final Provider<RemoteCommandHandler> repositoryProvider;

    static {
        boolean[] probes = initProbes();
        boolean disabled;
        if (!RemoteUnlockWithPinConfirmationDialogMembersInjector.class.desiredAssertionStatus()) {
            probes[15] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[16] = true;
        }
        assertionsOff = disabled;
        probes[17] = true;
    }

    @Override
    public void injectMembers(RemoteUnlockWithPinConfirmationDialog instance) {
        boolean[] probes = initProbes();
        injectFields(instance);
        probes[14] = true;
    }

    /**
     * The constructor takes repositoryProvider first and schedulerProvider second, in the opposite
     * order to the field declarations, so callers must pass the RemoteCommandHandler provider
     * first.
     */
    public RemoteUnlockWithPinConfirmationDialogMembersInjector(Provider<RemoteCommandHandler> repositoryProvider, Provider<CompositeDisposable> schedulerProvider) {
        boolean[] probes = initProbes();
        probes[0] = true;
        if (assertionsOff) {
            probes[1] = true;
        } else if (repositoryProvider == null) {
            // Thrown only with assertions on; with them off, a null provider is kept and fails
            // later, when injectFields calls get on it.
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.repositoryProvider = repositoryProvider;
        probes[4] = true;
        if (assertionsOff) {
            probes[5] = true;
        } else if (schedulerProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.schedulerProvider = schedulerProvider;
        probes[8] = true;
    }

    public static MembersInjector<RemoteUnlockWithPinConfirmationDialog> create(Provider<RemoteCommandHandler> repositoryProvider, Provider<CompositeDisposable> schedulerProvider) {
        boolean[] probes = initProbes();
        RemoteUnlockWithPinConfirmationDialogMembersInjector remoteUnlockWithPinConfirmationDialogMembersInjector = new RemoteUnlockWithPinConfirmationDialogMembersInjector(repositoryProvider, schedulerProvider);
        probes[9] = true;
        return remoteUnlockWithPinConfirmationDialogMembersInjector;
    }

    public void injectFields(RemoteUnlockWithPinConfirmationDialog instance) {
        boolean[] probes = initProbes();
        // A null dialog gets a NullPointerException with a clear message, thrown before either
        // provider is used.
        if (instance == null) {
            probes[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            probes[11] = true;
            throw nullPointerException;
        }
        // viewModel gets the RemoteCommandHandler from repositoryProvider, and disposables then
        // gets the CompositeDisposable; both are plain field writes, so the fields must be visible
        // to this package.
        instance.viewModel = this.repositoryProvider.get();
        probes[12] = true;
        instance.disposables = this.schedulerProvider.get();
        probes[13] = true;
    }

    private static transient boolean[] probeData;

    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            // The array is fetched on the first call and reused afterwards; its 18 slots cover
            // indices 0 to 17.
            probes = Offline.getProbes(4706149163397678036L, "de/torvatec/connected/lib/remote_services/view/RemoteUnlockWithPinConfirmationDialog_MembersInjector", 18);
            probeData = probes;
        }
        return probes;
    }
}
