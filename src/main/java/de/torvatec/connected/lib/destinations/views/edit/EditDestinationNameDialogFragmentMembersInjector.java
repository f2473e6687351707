/*
 * Fills the viewModel field of an EditDestinationNameDialogFragment from a provider given at
 * construction, acting as a Dagger members injector. Each injectMembers call asks the provider
 * again. Every step marks a coverage probe in an array that is fetched once per class from the
 * JaCoCo runtime.
 */
package de.torvatec.connected.lib.destinations.views.edit;

import de.torvatec.connected.lib.destinations.viewmodels.edit.EditDestinationNameViewModel2;

import org.jacoco.agent.rt.internal.Offline;

public final class EditDestinationNameDialogFragmentMembersInjector
        implements dagger.MembersInjector<EditDestinationNameDialogFragment> {
    private static transient boolean[] $jacocoData;
    private final javax.inject.Provider<EditDestinationNameViewModel2> viewModelProvider;

    /**
     * The assert only checks for null when assertions are enabled. Otherwise a null provider is
     * stored and only fails later, when get is called on it.
     */
    public EditDestinationNameDialogFragmentMembersInjector(javax.inject.Provider<EditDestinationNameViewModel2> viewModelProvider) {
        $jacocoInit()[0] = true;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        $jacocoInit()[4] = true;
    }

    static {
        $jacocoInit()[12] = true;
    }

    public static dagger.MembersInjector<EditDestinationNameDialogFragment> create(
            javax.inject.Provider<EditDestinationNameViewModel2> viewModelProvider) {
        dagger.MembersInjector<EditDestinationNameDialogFragment> mockedInjector = new EditDestinationNameDialogFragmentMembersInjector(viewModelProvider);
        $jacocoInit()[5] = true;
        return mockedInjector;
    }

    /**
     * A null fragment is rejected before the provider is touched, so a null target never causes a
     * get call.
     */
    @Override
    public void injectMembers(EditDestinationNameDialogFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[6] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[7] = true;
            throw nullPointerException;
        }
        // Overwrites any view model already set, so injecting the same fragment twice replaces it
        // with the provider's next value.
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[8] = true;
    }

    // Coverage probe array of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3913243468978933114L, "de/torvatec/connected/lib/destinations/views/edit/EditDestinationNameDialogFragment_MembersInjector", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}
