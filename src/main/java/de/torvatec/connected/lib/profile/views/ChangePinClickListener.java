package de.torvatec.connected.lib.profile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Forwards clicks on the change PIN button to the profile fragment.
 */
class ChangePinClickListener extends DebouncingOnClickListener {
    final ProfileFragment_ViewBinding binding;
    private static transient boolean[] $jacocoData;
    final ProfileFragment target;

    /**
     * Instantiates a new Change pin click listener.
     *
     * @param binding the view binding that created this listener
     * @param fragment the fragment that receives the click
     */
    ChangePinClickListener(ProfileFragment_ViewBinding binding, ProfileFragment fragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = fragment;
        $jacocoInit[0] = true;
    }

    /**
     * Called by DebouncingOnClickListener, which drops rapid repeat taps. Neither the clicked view
     * nor the binding is read before notifying the fragment.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onChangePinButtonClicked();
        $jacocoInit[1] = true;
    }

    /**
     * Cached probe array. The length 2 covers the only indices set here, 0 and 1.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ChangePinClickListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(6431707761911682722L, "de/torvatec/connected/lib/profile/views/ProfileFragment_ViewBinding$3", 2);
            ChangePinClickListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
