/*
 * A concrete list fragment for frequent destinations. It returns the FREQUENT type, which picks
 * the injection component in the base onCreate, and it resolves the recycler and empty-state views
 * from its layout by id. Lookups go through its own view cache, which replaces the base class's,
 * and that cache is cleared when the view is destroyed. A static Companion offers a create
 * factory.
 */
package de.torvatec.connected.lib.destinations.views.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.destinations.models.DestinationListType;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

public final class FrequentDestinationsFragment extends DestinationListFragment {
    private static transient boolean[] $jacocoData;
    /**
     * The single factory instance, built in the static initializer.
     */
    public static final Companion Companion;
    private HashMap _$_findViewCache;

    public FrequentDestinationsFragment() {
        $jacocoInit()[5] = true;
        $jacocoInit()[6] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        Companion = new Companion();
        $jacocoInit[7] = true;
    }

    /**
     * Called from the base onCreate before injection. It returns a constant, so it needs no
     * injected field.
     */
    @Override
    protected DestinationListType getDestinationType() {
        boolean[] $jacocoInit = $jacocoInit();
        DestinationListType destinationType = DestinationListType.FREQUENT;
        $jacocoInit[0] = true;
        return destinationType;
    }

    /**
     * Resolved through the overriding cache below. It finds the view only once onCreateView has
     * returned, which is already the case by onViewCreated.
     */
    @Override
    protected EmptyStateRecyclerView getRecyclerView() {
        boolean[] $jacocoInit = $jacocoInit();
        EmptyStateRecyclerView emptyStateRecyclerView = (EmptyStateRecyclerView) _$_findCachedViewById(R.id.frequent_destinations_recycler_view);
        $jacocoInit[1] = true;
        return emptyStateRecyclerView;
    }

    @Override
    protected EmptyStateView getEmptyStateView() {
        boolean[] $jacocoInit = $jacocoInit();
        EmptyStateView emptyStateView = (EmptyStateView) _$_findCachedViewById(R.id.frequent_destinations_empty_state_view);
        $jacocoInit[2] = true;
        return emptyStateView;
    }

    /**
     * Inflates the same layout the base class uses, without attaching it to the container, which
     * Fragment requires of onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
        View inflate = inflater.inflate(R.layout.fragment_frequent_destinations, container, false);
        $jacocoInit[4] = true;
        return inflate;
    }

    // Coverage probe array of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5538721852898787407L, "de/torvatec/connected/lib/destinations/views/list/FrequentDestinationsFragment", 19);
            $jacocoData = probes;
        }
        return probes;
    }

    public static final class Companion {
        private static transient boolean[] $jacocoData;

        private Companion() {
            $jacocoInit()[1] = true;
        }

        /**
         * Returns a new fragment on every call, with no arguments bundle set.
         */
        public final FrequentDestinationsFragment create() {
            boolean[] $jacocoInit = $jacocoInit();
            FrequentDestinationsFragment frequentDestinationsFragment = new FrequentDestinationsFragment();
            $jacocoInit[0] = true;
            return frequentDestinationsFragment;
        }

        // Coverage probe array of this class, fetched once from the coverage runtime.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-4388930990149574685L, "de/torvatec/connected/lib/destinations/views/list/FrequentDestinationsFragment$Companion", 3);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    // Caches views looked up by id until the fragment's view is destroyed.
    @Override
    public View _$_findCachedViewById(int i) {
        View view;
        boolean[] $jacocoInit = $jacocoInit();
        // The map is made on the first lookup. It is separate from the base class's private cache,
        // which this class never fills, because every lookup dispatches here.
        if (this._$_findViewCache != null) {
            $jacocoInit[8] = true;
        } else {
            this._$_findViewCache = new HashMap();
            $jacocoInit[9] = true;
        }
        // A stored null counts as a miss and is searched again.
        View cachedView = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (cachedView != null) {
            $jacocoInit[10] = true;
            view = cachedView;
        } else {
            View rootView = getView();
            if (rootView == null) {
                view = null;
                $jacocoInit[11] = true;
                return view;
            }
            View findViewById = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            $jacocoInit[12] = true;
            view = findViewById;
        }
        $jacocoInit[13] = true;
        return view;
    }

    /**
     * Also reached from the base onDestroyView through dynamic dispatch, so it runs twice each
     * time the view is destroyed. Clearing an empty map again has no effect.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this._$_findViewCache == null) {
            $jacocoInit[14] = true;
        } else {
            this._$_findViewCache.clear();
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
    }

    /**
     * super.onDestroyView removes the view subscriptions and already clears this cache, so the
     * second clear changes nothing.
     */
    @Override
    public void onDestroyView() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onDestroyView();
        _$_clearFindViewByIdCache();
        $jacocoInit[17] = true;
    }
}
