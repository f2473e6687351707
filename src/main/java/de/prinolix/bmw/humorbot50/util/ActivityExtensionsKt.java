/*
 * Replaces whatever fragment sits in an activity's container with a new one.
 */
package de.prinolix.bmw.humorbot50.util;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public final class ActivityExtensionsKt {

    /**
     * commit schedules the transaction to run later and throws IllegalStateException if the
     * activity state was already saved.
     */
    public static final void replaceFragment(AppCompatActivity activity, @IdRes int containerId, Fragment fragment) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }
}
