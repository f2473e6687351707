package de.torvatec.connected.lib.destinations.views.list;

import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.destinations.view_models.list.RecentDestinationsHost;

import f.a.b.b_2;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Injects viewModel, disposables and analyticsTracker into DestinationListFragment, each from its
 * own provider.
 */
public final class DestinationListFragmentMembersInjector
        implements d.a_2<DestinationListFragment> {
    private static transient boolean[] $jacocoData;
    private final javax.a.a_2<AlertDialogFactory> analyticsProvider;
    private final javax.a.a_2<RecentDestinationsHost> viewModelProvider;
    private final javax.a.a_2<b_2> disposablesProvider;

    /**
     * Argument order is viewModel, disposables, analytics, the same as create. The null checks run
     * only with JVM assertions enabled.
     */
    public DestinationListFragmentMembersInjector(javax.a.a_2<RecentDestinationsHost> viewModelProvider,
            javax.a.a_2<b_2> disposablesProvider,
            javax.a.a_2<AlertDialogFactory> analyticsProvider) {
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

    public static d.a_2<DestinationListFragment> create(javax.a.a_2<RecentDestinationsHost> viewModelProvider,
            javax.a.a_2<b_2> disposablesProvider,
            javax.a.a_2<AlertDialogFactory> analyticsProvider) {
        d.a_2<DestinationListFragment> mockedInjector = new DestinationListFragmentMembersInjector(viewModelProvider, disposablesProvider, analyticsProvider);
        $jacocoInit()[13] = true;
        return mockedInjector;
    }

    @Override
    public void injectMembers(DestinationListFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null target is rejected before any provider is called, so no field is set.
        if (instance == null) {
            $jacocoInit[14] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[15] = true;
            throw nullPointerException;
        }
        // Fields are assigned one after another. If a provider throws, the fields before it stay
        // set and the ones after keep their old values.
        instance.viewModel = this.viewModelProvider.b();
        $jacocoInit[16] = true;
        instance.disposables = this.disposablesProvider.b();
        $jacocoInit[17] = true;
        instance.analyticsTracker = this.analyticsProvider.b();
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
