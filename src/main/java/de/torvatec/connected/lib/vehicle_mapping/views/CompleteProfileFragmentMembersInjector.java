/*
 * Fills the two injectable fields of a CompleteProfileFragment from Dagger providers. The
 * constructor, or the static create factory, stores one provider for a CompositeSubscription and
 * one for a VehicleMappingViewModel. injectMembers hands the fragment to injectFragment, which
 * asks each provider for a value and writes it into the fragment's subscriptions and viewModel
 * fields. Each injection calls get() again, so whether two fragments share instances depends on
 * how the providers are scoped.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import javax.inject.Provider;

import dagger.MembersInjector;

import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingViewModel;

public final class CompleteProfileFragmentMembersInjector implements MembersInjector<CompleteProfileFragment> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once when the class loads; when true, the constructor skips its null checks on the
     * providers.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<rx.subscriptions.CompositeSubscription> eventBusProvider;
    private final Provider<VehicleMappingViewModel> presenterProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus() is false unless assertions are enabled for this class, so in a
        // normal run $assertionsDisabled ends up true.
        if (!CompleteProfileFragmentMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[17] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[18] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[19] = true;
    }

    @Override
    public void injectMembers(CompleteProfileFragment completeProfileFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        injectFragment(completeProfileFragment);
        $jacocoInit[16] = true;
    }

    public CompleteProfileFragmentMembersInjector(Provider<rx.subscriptions.CompositeSubscription> provider, Provider<VehicleMappingViewModel> provider2) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, a null provider fails here with AssertionError at construction
        // time; with them disabled it is stored as is and fails later with a NullPointerException
        // inside injectFragment.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.eventBusProvider = provider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.presenterProvider = provider2;
        $jacocoInit[8] = true;
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector and not on this class.
     */
    public static MembersInjector<CompleteProfileFragment> create(Provider<rx.subscriptions.CompositeSubscription> provider, Provider<VehicleMappingViewModel> provider2) {
        boolean[] $jacocoInit = $jacocoInit();
        MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector = new CompleteProfileFragmentMembersInjector(provider, provider2);
        $jacocoInit[9] = true;
        return completeProfileFragmentMembersInjector;
    }

    public void injectFragment(CompleteProfileFragment completeProfileFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null fragment is rejected before any provider is called, so no value is created for
        // it.
        if (completeProfileFragment == null) {
            $jacocoInit[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[11] = true;
            throw nullPointerException;
        }
        // subscriptions is filled before viewModel; if the second provider throws, the fragment
        // keeps the new subscriptions but an unchanged viewModel.
        completeProfileFragment.subscriptions = this.eventBusProvider.get();
        $jacocoInit[12] = true;
        completeProfileFragment.viewModel = this.presenterProvider.get();
        $jacocoInit[13] = true;
    }

    /**
     * Fetches the probe array from the JaCoCo offline runtime on first use and caches it in
     * $jacocoData, so later calls return the same array. There is no lock, so two threads racing
     * on the first call may both fetch it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(3688644652971907519L, "de/torvatec/connected/lib/vehicle_mapping/views/CompleteProfileFragment_MembersInjector", 20);
        $jacocoData = probes;
        return probes;
    }
}
