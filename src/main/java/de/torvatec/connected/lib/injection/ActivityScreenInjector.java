/*
 * Declares a single injection entry point for the activity screen fragment.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.activity_screen.views.ActivityScreenFragment;

public interface ActivityScreenInjector {

    void inject(ActivityScreenFragment activityScreenFragment);

}
