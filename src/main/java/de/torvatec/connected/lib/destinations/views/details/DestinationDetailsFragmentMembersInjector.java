/*
 * Fills the injected fields of a DestinationDetailsFragment from two providers, following dagger's
 * MembersInjector contract. create and the constructor both store the providers, and injectMembers
 * delegates to injectFields. injectFields first lets PlaceDetailsFragmentMembersInjector set the
 * subscriptions from the CompositeDisposable provider, then assigns viewModel and disposables
 * directly. Null providers are rejected only when assertions are enabled, while a null fragment is
 * always rejected.
 */
package de.torvatec.connected.lib.destinations.views.details;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.placedetails.PlaceDetailsFragmentMembersInjector;
import de.torvatec.connected.lib.destinations.details.DestinationDetailHost;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class DestinationDetailsFragmentMembersInjector implements MembersInjector<DestinationDetailsFragment> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Computed once from desiredAssertionStatus; when it is true, the constructor skips both null
     * checks.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Supplies CompositeDisposable instances both for the subscriptions set by the place-details
     * injector and for the fragment's disposables field.
     */
    private final Provider<CompositeDisposable> busProvider;
    /**
     * Supplies the DestinationDetailHost that is assigned to the fragment's viewModel.
     */
    private final Provider<DestinationDetailHost> managerProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // The flag is inverted: a false desired status yields disabled = true.
        if (!DestinationDetailsFragmentMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[17] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[18] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[19] = true;
    }

    /**
     * Static factory with the same effect as the constructor, returned as the MembersInjector
     * interface.
     */
    public static MembersInjector<DestinationDetailsFragment> create(Provider<CompositeDisposable> busProvider, Provider<DestinationDetailHost> managerProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        DestinationDetailsFragmentMembersInjector injector = new DestinationDetailsFragmentMembersInjector(busProvider, managerProvider);
        $jacocoInit[9] = true;
        return injector;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(882235745857185810L, "de/torvatec/connected/lib/destinations/views/details/DestinationDetailsFragment_MembersInjector", 20);
            $jacocoData = zArr;
        }
        return zArr;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DestinationDetailsFragment destinationDetailsFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        injectFields(destinationDetailsFragment);
        $jacocoInit[16] = true;
    }

    public DestinationDetailsFragmentMembersInjector(Provider<CompositeDisposable> provider, Provider<DestinationDetailHost> provider2) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off, a null provider is stored as is and only fails with a
        // NullPointerException when get() is first called in injectFields.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            if (provider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.busProvider = provider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (provider2 == null) {
                AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
            $jacocoInit[6] = true;
        }
        this.managerProvider = provider2;
        $jacocoInit[8] = true;
    }

    public void injectFields(DestinationDetailsFragment destinationDetailsFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        // Checked up front so the exception names the cause instead of failing at the first field
        // write.
        if (destinationDetailsFragment == null) {
            $jacocoInit[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[11] = true;
            throw nullPointerException;
        }
        Provider<CompositeDisposable> provider = this.busProvider;
        $jacocoInit[12] = true;
        // Runs before the direct assignments, so the subscriptions handled by
        // PlaceDetailsFragmentMembersInjector are set before this class's own fields.
        PlaceDetailsFragmentMembersInjector.injectSubscriptions(destinationDetailsFragment, provider);
        $jacocoInit[13] = true;
        destinationDetailsFragment.viewModel = this.managerProvider.get();
        $jacocoInit[14] = true;
        // This is a separate get() call from the one made inside injectSubscriptions; whether both
        // return the same instance depends on how the provider is bound.
        destinationDetailsFragment.disposables = provider.get();
        $jacocoInit[15] = true;
    }
}
