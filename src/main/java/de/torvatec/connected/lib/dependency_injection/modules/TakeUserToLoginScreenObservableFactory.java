package de.torvatec.connected.lib.dependency_injection.modules;

import com.b.c.d_2;
import de.torvatec.connected.lib.apis.gateway.models.prefer_dealer.request.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import f.a.n;
import javax.inject.Provider;

/**
 * Supplies an n<LoginRequest> that AppModule builds from the d_2<LoginRequest> returned by
 * relayProvider.
 */
public final class TakeUserToLoginScreenObservableFactory implements Factory<n<LoginRequest>> {
    private static transient boolean[] $jacocoData;
    private static final boolean assertionsDisabled;
    private final Provider<d_2<LoginRequest>> relayProvider;

    @Override
    public n<LoginRequest> get() {
        boolean[] $jacocoInit = $jacocoInit();
        n<LoginRequest> providesTakeUserToLoginScreenObservable = providesTakeUserToLoginScreenObservable();
        $jacocoInit[9] = true;
        return providesTakeUserToLoginScreenObservable;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // Fixed once when the class initialises, before any constructor reads assertionsDisabled.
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

    public TakeUserToLoginScreenObservableFactory(Provider<d_2<LoginRequest>> relayProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // relayProvider is checked for null only when assertions are enabled. Otherwise a null is
        // kept and the first get() fails with a NullPointerException.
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

    public n<LoginRequest> providesTakeUserToLoginScreenObservable() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<d_2<LoginRequest>> provider = this.relayProvider;
        $jacocoInit[5] = true;
        // The d_2 is fetched from the provider at each get(). Whether repeated calls see the same
        // d_2 depends only on what relayProvider returns.
        n<LoginRequest> observable = AppModule.provideTakeUserToLoginScreenObservable(provider.get());
        $jacocoInit[6] = true;
        // A null from AppModule throws here, so callers never receive null.
        n<LoginRequest> checkedObservable = Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkedObservable;
    }

    /**
     * Each call makes a new factory holding the given provider.
     */
    public static Factory<n<LoginRequest>> create(Provider<d_2<LoginRequest>> relayProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        TakeUserToLoginScreenObservableFactory takeUserToLoginScreenObservableFactory = new TakeUserToLoginScreenObservableFactory(relayProvider);
        $jacocoInit[8] = true;
        return takeUserToLoginScreenObservableFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(3947583733575743770L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTakeUserToLoginScreenObservableFactory",
                    13);
            $jacocoData = probes;
        }
        return probes;
    }
}
