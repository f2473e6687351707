package de.torvatec.connected.lib.profile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Forwards clicks on the remove preferred dealer link to the profile fragment.
 */
class RemovePreferredDealerClickListener extends DebouncingOnClickListener {
    final ProfileFragment_ViewBinding binding;
    private static transient boolean[] $jacocoData;
    final ProfileFragment target;

    /**
     * Instantiates a new Remove preferred dealer click listener.
     *
     * @param binding the view binding that created this listener
     * @param fragment the fragment that receives the click
     */
    RemovePreferredDealerClickListener(ProfileFragment_ViewBinding binding, ProfileFragment fragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = fragment;
        $jacocoInit[0] = true;
    }

    /**
     * Called by DebouncingOnClickListener, which drops taps arriving too close together. Neither
     * the clicked view nor the binding is read before notifying the fragment here.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onRemovePreferredDealerClicked();
        $jacocoInit[1] = true;
    }

    /**
     * Cached probe array. The length 2 covers the only indices set in this class, 0 and 1.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = RemovePreferredDealerClickListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(1386293049452496429L, "de/torvatec/connected/lib/profile/views/ProfileFragment_ViewBinding$6", 2);
            RemovePreferredDealerClickListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
