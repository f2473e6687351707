/*
 * Produces the GoogleHomeView for dependency injection from a Context provider and a
 * GoogleHomeRepository provider. Each get fetches both values, passes them to the static
 * GoogleHomeModule.provideGoogleHomeLinker, and rejects a null result. The repository provider can
 * be backed by GoogleHomeServiceFactory. Null providers are caught in the constructor only when
 * Java assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.app_hub.google_home.services.GoogleHomeRepository;
import de.torvatec.connected.lib.app_hub.google_home.view_models.GoogleHomeView;

public final class GoogleHomeViewModelFactory implements Factory<GoogleHomeView> {
    private static transient boolean[] $jacocoData;
    /**
     * Computed once in the static block; when true, the constructor's null checks do nothing.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<GoogleHomeRepository> serviceProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        if (!GoogleHomeViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[16] = true;
        }
        $jacocoInit[17] = true;
    }

    /**
     * With assertions on, a null contextProvider throws an AssertionError before serviceProvider
     * is checked or either field is set. With assertions off, nulls are stored and surface later
     * as a NullPointerException in provideGoogleHomeViewModel.
     */
    public GoogleHomeViewModelFactory(Provider<Context> contextProvider, Provider<GoogleHomeRepository> serviceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (serviceProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.serviceProvider = serviceProvider;
        $jacocoInit[8] = true;
    }

    @Override
    public GoogleHomeView get() {
        boolean[] $jacocoInit = $jacocoInit();
        GoogleHomeView provideGoogleHomeViewModel = provideGoogleHomeViewModel();
        $jacocoInit[14] = true;
        return provideGoogleHomeViewModel;
    }

    /**
     * Both values are pulled anew on each call and nothing is cached, so the view gets whatever
     * repository its provider currently hands out. The context is fetched before the repository;
     * if either provider throws, the module method is never reached.
     */
    public GoogleHomeView provideGoogleHomeViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        Context context = this.contextProvider.get();
        GoogleHomeRepository repository = this.serviceProvider.get();
        $jacocoInit[10] = true;
        GoogleHomeView provideGoogleHomeLinker = GoogleHomeModule.provideGoogleHomeLinker(context, repository);
        $jacocoInit[11] = true;
        // A null from provideGoogleHomeLinker becomes a NullPointerException carrying this
        // message.
        GoogleHomeView checkedView = Preconditions.checkNotNull(provideGoogleHomeLinker, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[12] = true;
        return checkedView;
    }

    /**
     * Each call builds a separate factory over the same two providers.
     */
    public static Factory<GoogleHomeView> create(Provider<Context> contextProvider, Provider<GoogleHomeRepository> serviceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        GoogleHomeViewModelFactory googleHomeViewModelFactory = new GoogleHomeViewModelFactory(contextProvider, serviceProvider);
        $jacocoInit[13] = true;
        return googleHomeViewModelFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6790190709597038466L,
                    "de/torvatec/connected/lib/dependency_injection/modules/GoogleHomeModule_ProvidesGoogleHomeViewModelFactory",
                    18);
            $jacocoData = probes;
        }
        return probes;
    }
}
