/*
 * Dagger members injector that gives a BCOCallParticipantsCarActivity its call-participants view
 * model and a CompositeSubscription. The static create method wraps the two providers; the
 * constructor asserts each is non-null only when assertions are enabled for this class, and
 * injectMembers then pulls one value from each provider for the given activity, view model before
 * subscription.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOCallParticipantsViewModel;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.subscriptions.CompositeSubscription;

public final class BCOCallParticipantsCarActivity_MembersInjector implements MembersInjector<BCOCallParticipantsCarActivity> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Fixed when the class is initialized; when true, the constructor's null checks do nothing and
     * null providers are kept as they are.
     */
    private static final boolean $assertionsDisabled;

    private final Provider<CompositeSubscription> subscriptionProvider;
    private final Provider<IBCOCallParticipantsViewModel> viewModelProvider;

    // Loads the coverage probes of this class on first use.
    private static final boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // 18 probe slots, indices 0 to 17, are set in this class.
        boolean[] probes = Offline.getProbes(4895313345575963811L, "de/torvatec/connected/lib/a4a/bco/use_cases/views/BCOCallParticipantsCarActivity_MembersInjector", 18);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // With assertions disabled the flag becomes true and probe 15 is marked; with them enabled
        // it becomes false and probe 16 is marked.
        if (!BCOCallParticipantsCarActivity_MembersInjector.class.desiredAssertionStatus()) {
            z = true;
            $jacocoInit[15] = true;
        } else {
            z = false;
            $jacocoInit[16] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[17] = true;
    }

    public BCOCallParticipantsCarActivity_MembersInjector(Provider<IBCOCallParticipantsViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Checks run in parameter order, so when both providers are null only the view model
        // provider is reported.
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
        // Assigned only after its check passes or is skipped; the fields are final, so the
        // providers cannot be swapped later.
        this.subscriptionProvider = subscriptionProvider;
        $jacocoInit[8] = true;
    }

    public static MembersInjector<BCOCallParticipantsCarActivity> create(Provider<IBCOCallParticipantsViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        // Creates a new injector per call with no caching.
        BCOCallParticipantsCarActivity_MembersInjector injector = new BCOCallParticipantsCarActivity_MembersInjector(viewModelProvider, subscriptionProvider);
        $jacocoInit[9] = true;
        return injector;
    }

    @Override
    public void injectMembers(BCOCallParticipantsCarActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // Rejecting null here stops any provider from being called for a missing target.
        if (instance == null) {
            $jacocoInit[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[11] = true;
            throw nullPointerException;
        }
        // Fields are overwritten on every call, so injecting the same activity twice leaves it
        // holding the second set of provider values.
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[12] = true;
        instance.subscription = this.subscriptionProvider.get();
        $jacocoInit[13] = true;
    }
}
