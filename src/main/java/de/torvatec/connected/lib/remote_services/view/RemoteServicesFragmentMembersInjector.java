/*
 * A Dagger MembersInjector that fills the remoteServices and disposables fields of a
 * RemoteServicesFragment from two Providers. create, or the constructor, stores the providers and
 * checks them for null only when assertions are enabled for this class. injectMembers hands off to
 * injectFields, which calls get on each provider at every injection. Coverage flags are set in an
 * array that is fetched once and then cached.
 */
package de.torvatec.connected.lib.remote_services.view;

import dagger.MembersInjector;
import de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class RemoteServicesFragmentMembersInjector implements MembersInjector<RemoteServicesFragment> {
    /**
     * True when assertions are disabled for this class; it is computed once in the static block
     * and makes the constructor skip its null checks.
     */
    private static final boolean assertionsOff;
    private final Provider<RemoteServiceStatus> repositoryProvider;
    private final Provider<CompositeDisposable> schedulerProvider;

    static {
        boolean[] probes = initProbes();
        boolean disabled;
        if (!RemoteServicesFragmentMembersInjector.class.desiredAssertionStatus()) {
            probes[15] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[16] = true;
        }
        assertionsOff = disabled;
        probes[17] = true;
    }

    public RemoteServicesFragmentMembersInjector(Provider<RemoteServiceStatus> repositoryProvider, Provider<CompositeDisposable> schedulerProvider) {
        boolean[] probes = initProbes();
        probes[0] = true;
        if (assertionsOff) {
            probes[1] = true;
        } else if (repositoryProvider == null) {
            // Reached only with assertions enabled; a null provider then throws an AssertionError
            // with no message. With assertions off, a null provider is stored and fails only when
            // injectFields calls get on it.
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

    @Override
    public void injectMembers(RemoteServicesFragment instance) {
        boolean[] probes = initProbes();
        injectFields(instance);
        probes[14] = true;
    }

    public static MembersInjector<RemoteServicesFragment> create(Provider<RemoteServiceStatus> repositoryProvider, Provider<CompositeDisposable> schedulerProvider) {
        boolean[] probes = initProbes();
        RemoteServicesFragmentMembersInjector remoteServicesFragmentMembersInjector = new RemoteServicesFragmentMembersInjector(repositoryProvider, schedulerProvider);
        probes[9] = true;
        return remoteServicesFragmentMembersInjector;
    }

    public void injectFields(RemoteServicesFragment instance) {
        boolean[] probes = initProbes();
        // The explicit check throws a NullPointerException with a clear message before any
        // provider is asked for a value.
        if (instance == null) {
            probes[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            probes[11] = true;
            throw nullPointerException;
        }
        // The fields are written directly, so they must stay visible to this package;
        // remoteServices is set before disposables.
        instance.remoteServices = this.repositoryProvider.get();
        probes[12] = true;
        instance.disposables = this.schedulerProvider.get();
        probes[13] = true;
    }

    private static transient boolean[] probeData;

    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            // 18 slots cover flag indices 0 to 17 used in this class.
            probes = Offline.getProbes(6887915767484603735L, "de/torvatec/connected/lib/remote_services/view/RemoteServicesFragment_MembersInjector", 18);
            probeData = probes;
        }
        return probes;
    }
}
