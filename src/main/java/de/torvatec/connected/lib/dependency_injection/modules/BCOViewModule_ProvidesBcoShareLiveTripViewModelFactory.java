/*
 * Supplies a share-live-trip view model by calling createShareLiveTripViewModel on a BCOViewModule
 * instance with values read from two providers. The module instance and both providers are fixed
 * at construction. Every get() reads both providers again and builds a new view model.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOShareLiveTripViewModel;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BCOViewModule_ProvidesBcoShareLiveTripViewModelFactory implements Factory<IBCOShareLiveTripViewModel> {
    /**
     * Kept because createShareLiveTripViewModel is an instance method; the other BCO factories
     * call static module methods and hold no module.
     */
    private final BCOViewModule viewModule;

    /**
     * Yields the FollowMeService2 passed as the service argument.
     */
    private final Provider<FollowMeService2> shareLiveTripRequest;

    /**
     * Yields the RxJava 2 CompositeDisposable that is handed to the view model.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> liveTripSharing;

    public BCOViewModule_ProvidesBcoShareLiveTripViewModelFactory(BCOViewModule viewModule, Provider<FollowMeService2> shareLiveTripRequest, Provider<io.reactivex.disposables.CompositeDisposable> liveTripSharing) {
        assert viewModule != null;
        this.viewModule = viewModule;
        assert shareLiveTripRequest != null;
        this.shareLiveTripRequest = shareLiveTripRequest;
        assert liveTripSharing != null;
        this.liveTripSharing = liveTripSharing;
    }

    @Override
    public IBCOShareLiveTripViewModel get() {
        // A null result from the module throws NullPointerException with the message below instead
        // of being returned.
        return Preconditions.checkNotNull(viewModule.createShareLiveTripViewModel(shareLiveTripRequest.get(), liveTripSharing.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBCOShareLiveTripViewModel> create(BCOViewModule viewModule, Provider<FollowMeService2> shareLiveTripRequest, Provider<io.reactivex.disposables.CompositeDisposable> liveTripSharing) {
        return new BCOViewModule_ProvidesBcoShareLiveTripViewModelFactory(viewModule, shareLiveTripRequest, liveTripSharing);
    }
}
