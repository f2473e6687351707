/*
 * Fills three fields of a DestinationListFragment from providers given at construction, acting as
 * a Dagger members injector. The fields are set in the order viewModel, disposables,
 * analyticsTracker, with one get call each per injection. Every step marks a coverage probe in an
 * array that is fetched once from the JaCoCo runtime.
 */
package de.torvatec.connected.lib.destinations.views.list;

import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.destinations.view_models.list.RecentDestinationsHost;

import io.reactivex.disposables.CompositeDisposable;

import org.jacoco.agent.rt.internal.Offline;

public final class DestinationListFragmentMembersInjector
        implements dagger.MembersInjector<DestinationListFragment> {
    private static transient boolean[] $jacocoData;
    private final javax.inject.Provider<AlertDialogFactory> analyticsProvider;
    private final javax.inject.Provider<RecentDestinationsHost> viewModelProvider;
    private final javax.inject.Provider<CompositeDisposable> disposablesProvider;

    /**
     * The parameter order differs from the field order. create passes its arguments straight
     * through in this order, so callers must supply the view model, then the disposables, then the
     * factory. The asserts only check for null when assertions are enabled.
     */
    public DestinationListFragmentMembersInjector(javax.inject.Provider<RecentDestinationsHost> viewModelProvider,
            javax.inject.Provider<CompositeDisposable> disposablesProvider,
            javax.inject.Provider<AlertDialogFactory> analyticsProvider) {
        $jacocoInit()[0] = true;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        $jacocoInit()[4] = true;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
        $jacocoInit()[8] = true;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        $jacocoInit()[12] = true;
    }

    static {
        $jacocoInit()[22] = true;
    }

    public static dagger.MembersInjector<DestinationListFragment> create(javax.inject.Provider<RecentDestinationsHost> viewModelProvider,
            javax.inject.Provider<CompositeDisposable> disposablesProvider,
            javax.inject.Provider<AlertDialogFactory> analyticsProvider) {
        dagger.MembersInjector<DestinationListFragment> mockedInjector = new DestinationListFragmentMembersInjector(viewModelProvider, disposablesProvider, analyticsProvider);
        $jacocoInit()[13] = true;
        return mockedInjector;
    }

    /**
     * A null instance throws before any provider is asked. Each field is overwritten on every
     * call, and whether get returns a fresh or a shared object is up to each provider.
     */
    @Override
    public void injectMembers(DestinationListFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[14] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[15] = true;
            throw nullPointerException;
        }
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[16] = true;
        instance.disposables = this.disposablesProvider.get();
        $jacocoInit[17] = true;
        instance.analyticsTracker = this.analyticsProvider.get();
        $jacocoInit[18] = true;
    }

    // Coverage probe array of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(115692271367691827L, "de/torvatec/connected/lib/destinations/views/list/DestinationListFragment_MembersInjector", 23);
            $jacocoData = probes;
        }
        return probes;
    }
}
