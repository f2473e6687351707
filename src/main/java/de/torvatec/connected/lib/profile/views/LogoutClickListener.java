package de.torvatec.connected.lib.profile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Forwards clicks on the logout button to the profile fragment.
 */
class LogoutClickListener extends DebouncingOnClickListener {
    final ProfileFragment_ViewBinding binding;
    private static transient boolean[] $jacocoData;
    final ProfileFragment target;

    /**
     * Instantiates a new Logout click listener.
     *
     * @param binding the view binding that created this listener
     * @param fragment the fragment that receives the click
     */
    LogoutClickListener(ProfileFragment_ViewBinding binding, ProfileFragment fragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = fragment;
        $jacocoInit[0] = true;
    }

    /**
     * Called by DebouncingOnClickListener, which drops rapid repeat taps. Neither the clicked view
     * nor the binding is read here.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onLogoutButtonClicked();
        $jacocoInit[1] = true;
    }

    /**
     * Cached probe array. The length 2 covers the only indices set here, 0 and 1.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = LogoutClickListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(1375050740304800027L, "de/torvatec/connected/lib/profile/views/ProfileFragment_ViewBinding$2", 2);
            LogoutClickListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
