/*
 * Dagger factory that yields a LoginService each time get is called. The constructor stores four
 * javax.inject providers. provideLoginService asks each provider for its value in a fixed order,
 * passes the four values to the static LoginViewModule.provideLoginService and rejects a null
 * result. create only wraps the constructor, so both ways of building the factory run the same
 * checks. With Java assertions on, a null provider fails at construction; with them off, it is
 * stored as is.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.common.events.RemoteEventSource;
import de.torvatec.connected.lib.login.services.LoginService;
import de.torvatec.connected.lib.vehicle.remote360.ActiveVehicleSync;

public final class ProvidesLoginServiceFactory implements dagger.internal.Factory {

    private static transient boolean[] $jacocoData = null;
    /**
     * True when assertions are off for this class; decided once in the static block and read by
     * every null check in the constructor.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Despite its name this provider yields the AuthService, and clientProvider yields the Relay
     * of RemoteEventSource; match fields by type parameter, not by name.
     */
    private final javax.inject.Provider<AuthService> configProvider;
    private final javax.inject.Provider<ActiveVehicleSync> vehicleProvider;
    private final javax.inject.Provider<TokenSource> tokenProvider;
    private final javax.inject.Provider<com.jakewharton.rxrelay2.Relay<RemoteEventSource>> clientProvider;

    static {
        boolean[] probes = getProbes();
        boolean z;
        // desiredAssertionStatus is true when the JVM runs with -ea for this class, so the flag is
        // its negation: under -ea the flag is false and the constructor checks run.
        if (!ProvidesLoginServiceFactory.class.desiredAssertionStatus()) {
            probes[26] = true;
            z = true;
        } else {
            z = false;
            probes[27] = true;
        }
        $assertionsDisabled = z;
        probes[28] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = getProbes();
        // Delegates to provideLoginService, so get and the typed method behave the same; the raw
        // Factory interface makes the return type Object.
        LoginService provideLoginService = provideLoginService();
        probes[25] = true;
        return provideLoginService;
    }

    public ProvidesLoginServiceFactory(javax.inject.Provider<AuthService> configProvider, javax.inject.Provider<ActiveVehicleSync> vehicleProvider, javax.inject.Provider<TokenSource> tokenProvider, javax.inject.Provider<com.jakewharton.rxrelay2.Relay<RemoteEventSource>> clientProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        // Each of the four checks has the same shape; for configProvider, probe 1 marks assertions
        // off, 2 a non-null argument and 3 the throw, and each later argument uses the next four
        // indices. A field is assigned only after its check passes.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (configProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.configProvider = configProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (vehicleProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.vehicleProvider = vehicleProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (tokenProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.tokenProvider = tokenProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (clientProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            probes[15] = true;
            throw assertionError4;
        } else {
            probes[14] = true;
        }
        this.clientProvider = clientProvider;
        probes[16] = true;
    }

    public LoginService provideLoginService() {
        boolean[] probes = getProbes();
        javax.inject.Provider<AuthService> configProvider = this.configProvider;
        probes[17] = true;
        // Providers are queried on every call in parameter order; if one throws, the later ones
        // are not asked and no service is built.
        AuthService authService = configProvider.get();
        javax.inject.Provider<ActiveVehicleSync> vehicleProvider = this.vehicleProvider;
        probes[18] = true;
        ActiveVehicleSync activeVehicleSync = vehicleProvider.get();
        javax.inject.Provider<TokenSource> tokenProvider = this.tokenProvider;
        probes[19] = true;
        TokenSource tokenSource = tokenProvider.get();
        javax.inject.Provider<com.jakewharton.rxrelay2.Relay<RemoteEventSource>> clientProvider = this.clientProvider;
        probes[20] = true;
        com.jakewharton.rxrelay2.Relay<RemoteEventSource> behaviorObservable = clientProvider.get();
        probes[21] = true;
        // The argument order must match LoginViewModule.provideLoginService: auth service, active
        // vehicle sync, token source, relay. Probes 21 and 22 bracket the call, so only 21 being
        // set means the module method threw.
        LoginService provideLoginService = LoginViewModule.provideLoginService(authService, activeVehicleSync, tokenSource, behaviorObservable);
        probes[22] = true;
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // returns null, so callers never get a null LoginService from here.
        LoginService loginService = dagger.internal.Preconditions.checkNotNull(provideLoginService, "Cannot return null from a non-@Nullable @Provides method");
        probes[23] = true;
        return loginService;
    }

    public static dagger.internal.Factory<LoginService> create(javax.inject.Provider<AuthService> configProvider, javax.inject.Provider<ActiveVehicleSync> vehicleProvider, javax.inject.Provider<TokenSource> tokenProvider, javax.inject.Provider<com.jakewharton.rxrelay2.Relay<RemoteEventSource>> clientProvider) {
        boolean[] probes = getProbes();
        ProvidesLoginServiceFactory providesLoginServiceFactory = new ProvidesLoginServiceFactory(configProvider, vehicleProvider, tokenProvider, clientProvider);
        probes[24] = true;
        return providesLoginServiceFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 29 probes: the constructor sets 0 to 16, provideLoginService 17 to 23, create 24,
            // get 25 and the static block 26 to 28.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8675438810249408261L, "de/torvatec/connected/lib/dependency_injection/modules/LoginViewModule_ProvidesLoginServiceFactory", 29);
            $jacocoData = probes;
        }
        return probes;
    }
}
