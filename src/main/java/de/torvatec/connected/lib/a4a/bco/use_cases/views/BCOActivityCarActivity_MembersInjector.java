/*
 * Dagger members injector that fills a BCOActivityCarActivity's view model field with a
 * multiple-trips shared view model and its subscription field with a CompositeSubscription. create
 * wraps the two providers in a new injector, and the constructor rejects null ones only when
 * assertions are enabled for this class. injectMembers requests one value from each provider per
 * call, view model first, then subscription.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOMultipleTripsSharedViewModel;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.subscriptions.CompositeSubscription;

public final class BCOActivityCarActivity_MembersInjector implements MembersInjector<BCOActivityCarActivity> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Computed once in the static block; when true, every null check in the constructor is
     * skipped.
     */
    private static final boolean $assertionsDisabled;

    private final Provider<CompositeSubscription> subscriptionProvider;
    private final Provider<IBCOMultipleTripsSharedViewModel> viewModelProvider;

    // Loads the coverage probes of this class on first use.
    private static final boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // 18 probes, indices 0 to 17, one per marked branch or step in this class.
        boolean[] probes = Offline.getProbes(9123904696293169669L, "de/torvatec/connected/lib/a4a/bco/use_cases/views/BCOActivityCarActivity_MembersInjector", 18);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // Assertions enabled for this class give false here, which turns the constructor's null
        // checks on.
        if (!BCOActivityCarActivity_MembersInjector.class.desiredAssertionStatus()) {
            z = true;
            $jacocoInit[15] = true;
        } else {
            z = false;
            $jacocoInit[16] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[17] = true;
    }

    public BCOActivityCarActivity_MembersInjector(Provider<IBCOMultipleTripsSharedViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // A null provider throws AssertionError only with assertions on; otherwise it is stored
        // and fails on the first injectMembers call.
        if (!$assertionsDisabled) {
            if (viewModelProvider != null) {
                $jacocoInit[2] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
        } else {
            $jacocoInit[1] = true;
        }
        this.viewModelProvider = viewModelProvider;
        $jacocoInit[4] = true;
        if (!$assertionsDisabled) {
            if (subscriptionProvider != null) {
                $jacocoInit[6] = true;
            } else {
                AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
        } else {
            $jacocoInit[5] = true;
        }
        this.subscriptionProvider = subscriptionProvider;
        $jacocoInit[8] = true;
    }

    public static MembersInjector<BCOActivityCarActivity> create(Provider<IBCOMultipleTripsSharedViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each call yields a fresh injector; the providers themselves are shared, not copied.
        BCOActivityCarActivity_MembersInjector injector = new BCOActivityCarActivity_MembersInjector(viewModelProvider, subscriptionProvider);
        $jacocoInit[9] = true;
        return injector;
    }

    @Override
    public void injectMembers(BCOActivityCarActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null activity raises NullPointerException before any provider is called.
        if (instance == null) {
            $jacocoInit[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[11] = true;
            throw nullPointerException;
        }
        // Each call replaces the activity's current view model and subscription with whatever the
        // providers return at that moment.
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[12] = true;
        instance.subscription = this.subscriptionProvider.get();
        $jacocoInit[13] = true;
    }
}
