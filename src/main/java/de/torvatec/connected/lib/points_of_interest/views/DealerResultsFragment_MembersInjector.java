/*
 * Supplies a DealerResultsFragment with five fields from four Providers. The constructor, or
 * create, stores the providers and checks them for null only under enabled assertions.
 * injectMembers forwards to injectFragment, which throws on a null fragment and then fills each
 * field with a fresh get() call. Because nothing is resolved at construction, the same injector
 * can be reused for any number of fragments.
 */
package de.torvatec.connected.lib.points_of_interest.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestTextView;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class DealerResultsFragment_MembersInjector implements MembersInjector<DealerResultsFragment> {
    private static transient boolean[] coverageProbes = null;
    /**
     * Set once at class load. When assertions are off it is true, and the constructor then stores
     * null providers silently.
     */
    private static final boolean $assertionsOff;
    /**
     * Feeds both disposables and loadingDialogDisposables, through two separate get() calls.
     */
    private final Provider<CompositeDisposable> presenterProvider;
    private final Provider<ExternalRouterApi> trackerProvider;
    private final Provider<ICommuteDataPresentationHelper> requestProvider;
    /**
     * Supplies the PointsOfInterestTextView that becomes the fragment's viewModel.
     */
    private final Provider<PointsOfInterestTextView> dealerProvider;

    static {
        boolean[] probes = getProbes();
        boolean assertionsOff;
        if (!DealerResultsFragment_MembersInjector.class.desiredAssertionStatus()) {
            probes[27] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            probes[28] = true;
        }
        $assertionsOff = assertionsOff;
        probes[29] = true;
    }

    @Override
    public void injectMembers(DealerResultsFragment instance) {
        boolean[] probes = getProbes();
        injectFragment(instance);
        probes[26] = true;
    }

    /**
     * With assertions enabled, a null argument stops construction with an AssertionError at the
     * first null. With them disabled, the null is stored and the failure moves to injection time,
     * when get() is called on it.
     */
    public DealerResultsFragment_MembersInjector(Provider<CompositeDisposable> presenterProvider, Provider<ExternalRouterApi> trackerProvider, Provider<ICommuteDataPresentationHelper> requestProvider, Provider<PointsOfInterestTextView> dealerProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        if ($assertionsOff) {
            probes[1] = true;
        } else if (presenterProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.presenterProvider = presenterProvider;
        probes[4] = true;
        if ($assertionsOff) {
            probes[5] = true;
        } else if (trackerProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.trackerProvider = trackerProvider;
        probes[8] = true;
        if ($assertionsOff) {
            probes[9] = true;
        } else if (requestProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.requestProvider = requestProvider;
        probes[12] = true;
        if ($assertionsOff) {
            probes[13] = true;
        } else if (dealerProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            probes[15] = true;
            throw assertionError4;
        } else {
            probes[14] = true;
        }
        this.dealerProvider = dealerProvider;
        probes[16] = true;
    }

    /**
     * Forwards unchanged to the constructor.
     */
    public static MembersInjector<DealerResultsFragment> create(Provider<CompositeDisposable> presenterProvider, Provider<ExternalRouterApi> trackerProvider, Provider<ICommuteDataPresentationHelper> requestProvider, Provider<PointsOfInterestTextView> dealerProvider) {
        boolean[] probes = getProbes();
        DealerResultsFragment_MembersInjector membersInjector = new DealerResultsFragment_MembersInjector(presenterProvider, trackerProvider, requestProvider, dealerProvider);
        probes[17] = true;
        return membersInjector;
    }

    /**
     * Target of injectMembers. It can also be called directly and behaves the same.
     */
    public void injectFragment(DealerResultsFragment instance) {
        boolean[] probes = getProbes();
        // Rejects a null fragment with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            probes[18] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            probes[19] = true;
            throw nullPointerException;
        }
        probes[20] = true;
        // Whether disposables and loadingDialogDisposables end up as one container or two depends
        // only on what the provider returns for each of these two get() calls.
        instance.disposables = this.presenterProvider.get();
        probes[21] = true;
        instance.loadingDialogDisposables = this.presenterProvider.get();
        probes[22] = true;
        // ExternalRouterApi comes from trackerProvider and ICommuteDataPresentationHelper from
        // requestProvider.
        instance.externalRouter = this.trackerProvider.get();
        probes[23] = true;
        instance.commuteDataPresenter = this.requestProvider.get();
        probes[24] = true;
        instance.viewModel = this.dealerProvider.get();
        probes[25] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getProbes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(-8558797047526305362L, "de/torvatec/connected/lib/points_of_interest/views/DealerResultsFragment_MembersInjector", 30);
            coverageProbes = probes;
        }
        return probes;
    }
}
