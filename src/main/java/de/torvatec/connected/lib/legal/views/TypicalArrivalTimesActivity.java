/*
 * Shows the typical arrival times of the single learned destination passed in the starting Intent.
 * onCreate unwraps that destination from the extra named by TypicalArrivalTimesActivityKt. It then
 * builds a per-destination injection component that sets viewModel, and fills the action bar and a
 * recycler view from it. onDestroy releases that component again. Views are looked up through an
 * id-keyed cache that is built lazily on first use.
 */
package de.torvatec.connected.lib.legal.views;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.legal.adapters.TypicalArrivalTimesAdapter;
import de.torvatec.connected.lib.legal.models.LearnedDestination;
import de.torvatec.connected.lib.legal.models.TypicalArrivalTimeToDisplay;
import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationItem;

import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.List;

public final class TypicalArrivalTimesActivity extends LoggedInActivity {

    private static transient boolean[] $jacocoData = null;

    /**
     * Assigned by the component built in onCreate. Every read goes through an
     * uninitialized-property check, so using it before injection throws instead of yielding null.
     */
    public LearnedDestinationItem viewModel;

    /**
     * Created on the first lookup and filled one id at a time by findCachedViewById.
     */
    private HashMap viewCache;

    public TypicalArrivalTimesActivity()
    {
        super();
        $jacocoInit()[31] = true;
        $jacocoInit()[32] = true;
    }

    /**
     * The layout must be set before goToDestinations looks up views. Injection must happen before
     * it too, because both setup steps read viewModel. If the unwrapped destination is null,
     * IllegalArgumentException is thrown and no component is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        boolean[] zArr = $jacocoInit();
        super.onCreate(savedInstanceState);
        zArr[4] = true;
        setContentView(R.layout.activity_typical_arrival_times);
        zArr[5] = true;
        // The same key is used by newIntent when writing the extra, so the writer and the reader
        // agree.
        String extra = TypicalArrivalTimesActivityKt.getExtraLearnedDestinationKey();
        LearnedDestination learnedDestination = (LearnedDestination) Parcels.unwrap(getIntent().getParcelableExtra(extra));
        if (learnedDestination != null) {
            zArr[8] = true;
            AppInjector.get().createTypicalArrivalTimesViewComponent(learnedDestination).inject(this);
            zArr[9] = true;
            goToDestinations();
            zArr[10] = true;
            return;
        }
        zArr[6] = true;
        IllegalArgumentException exception = new IllegalArgumentException("Learned destination cannot be null".toString());
        zArr[7] = true;
        throw exception;
    }

    /**
     * Releases the component created in onCreate before the framework teardown in super.onDestroy
     * runs.
     */
    @Override
    protected void onDestroy()
    {
        boolean[] zArr = $jacocoInit();
        AppInjector.get().releaseTypicalArrivalTimesViewComponent();
        zArr[11] = true;
        super.onDestroy();
        zArr[12] = true;
    }

    private final void goToDestinations()
    {
        boolean[] zArr = $jacocoInit();
        setupActionBar();
        zArr[13] = true;
        setupRecyclerView();
        zArr[14] = true;
    }

    /**
     * When there is no support action bar, both labels are skipped silently. Otherwise the title
     * becomes the item's name and the subtitle its address.
     */
    private final void setupActionBar()
    {
        boolean[] zArr = $jacocoInit();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            zArr[15] = true;
            Intrinsics.checkExpressionValueIsNotNull(supportActionBar, "it");
            LearnedDestinationItem learnedDestinationItem = this.viewModel;
            if (learnedDestinationItem != null) {
                zArr[16] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                zArr[17] = true;
            }
            supportActionBar.setTitle((CharSequence) learnedDestinationItem.getName());
            zArr[18] = true;
            LearnedDestinationItem learnedDestinationItem2 = this.viewModel;
            if (learnedDestinationItem2 != null) {
                zArr[19] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                zArr[20] = true;
            }
            supportActionBar.setSubtitle((CharSequence) learnedDestinationItem2.getAddress());
            zArr[21] = true;
        } else {
            zArr[22] = true;
        }
        zArr[23] = true;
    }

    /**
     * The adapter is built from the item's arrival-time list. The empty-state view is attached
     * before the adapter is set, so it is already in place when the adapter first supplies rows.
     */
    private final void setupRecyclerView()
    {
        boolean[] zArr = $jacocoInit();
        LearnedDestinationItem learnedDestinationItem = this.viewModel;
        if (learnedDestinationItem != null) {
            zArr[24] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[25] = true;
        }
        List<TypicalArrivalTimeToDisplay> arrivalTimes = learnedDestinationItem.getArrivalTimes();
        TypicalArrivalTimesAdapter typicalArrivalTimesAdapter = new TypicalArrivalTimesAdapter(arrivalTimes);
        zArr[26] = true;
        ((EmptyStateRecyclerView) findCachedViewById(R.id.typical_arrival_times_recycler_view)).setEmptyStateView((EmptyStateView) findCachedViewById(R.id.typical_arrival_times_empty_state_view));
        zArr[27] = true;
        EmptyStateRecyclerView emptyStateRecyclerView = (EmptyStateRecyclerView) findCachedViewById(R.id.typical_arrival_times_recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(emptyStateRecyclerView, "typical_arrival_times_recycler_view");
        emptyStateRecyclerView.setAdapter(typicalArrivalTimesAdapter);
        zArr[28] = true;
        ((EmptyStateRecyclerView) findCachedViewById(R.id.typical_arrival_times_recycler_view)).addItemDecoration(new ItemDividerDecorator(this, 1));
        zArr[29] = true;
        // Forces a full rebind once the adapter and decoration are in place. The list is not
        // refreshed anywhere else in this class.
        typicalArrivalTimesAdapter.notifyDataSetChanged();
        zArr[30] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit()
    {
        boolean[] $jacocoData = TypicalArrivalTimesActivity.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(4698433177665985683L, "de/torvatec/connected/lib/legal/views/TypicalArrivalTimesActivity", 41);
        TypicalArrivalTimesActivity.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    /**
     * The first call for an id searches the hierarchy and stores the result, and a second call
     * returns the stored view without searching. A null result is stored too, but because get then
     * returns null, that id is searched again on every later call.
     */
    public View findCachedViewById(int i)
    {
        boolean[] zArr = $jacocoInit();
        if (this.viewCache != null) {
            zArr[33] = true;
        } else {
            this.viewCache = new HashMap();
            zArr[34] = true;
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            zArr[35] = true;
        } else {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
            zArr[36] = true;
        }
        zArr[37] = true;
        return view;
    }

}
