/*
 * Dagger members injector that fills the viewModel field of a DeleteDestinationDialogFragment from
 * one provider. create or the constructor stores the provider, and injectMembers forwards to
 * injectFragment, which rejects a null fragment and then calls the provider's get. The provider is
 * kept for the injector's lifetime, so every injection asks it again.
 */
package de.torvatec.connected.lib.destinations.views.delete;

import dagger.MembersInjector;

import de.torvatec.connected.lib.destinations.viewmodels.delete.DeleteDestinationHost;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class DeleteDestinationMembersInjector implements MembersInjector<DeleteDestinationDialogFragment> {
	private static transient boolean[] $jacocoData = null;
	
	/**
	 * Set once at class load from desiredAssertionStatus; when true, the constructor accepts a
	 * null provider without complaint.
	 */
	private static final boolean assertionsDisabled;
	
	static {
		boolean[] $jacocoData = $jacocoInit();
		boolean disabled;
		if (!DeleteDestinationMembersInjector.class.desiredAssertionStatus()) {
			$jacocoData[10] = true;
			disabled = true;
		} else {
			disabled = false;
			$jacocoData[11] = true;
		}
		assertionsDisabled = disabled;
		$jacocoData[12] = true;
	}
	
	private final Provider<DeleteDestinationHost> viewModelProvider;
	
	public DeleteDestinationMembersInjector(Provider<DeleteDestinationHost> viewModelProvider) {
		boolean[] $jacocoData = $jacocoInit();
		$jacocoData[0] = true;
		if (DeleteDestinationMembersInjector.assertionsDisabled) {
			$jacocoData[1] = true;
		} else {
			// A null provider fails here with an AssertionError, before the field is assigned,
			// only when assertions are enabled.
			if (viewModelProvider == null) {
				AssertionError error = new AssertionError();
				 $jacocoData[3] = true;
				throw error;
				 
			} 
			$jacocoData[2] = true;
		}
		 
		this.viewModelProvider = viewModelProvider;
		 $jacocoData[4] = true;
	}
	
	@Override
	public void injectMembers(DeleteDestinationDialogFragment instance) {
		boolean[] $jacocoData = $jacocoInit();
		injectFragment(
			instance);
		$jacocoData[9] = true;
	}
	
	public static MembersInjector<DeleteDestinationDialogFragment> create(
		Provider<DeleteDestinationHost> viewModelProvider) {
		boolean[] $jacocoData = $jacocoInit();
		 DeleteDestinationMembersInjector deleteDestinationMembersInjector = new DeleteDestinationMembersInjector(
			viewModelProvider);
		$jacocoData[5] = true;
		return deleteDestinationMembersInjector;
		 
	}
	
	public void injectFragment(DeleteDestinationDialogFragment instance) {
		boolean[] $jacocoData = $jacocoInit();
		// A null fragment gets a NullPointerException with a message rather than failing on the
		// field write.
		if (instance == null) {
			$jacocoData[6] = true;
			NullPointerException error = new java.lang.NullPointerException("Cannot inject members into a null reference");
			 $jacocoData[7] = true;
			throw error;
			 
		} 
		// Overwrites any earlier viewModel, so injecting twice leaves the second provider result
		// in place.
		instance.viewModel = viewModelProvider.get();
		 $jacocoData[8] = true;
	}

    // Lazily fetches the coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DeleteDestinationMembersInjector.$jacocoData;
        if ($jacocoData == null) {
            // Looked up once and then cached; its 13 slots match the probe indices 0 through 12
            // used in this class.
            $jacocoData = Offline.getProbes(110944047487732646L,
                    "de/torvatec/connected/lib/destinations/views/delete/DeleteDestinationDialogFragment_MembersInjector",
                    13);
            DeleteDestinationMembersInjector.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
