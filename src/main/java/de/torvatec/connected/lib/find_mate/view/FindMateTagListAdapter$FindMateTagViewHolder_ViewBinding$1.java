/*
 * Listener for the settings icon in a tag row: on a click it calls onFindMateSettingsButtonClicked
 * on the holder passed in. Its Butterknife base class routes clicks to doClick and drops rapid
 * repeat taps.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.view.View;

class FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding$1 extends butterknife.internal.DebouncingOnClickListener {
    final FindMateTagListAdapter.FindMateTagViewHolder holder;
    final FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding binding;
    /**
     * Probe flags shared by every instance, loaded on first use by $jacocoInit. Index 0 marks
     * construction and index 1 marks a click.
     */
    private static transient boolean[] $jacocoData;

    FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding$1(FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding binding,
            FindMateTagListAdapter.FindMateTagViewHolder holder) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.holder = holder;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // The clicked view is not read, because the holder method takes no arguments.
        this.holder.onFindMateSettingsButtonClicked();
        $jacocoInit[1] = true;
    }

    // Lazily fetches the coverage probe flags of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding$1.$jacocoData;
        if ($jacocoData == null) {
            // Asks the JaCoCo agent for this class's two flags. The static field then caches them,
            // so later calls skip the lookup.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(5654435467627496320L, "de/torvatec/connected/lib/find_mate/view/FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding$1", 2);
            FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding$1.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
