package de.torvatec.connected.lib.profile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Forwards clicks on the reset password button to the profile fragment.
 */
class ResetPasswordClickListener extends DebouncingOnClickListener {
    final ProfileFragment_ViewBinding binding;
    private static transient boolean[] $jacocoData;
    final ProfileFragment target;

    /**
     * Instantiates a new Reset password click listener.
     *
     * @param binding the view binding that created this listener
     * @param fragment the fragment that receives the click
     */
    ResetPasswordClickListener(ProfileFragment_ViewBinding binding, ProfileFragment fragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = fragment;
        $jacocoInit[0] = true;
    }

    /**
     * Called by DebouncingOnClickListener, which drops rapid repeat taps. Neither the clicked view
     * nor the binding is read before notifying the fragment here.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onResetPasswordButtonClicked();
        $jacocoInit[1] = true;
    }

    /**
     * Cached probe array. The length 2 covers the only indices set here, 0 and 1.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ResetPasswordClickListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-8346321257364128467L, "de/torvatec/connected/lib/profile/views/ProfileFragment_ViewBinding$4", 2);
            ResetPasswordClickListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
