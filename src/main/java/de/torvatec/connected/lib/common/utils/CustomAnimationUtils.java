package de.torvatec.connected.lib.common.utils;

import android.app.Activity;

import de.torvatec.connected.lib.R;

/**
 * Screen transitions: the new screen slides in from one side while the old one slides out the other.
 */
public final class CustomAnimationUtils {

    private CustomAnimationUtils() {
    }

    /**
     * The new screen comes in from the left, the old one leaves to the right.
     */
    public static void slideInFromLeft(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right_);
    }

    /**
     * The new screen comes in from the right, the old one leaves to the left.
     */
    public static void slideInFromRight(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right_, R.anim.slide_out_left_);
    }
}
