/*
 * Shows the list of recent destinations, building on DestinationListFragment. It supplies the
 * RECENT list type and the recycler and empty-state views from its layout. Views are looked up by
 * id through a lazily built cache that is emptied in onDestroyView, so a re-created layout is
 * searched again. New instances come from the Companion's create.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

public final class RecentDestinationsFragment extends DestinationListFragment {

    /**
     * Maps view ids to the views found under the current root view. It is created on first lookup
     * and emptied when the view is destroyed.
     */
    private HashMap viewCache;

    @Override
    protected DestinationListType getDestinationType() {
        boolean[] zArr = $jacocoInit();
        // This is the only thing that tells the shared list code which destinations to load.
        DestinationListType destinationType = DestinationListType.RECENT;
        zArr[0] = true;
        return destinationType;
    }

    @Override
    protected EmptyStateRecyclerView getRecyclerView() {
        boolean[] zArr = $jacocoInit();
        // Goes through the view cache, so repeated calls after the layout exists return the same
        // view without searching again.
        EmptyStateRecyclerView findViewById = (EmptyStateRecyclerView) _$_findCachedViewById(R.id.recent_destinations_recycler_view);
        // Throws when the lookup returns null, for example when this is called before onCreateView
        // or after the view is gone.
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "recent_destinations_recycler_view");
        zArr[1] = true;
        return findViewById;
    }

    @Override
    protected EmptyStateView getEmptyStateView() {
        boolean[] zArr = $jacocoInit();
        EmptyStateView findViewById = (EmptyStateView) _$_findCachedViewById(R.id.recent_destinations_empty_state_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "recent_destinations_empty_state_view");
        zArr[2] = true;
        return findViewById;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean[] zArr = $jacocoInit();
        // Kotlin null check: a null inflater throws here before inflation is attempted.
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        zArr[3] = true;
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_recent_destinations, viewGroup, false);
        zArr[4] = true;
        return inflate;
    }

    /**
     * The two probes mark the constructor body and the superclass call; the constructor does no
     * other work.
     */
    public RecentDestinationsFragment() {
        boolean[] zArr = $jacocoInit();
        zArr[5] = true;
        zArr[6] = true;
    }

    private static transient boolean[] $jacocoData;
    public static final Companion Companion;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Created once, when the class is loaded, so Companion.create is available without an
        // instance.
        Companion = new Companion(null);
        $jacocoInit[7] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] zArr2 = $jacocoData;
        if (zArr2 == null) {
            zArr = Offline.getProbes(-3363190781157816238L, "de/torvatec/connected/lib/destinations/views/list/RecentDestinationsFragment", 19);
            $jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }

    @Override
    public View _$_findCachedViewById(int clickableViewId) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.viewCache != null) {
            $jacocoInit[8] = true;
        } else {
            this.viewCache = new HashMap();
            $jacocoInit[9] = true;
        }
        View view = (View) this.viewCache.get(Integer.valueOf(clickableViewId));
        if (view == null) {
            View rootView = getView();
            // Before onCreateView, or after the view is destroyed, there is no root, so this
            // returns null and caches nothing.
            if (rootView == null) {
                $jacocoInit[11] = true;
                return null;
            }
            view = rootView.findViewById(clickableViewId);
            // A null result from findViewById is stored too, but a null entry is treated as a
            // miss, so the next call searches again.
            this.viewCache.put(Integer.valueOf(clickableViewId), view);
            $jacocoInit[12] = true;
        } else {
            $jacocoInit[10] = true;
        }
        $jacocoInit[13] = true;
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        boolean[] $jacocoInit = $jacocoInit();
        // Clearing is skipped if no lookup has ever created the map.
        if (this.viewCache == null) {
            $jacocoInit[14] = true;
        } else {
            this.viewCache.clear();
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
    }

    @Override
    public void onDestroyView() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onDestroyView();
        // Cleared after the superclass tears down, so that lookups on a later view do not return
        // views from the destroyed layout.
        _$_clearFindViewByIdCache();
        $jacocoInit[17] = true;
    }

    public static final class Companion {
        /**
         * Returns a fresh fragment with no arguments; it reads its setup only from the overrides
         * above.
         */
        public final RecentDestinationsFragment create() {
            boolean[] $jacocoInit = $jacocoInit();
            RecentDestinationsFragment recentDestinationsFragment = new RecentDestinationsFragment();
            $jacocoInit[0] = true;
            return recentDestinationsFragment;
        }

        private static transient boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] zArr;
            boolean[] zArr2 = $jacocoData;
            if (zArr2 == null) {
                zArr = Offline.getProbes(-6420957016750733316L, "de/torvatec/connected/lib/destinations/views/list/RecentDestinationsFragment$Companion", 3);
                $jacocoData = zArr;
            } else {
                zArr = zArr2;
            }
            return zArr;
        }

        private Companion() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[1] = true;
        }

        /**
         * Public constructor taking a marker parameter; it only chains to the private constructor,
         * which the static initializer uses when it passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[2] = true;
        }
    }
}
