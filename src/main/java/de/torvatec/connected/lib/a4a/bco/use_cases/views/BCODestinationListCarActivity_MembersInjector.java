/*
 * Dagger members injector that fills six fields of a BCODestinationListCarActivity: its
 * destinations-list view model, a CompositeSubscription, an EventSender, a DestinationFormatter,
 * an IOnboardTextSupport and an IBCOMapHandlerService. create passes six providers to the
 * constructor, which stores them in order and, only with assertions enabled, stops at the first
 * null one with an AssertionError. injectMembers then pulls one value from each provider in the
 * same order and writes it into the activity's matching field, so a maintainer adding a dependency
 * must extend the constructor, create and injectMembers together.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.bco.map.IBCOMapHandlerService;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCODestinationsListViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.location.DestinationFormatter;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.subscriptions.CompositeSubscription;

public final class BCODestinationListCarActivity_MembersInjector implements MembersInjector<BCODestinationListCarActivity> {
    private static transient boolean[] $jacocoData = null;
    /**
     * True when assertions are disabled for this class; in that case a null provider is stored and
     * surfaces as a NullPointerException on its get call in injectMembers.
     */
    private static final boolean $assertionsDisabled;

    private final Provider<EventSender> analyticsSenderProvider;
    private final Provider<DestinationFormatter> beautificationHelperProvider;
    private final Provider<IOnboardTextSupport> onboardTextSupportProvider;
    private final Provider<IBCOMapHandlerService> mapHandlerServiceProvider;
    private final Provider<CompositeSubscription> subscriptionProvider;
    private final Provider<IBCODestinationsListViewModel> viewModelProvider;

    // Loads the coverage probes of this class on first use.
    private static final boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // 38 probes, indices 0 to 37: the constructor uses 0 to 24, create 25, injectMembers 26 to
        // 33 and the static block 35 to 37.
        boolean[] probes = Offline.getProbes(2156302168264025195L, "de/torvatec/connected/lib/a4a/bco/use_cases/views/BCODestinationListCarActivity_MembersInjector", 38);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // The flag is read once here, so changing the assertion setting after the class has loaded
        // has no effect on it.
        if (!BCODestinationListCarActivity_MembersInjector.class.desiredAssertionStatus()) {
            z = true;
            $jacocoInit[35] = true;
        } else {
            z = false;
            $jacocoInit[36] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[37] = true;
    }

    public BCODestinationListCarActivity_MembersInjector(Provider<IBCODestinationsListViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<EventSender> analyticsSenderProvider, Provider<DestinationFormatter> beautificationHelperProvider, Provider<IOnboardTextSupport> onboardTextSupportProvider, Provider<IBCOMapHandlerService> mapHandlerServiceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Each provider check uses four probes in a row: with k counting providers from 0, slot
        // 4k+1 marks a skipped check, 4k+2 a pass, 4k+3 a failure and 4k+4 the store; for
        // mapHandlerServiceProvider, k is 5, giving slots 21, 22, 23 and 24.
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
        // Stored right after its own check, so if a later check fails the constructor still throws
        // and no injector is returned.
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
        // With assertions on, a null analyticsSenderProvider aborts here, and the providers after
        // it are never checked.
        if (!$assertionsDisabled) {
            if (analyticsSenderProvider != null) {
                $jacocoInit[10] = true;
            } else {
                AssertionError assertionError3 = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError3;
            }
        } else {
            $jacocoInit[9] = true;
        }
        this.analyticsSenderProvider = analyticsSenderProvider;
        $jacocoInit[12] = true;
        if (!$assertionsDisabled) {
            if (beautificationHelperProvider != null) {
                $jacocoInit[14] = true;
            } else {
                AssertionError assertionError4 = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError4;
            }
        } else {
            $jacocoInit[13] = true;
        }
        this.beautificationHelperProvider = beautificationHelperProvider;
        $jacocoInit[16] = true;
        // Checked fifth, after the view model, subscription, analytics and formatter providers.
        if (!$assertionsDisabled) {
            if (onboardTextSupportProvider != null) {
                $jacocoInit[18] = true;
            } else {
                AssertionError assertionError5 = new AssertionError();
                $jacocoInit[19] = true;
                throw assertionError5;
            }
        } else {
            $jacocoInit[17] = true;
        }
        this.onboardTextSupportProvider = onboardTextSupportProvider;
        $jacocoInit[20] = true;
        if (!$assertionsDisabled) {
            // The final check; once it passes or is skipped, all six fields are set.
            if (mapHandlerServiceProvider != null) {
                $jacocoInit[22] = true;
            } else {
                AssertionError assertionError6 = new AssertionError();
                $jacocoInit[23] = true;
                throw assertionError6;
            }
        } else {
            $jacocoInit[21] = true;
        }
        this.mapHandlerServiceProvider = mapHandlerServiceProvider;
        $jacocoInit[24] = true;
    }

    public static MembersInjector<BCODestinationListCarActivity> create(Provider<IBCODestinationsListViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<EventSender> analyticsSenderProvider, Provider<DestinationFormatter> beautificationHelperProvider, Provider<IOnboardTextSupport> onboardTextSupportProvider, Provider<IBCOMapHandlerService> mapHandlerServiceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        // Argument order must match the constructor, since three of the six parameters differ only
        // in their generic type.
        BCODestinationListCarActivity_MembersInjector injector = new BCODestinationListCarActivity_MembersInjector(viewModelProvider, subscriptionProvider, analyticsSenderProvider, beautificationHelperProvider, onboardTextSupportProvider, mapHandlerServiceProvider);
        $jacocoInit[25] = true;
        return injector;
    }

    @Override
    public void injectMembers(BCODestinationListCarActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null activity fails before any of the six providers is called.
        if (instance == null) {
            $jacocoInit[26] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[27] = true;
            throw nullPointerException;
        }
        // Values are taken in declaration order, view model first and map handler service last; if
        // one provider throws, the fields already written keep their new values.
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[28] = true;
        instance.subscription = this.subscriptionProvider.get();
        $jacocoInit[29] = true;
        instance.analyticsSender = this.analyticsSenderProvider.get();
        $jacocoInit[30] = true;
        instance.beautificationHelper = this.beautificationHelperProvider.get();
        $jacocoInit[31] = true;
        instance.onboardTextSupport = this.onboardTextSupportProvider.get();
        $jacocoInit[32] = true;
        // The last field written, so once this line runs every dependency in the activity comes
        // from the current call.
        instance.mapHandlerService = this.mapHandlerServiceProvider.get();
        $jacocoInit[33] = true;
    }
}
