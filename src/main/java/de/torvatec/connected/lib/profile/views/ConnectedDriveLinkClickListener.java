package de.torvatec.connected.lib.profile.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Forwards clicks on the ConnectedDrive link to the profile fragment.
 */
class ConnectedDriveLinkClickListener extends DebouncingOnClickListener {
    final ProfileFragment_ViewBinding binding;
    private static transient boolean[] $jacocoData;
    final ProfileFragment target;

    /**
     * Instantiates a new Connected drive link click listener.
     *
     * @param binding the view binding that created this listener
     * @param fragment the fragment that receives the click
     */
    ConnectedDriveLinkClickListener(ProfileFragment_ViewBinding binding, ProfileFragment fragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = fragment;
        $jacocoInit[0] = true;
    }

    /**
     * Called by DebouncingOnClickListener, which drops taps arriving too close together. The
     * clicked view and the binding are not used.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onConnectedDriveLinkTextViewClicked();
        $jacocoInit[1] = true;
    }

    /**
     * Cached probe array. The length 2 covers the indices 0 and 1 set in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ConnectedDriveLinkClickListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-8374592259321385107L, "de/torvatec/connected/lib/profile/views/ProfileFragment_ViewBinding$1", 2);
            ConnectedDriveLinkClickListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
