/*
 * Dagger members injector that fills three fields of a BCOActiveTripCarActivity: its single-trip
 * shared view model, a CompositeSubscription and a DestinationFormatter. create builds it from
 * three providers, which the constructor checks for null only when Java assertions are enabled for
 * this class. Each injectMembers call then asks every provider for one value in a fixed order, so
 * whether the activity receives new or shared objects depends on how the providers are scoped.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOSingleTripSharedViewModel;
import de.torvatec.connected.lib.common.location.DestinationFormatter;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.subscriptions.CompositeSubscription;

public final class BCOActiveTripCarActivity_MembersInjector implements MembersInjector<BCOActiveTripCarActivity> {
    private static transient boolean[] $jacocoData = null;
    /**
     * True when assertions are off for this class; then the constructor stores null providers
     * silently and a null provider only fails later, with a NullPointerException, in
     * injectMembers.
     */
    private static final boolean $assertionsDisabled;

    private final Provider<DestinationFormatter> beautificationHelperProvider;
    private final Provider<CompositeSubscription> subscriptionProvider;
    private final Provider<IBCOSingleTripSharedViewModel> viewModelProvider;

    // Loads the coverage probes of this class on first use.
    private static final boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // 23 probe slots, indices 0 to 22, cover every branch marked in this class.
        boolean[] probes = Offline.getProbes(-3800109687252658670L, "de/torvatec/connected/lib/a4a/bco/use_cases/views/BCOActiveTripCarActivity_MembersInjector", 23);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus reflects the assertion setting when the class is initialized; the
        // flag stays fixed from then on.
        if (!BCOActiveTripCarActivity_MembersInjector.class.desiredAssertionStatus()) {
            z = true;
            $jacocoInit[20] = true;
        } else {
            z = false;
            $jacocoInit[21] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[22] = true;
    }

    public BCOActiveTripCarActivity_MembersInjector(Provider<IBCOSingleTripSharedViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<DestinationFormatter> beautificationHelperProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions on, a null viewModelProvider throws AssertionError before any field is
        // assigned, so no half-built injector escapes.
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
        if (!$assertionsDisabled) {
            if (beautificationHelperProvider != null) {
                $jacocoInit[10] = true;
            } else {
                AssertionError assertionError3 = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError3;
            }
        } else {
            $jacocoInit[9] = true;
        }
        this.beautificationHelperProvider = beautificationHelperProvider;
        $jacocoInit[12] = true;
    }

    public static MembersInjector<BCOActiveTripCarActivity> create(Provider<IBCOSingleTripSharedViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<DestinationFormatter> beautificationHelperProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing is cached; each call returns a new injector that shares the given providers.
        BCOActiveTripCarActivity_MembersInjector injector = new BCOActiveTripCarActivity_MembersInjector(viewModelProvider, subscriptionProvider, beautificationHelperProvider);
        $jacocoInit[13] = true;
        return injector;
    }

    @Override
    public void injectMembers(BCOActiveTripCarActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // Checked before any provider is asked, so a null target consumes no provider values.
        if (instance == null) {
            $jacocoInit[14] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[15] = true;
            throw nullPointerException;
        }
        // get runs once per field per injection; calling injectMembers again replaces the objects
        // the activity already holds.
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[16] = true;
        instance.subscription = this.subscriptionProvider.get();
        $jacocoInit[17] = true;
        // If a provider throws, fields set before it keep their new values and fields after it
        // keep their old ones.
        instance.beautificationHelper = this.beautificationHelperProvider.get();
        $jacocoInit[18] = true;
    }
}
