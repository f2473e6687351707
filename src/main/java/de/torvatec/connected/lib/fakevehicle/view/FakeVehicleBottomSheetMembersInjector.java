/*
 * Supplies a FakeVehicleBottomSheet with its view model and CompositeDisposable, acting as a
 * Dagger MembersInjector. create builds the injector from two providers, and the constructor
 * checks them for null only when assertions are enabled. injectMembers forwards to injectFields,
 * which rejects a null target and then takes one value from each provider into the sheet's public
 * fields.
 */
package de.torvatec.connected.lib.fakevehicle.view;

import dagger.MembersInjector;

import de.torvatec.connected.lib.fakevehicle.viewmodel.FakeVehicleViewModelContract;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class FakeVehicleBottomSheetMembersInjector implements MembersInjector<FakeVehicleBottomSheet> {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are off for this class; in that case the constructor skips its null
     * checks.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<FakeVehicleViewModelContract> viewModelProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = true;
        // desiredAssertionStatus tells whether assertions would be enabled, for example under -ea;
        // the flag stores the opposite.
        if (!FakeVehicleBottomSheetMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
        } else {
            z = false;
            $jacocoInit[16] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[17] = true;
    }

    /**
     * With assertions off, a null provider is stored as it is and fails only later, when
     * injectFields calls get on it.
     */
    public FakeVehicleBottomSheetMembersInjector( Provider<FakeVehicleViewModelContract> provider, Provider<CompositeDisposable> provider2 ) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        boolean z = $assertionsDisabled;
        if (z) {
            $jacocoInit[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.viewModelProvider = provider;
        $jacocoInit[4] = true;
        if (z) {
            $jacocoInit[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.disposablesProvider = provider2;
        $jacocoInit[8] = true;
    }

    /**
     * Static factory that returns the injector through the MembersInjector interface.
     */
    public static MembersInjector<FakeVehicleBottomSheet> create( Provider<FakeVehicleViewModelContract> provider, Provider<CompositeDisposable> provider2 ) {
        boolean[] $jacocoInit = $jacocoInit();
        FakeVehicleBottomSheetMembersInjector fakeVehicleBottomSheetMembersInjector = new FakeVehicleBottomSheetMembersInjector( provider, provider2 );
        $jacocoInit[9] = true;
        return fakeVehicleBottomSheetMembersInjector;
    }

    public void injectFields( FakeVehicleBottomSheet instance ) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null target throws NullPointerException with a message before either provider is asked
        // for a value.
        if (instance == null) {
            $jacocoInit[10] = true;
            NullPointerException nullPointerException = new NullPointerException( "Cannot inject members into a null reference" );
            $jacocoInit[11] = true;
            throw nullPointerException;
        }
        // Each injection asks every provider for a value again, so whether sheets share a view
        // model or composite depends on how the providers are scoped.
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[12] = true;
        instance.disposables = this.disposablesProvider.get();
        $jacocoInit[13] = true;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArr2 = Offline.getProbes( -5396849575796140982L, "de/torvatec/connected/lib/a4a_fake_vehicle/view/FakeVehicleBottomSheet_MembersInjector", 18 );
        $jacocoData = zArr2;
        return zArr2;
    }

    @Override
    public void injectMembers(FakeVehicleBottomSheet instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // All the work is delegated; the probe set afterwards only marks that injection finished.
        injectFields( instance );
        $jacocoInit[14] = true;
    }
}
