/*
 * Copies three dependencies from Dagger providers into a DestinationsFragment's fields: viewModel,
 * quickSearchViewModel and disposables. Callers get an injector through create or the constructor
 * and then call injectMembers, which hands off to injectFragment. The providers are fixed at
 * construction and read again on each injection, so one injector can fill many fragments. Each
 * method first fetches the shared coverage probe array and marks the branch it took.
 */
package de.torvatec.connected.lib.destinations.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.destinations.viewmodels.DestinationSearchHost;
import de.torvatec.connected.lib.destinations.viewmodels.quicksearch.QuickSearchMenuHost;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class DestinationsFragmentMembersInjector implements MembersInjector<DestinationsFragment> {
	private static transient boolean[] $jacocoData = null;
	
	/**
	 * Computed once at class load. When true, the constructor skips its null checks and stores
	 * whatever providers it is given, so a null provider only shows up later as a
	 * NullPointerException inside injectFragment.
	 */
	private static final boolean assertionsDisabled;
	
	static {
		boolean[] $jacocoData = $jacocoInit();
		boolean disabled;
		// desiredAssertionStatus is false when assertions are off for this class, so disabled
		// becomes true and the constructor checks below are skipped.
		if (!DestinationsFragmentMembersInjector.class.desiredAssertionStatus()) {
			$jacocoData[20] = true;
			disabled = true;
		} else {
			disabled = false;
			$jacocoData[21] = true;
		}
		assertionsDisabled = disabled;
		$jacocoData[22] = true;
	}
	
	private final Provider<DestinationSearchHost> viewModelProvider;
	
	private final Provider<QuickSearchMenuHost> presenterProvider;
	
	/**
	 * Supplies the CompositeDisposable that injectFragment writes to the fragment's disposables
	 * field.
	 */
	private final Provider<io.reactivex.disposables.CompositeDisposable> trackerProvider;
	
	public DestinationsFragmentMembersInjector(
		Provider<DestinationSearchHost> viewModelProvider, 
		Provider<QuickSearchMenuHost> presenterProvider, 
		Provider<io.reactivex.disposables.CompositeDisposable> trackerProvider) {
		boolean[] $jacocoData = $jacocoInit();
		$jacocoData[0] = true;
		if (DestinationsFragmentMembersInjector.assertionsDisabled) {
			$jacocoData[1] = true;
		} else {
			// With assertions enabled, a null provider fails the constructor with an
			// AssertionError before its field is set; the same pattern repeats for the other two
			// providers.
			if (viewModelProvider == null) {
				AssertionError error = new AssertionError();
				 $jacocoData[3] = true;
				throw error;
				 
			} 
			$jacocoData[2] = true;
		}
		 
		this.viewModelProvider = viewModelProvider;
		 $jacocoData[4] = true;
		if (DestinationsFragmentMembersInjector.assertionsDisabled) {
			$jacocoData[5] = true;
		} else {
			if (presenterProvider == null) {
				AssertionError error = new AssertionError();
				 $jacocoData[7] = true;
				throw error;
				 
			} 
			$jacocoData[6] = true;
		}
		 
		this.presenterProvider = presenterProvider;
		 $jacocoData[8] = true;
		if (DestinationsFragmentMembersInjector.assertionsDisabled) {
			$jacocoData[9] = true;
		} else {
			if (trackerProvider == null) {
				AssertionError error = new AssertionError();
				 $jacocoData[11] = true;
				throw error;
				 
			} 
			$jacocoData[10] = true;
		}
		 
		this.trackerProvider = trackerProvider;
		 $jacocoData[12] = true;
	}
	
	@Override
	public void injectMembers(DestinationsFragment instance) {
		boolean[] $jacocoData = $jacocoInit();
		injectFragment(
			instance);
		$jacocoData[19] = true;
	}
	
	public static MembersInjector<DestinationsFragment> create(
		Provider<DestinationSearchHost> viewModelProvider, 
		Provider<QuickSearchMenuHost> presenterProvider, 
		Provider<io.reactivex.disposables.CompositeDisposable> trackerProvider) {
		boolean[] $jacocoData = $jacocoInit();
		 DestinationsFragmentMembersInjector destinationsFragmentMembersInjector = new DestinationsFragmentMembersInjector(
			viewModelProvider, presenterProvider, trackerProvider);
		$jacocoData[13] = true;
		return destinationsFragmentMembersInjector;
		 
	}
	
	public void injectFragment(DestinationsFragment instance) {
		boolean[] $jacocoData = $jacocoInit();
		// A null fragment is rejected with a message before any provider is touched, so no get
		// call happens for it.
		if (instance == null) {
			$jacocoData[14] = true;
			NullPointerException error = new java.lang.NullPointerException("Cannot inject members into a null reference");
			 $jacocoData[15] = true;
			throw error;
			 
		} 
		// get is called anew on every injection; whether that yields a fresh or a shared object
		// depends on each provider's binding.
		instance.viewModel = viewModelProvider.get();
		 $jacocoData[16] = true;
		instance.quickSearchViewModel = presenterProvider.get();
		 $jacocoData[17] = true;
		instance.disposables = trackerProvider.get();
		 $jacocoData[18] = true;
	}

    // Lazily fetches the coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DestinationsFragmentMembersInjector.$jacocoData;
        // After the first lookup the array is cached in the static field; its 23 slots cover the
        // probe indices 0 through 22 used above.
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-4807379286900999486L,
                    "de/torvatec/connected/lib/destinations/views/DestinationsFragment_MembersInjector", 23);
            DestinationsFragmentMembersInjector.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
