/*
 * Builds a SecureElementService for Dagger by drawing a CompositeDisposable, a PermissionsApi, a
 * BenderFlags, a Context and a TsmClient from five providers and passing them to
 * SmartAccessModule.provideSecureElementProxy. Construction, through the constructor or create,
 * only checks and stores the module and providers. All lookups happen inside
 * provideSecureElementProxy, which get() calls, so each get() reads every provider once and asks
 * the module again without caching the service. A static JaCoCo probe array from getProbes is
 * marked along the way to record executed branches; it has no bearing on what is returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import com.torvatec.tsm.TsmClient;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.secureelement.SecureElementService;

/**
 * @see SmartAccessModule
 */

public final class SecureElementProxyFactory
        implements dagger.internal.Factory {

    /**
     * Allocated on the first getProbes call, which is the static initializer, and shared by all
     * instances afterwards.
     */
    private static transient boolean[] probes = null;
    /**
     * Decides whether the constructor's null checks run: they are skipped when the JVM has not
     * enabled assertions for this class.
     */
    private static final boolean $assertionsDisabled;

    static {
        boolean[] hits = getProbes();
        boolean disabled;
        // With assertions off, slot 35 is set and the flag becomes true; with them on, slot 36 is
        // set and the flag becomes false. Slot 37 then marks the end of class setup.
        if (!SecureElementProxyFactory.class.desiredAssertionStatus()) {
            hits[35] = true;
            disabled = true;
        } else {
            disabled = false;
            hits[36] = true;
        }
        $assertionsDisabled = disabled;
        hits[37] = true;
    }

    private final SmartAccessModule module;
    /**
     * Each provider field maps to one argument of the module method; the order in which they are
     * read in provideSecureElementProxy matches the module's parameter order.
     */
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> sessionProvider;
    private final javax.inject.Provider<PermissionsApi> permissionProvider;
    private final javax.inject.Provider<BenderFlags> benderProvider;
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * Supplies the TsmClient passed as the module's last argument; it is read only when a service
     * is built, not at construction.
     */
    private final javax.inject.Provider<TsmClient> communicatorProvider;

    @Override
    public Object get() {
        // Returns the service as Object; all work, including the null check on the result, happens
        // in provideSecureElementProxy.
        boolean[] hits = getProbes();
        SecureElementService secureelementservice = provideSecureElementProxy();
        hits[34] = true;
        return secureelementservice;
    }

    /**
     * Assertions decide how nulls are handled: when they are enabled, a null argument throws an
     * AssertionError at once, and when they are disabled it is stored and surfaces later as a
     * NullPointerException when provideSecureElementProxy calls get() on that field.
     */
    public SecureElementProxyFactory(
            SmartAccessModule smartaccessmodule,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> sessionProvider,
            javax.inject.Provider<PermissionsApi> permissionProvider,
            javax.inject.Provider<BenderFlags> benderProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<TsmClient> communicatorProvider) {
        boolean[] hits = getProbes();
        hits[0] = true;
        if ($assertionsDisabled) {
            hits[1] = true;
        } else {
            // The module is checked first; if it is null, no provider field has been assigned yet,
            // so a thrown AssertionError leaves no partly usable object behind.
            if (smartaccessmodule == null) {
                AssertionError assertionError = new AssertionError();
                hits[3] = true;
                throw assertionError;
            }
            hits[2] = true;
        }
        module = smartaccessmodule;
        hits[4] = true;
        if ($assertionsDisabled) {
            hits[5] = true;
        } else {
            if (sessionProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[7] = true;
                throw assertionError;
            }
            hits[6] = true;
        }
        this.sessionProvider = sessionProvider;
        hits[8] = true;
        if ($assertionsDisabled) {
            hits[9] = true;
        } else {
            if (permissionProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[11] = true;
                throw assertionError;
            }
            hits[10] = true;
        }
        this.permissionProvider = permissionProvider;
        hits[12] = true;
        if ($assertionsDisabled) {
            hits[13] = true;
        } else {
            if (benderProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[15] = true;
                throw assertionError;
            }
            hits[14] = true;
        }
        this.benderProvider = benderProvider;
        hits[16] = true;
        if ($assertionsDisabled) {
            hits[17] = true;
        } else {
            if (contextProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[19] = true;
                throw assertionError;
            }
            hits[18] = true;
        }
        this.contextProvider = contextProvider;
        hits[20] = true;
        if ($assertionsDisabled) {
            hits[21] = true;
        } else {
            if (communicatorProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[23] = true;
                throw assertionError;
            }
            hits[22] = true;
        }
        this.communicatorProvider = communicatorProvider;
        hits[24] = true;
    }

    /**
     * Reads the providers in the order session, permissions, flags, context, communicator; if a
     * provider throws, the later providers are not read and the module is not called.
     */
    public SecureElementService provideSecureElementProxy() {
        boolean[] hits = getProbes();
        SmartAccessModule modulebridge = module;
        javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> sessionSource = sessionProvider;
        hits[25] = true;
        io.reactivex.disposables.CompositeDisposable session = sessionSource.get();
        javax.inject.Provider<PermissionsApi> permissionSource = permissionProvider;
        hits[26] = true;
        PermissionsApi ipermissionapi = permissionSource.get();
        javax.inject.Provider<BenderFlags> benderSource = benderProvider;
        hits[27] = true;
        BenderFlags benderflags = benderSource.get();
        javax.inject.Provider<Context> contextSource = contextProvider;
        hits[28] = true;
        Context context = contextSource.get();
        javax.inject.Provider<TsmClient> communicatorSource = communicatorProvider;
        hits[29] = true;
        TsmClient icommunicator = communicatorSource.get();
        hits[30] = true;
        // Example: with providers returning s, p, f, c and t, the module is called as
        // provideSecureElementProxy(s, p, f, c, t).
        SecureElementService secureelementservice = modulebridge.provideSecureElementProxy(session, ipermissionapi, benderflags,
                context, icommunicator);
        hits[31] = true;
        // The result goes through Preconditions.checkNotNull with the non-null message before it is returned.
        secureelementservice = dagger.internal.Preconditions.checkNotNull(secureelementservice, "Cannot return null from a non-@Nullable @Provides method");
        // Only a non-null service gets here; a null from the module causes checkNotNull to throw a
        // NullPointerException with the @Provides message.
        hits[32] = true;
        return secureelementservice;
    }

    /**
     * @see SmartAccessModule
     */
    public static dagger.internal.Factory<SecureElementService> create(SmartAccessModule smartaccessmodule, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> sessionProvider, javax.inject.Provider<PermissionsApi> permissionProvider, javax.inject.Provider<BenderFlags> benderProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TsmClient> communicatorProvider) {
        // Builds a new factory on each call, so two create calls with the same providers give two
        // independent factories; the same assertion checks apply as in the constructor.
        boolean[] hits = getProbes();
        SecureElementProxyFactory factory = new SecureElementProxyFactory(smartaccessmodule, sessionProvider, permissionProvider, benderProvider, contextProvider, communicatorProvider);
        hits[33] = true;
        return factory;
    }

    // Fetches the probe array once and caches it.
    private static boolean[] getProbes() {
        boolean[] result;
        boolean[] cached = probes;
        // The array is fetched once from the JaCoCo agent and kept in the static field; later
        // calls skip the agent. Its 38 slots match indices 0 to 37 set in this class.
        if (cached == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(-6192170698328403752L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSecureElementProxyFactory", 38);
            probes = result;
        } else {
            result = cached;
        }
        return result;
    }
}
