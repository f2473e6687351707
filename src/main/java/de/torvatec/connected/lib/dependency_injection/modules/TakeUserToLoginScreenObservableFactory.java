/*
 * Exposes an Observable of LoginRequest for dependency injection. get() delegates to
 * providesTakeUserToLoginScreenObservable(), which passes the Relay from relayProvider to
 * AppModule.throttleLoginRequests() and rejects a null Observable. The relay provider is set once
 * in the constructor, with a null check that runs only when assertions are enabled. create() wraps
 * any provider in a new factory. Coverage probes use a 13-entry array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay2.Relay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Supplies an Observable<LoginRequest> that AppModule builds from the Relay<LoginRequest> returned by
 * relayProvider.
 */
public final class TakeUserToLoginScreenObservableFactory implements Factory<Observable<LoginRequest>> {
    private static transient boolean[] $jacocoData;
    /**
     * Computed once from desiredAssertionStatus(); true when assertions are off, which disables
     * the constructor's null check.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Relay<LoginRequest>> relayProvider;

    @Override
    public Observable<LoginRequest> get() {
        boolean[] $jacocoInit = $jacocoInit();
        Observable<LoginRequest> providesTakeUserToLoginScreenObservable = providesTakeUserToLoginScreenObservable();
        $jacocoInit[9] = true;
        return providesTakeUserToLoginScreenObservable;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        if (TakeUserToLoginScreenObservableFactory.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[11] = true;
        } else {
            z = true;
            $jacocoInit[10] = true;
        }
        assertionsDisabled = z;
        $jacocoInit[12] = true;
    }

    public TakeUserToLoginScreenObservableFactory(Provider<Relay<LoginRequest>> relayProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions disabled, a null relayProvider is stored and fails with
        // NullPointerException when get() calls provider.get().
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (relayProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.relayProvider = relayProvider;
        $jacocoInit[4] = true;
    }

    public Observable<LoginRequest> providesTakeUserToLoginScreenObservable() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Relay<LoginRequest>> provider = this.relayProvider;
        $jacocoInit[5] = true;
        // The Relay is fetched from the provider at each get(). Whether repeated calls see the same
        // Relay depends only on what relayProvider returns.
        Observable<LoginRequest> observable = AppModule.throttleLoginRequests(provider.get());
        $jacocoInit[6] = true;
        // If AppModule returns null, checkNotNull throws NullPointerException with this message;
        // otherwise the Observable is returned as is.
        Observable<LoginRequest> checkedObservable = Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkedObservable;
    }

    /**
     * Each call builds a new factory around the given provider; there is no shared instance for
     * this type.
     */
    public static Factory<Observable<LoginRequest>> create(Provider<Relay<LoginRequest>> relayProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        TakeUserToLoginScreenObservableFactory takeUserToLoginScreenObservableFactory = new TakeUserToLoginScreenObservableFactory(relayProvider);
        $jacocoInit[8] = true;
        return takeUserToLoginScreenObservableFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Cached after the first fetch; the probe indices up to 12 used here fit the length of
            // 13.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(3947583733575743770L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTakeUserToLoginScreenObservableFactory",
                    13);
            $jacocoData = probes;
        }
        return probes;
    }
}
