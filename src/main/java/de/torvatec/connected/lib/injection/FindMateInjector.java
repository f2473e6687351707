/*
 * Collects injection entry points for the tag screens: reconnection, tag list, tag registration,
 * tag details and tag settings. Tag settings has both an activity overload and a fragment
 * overload, and the static type of the argument decides which one runs.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.find_mate.view.FindMateReconnectionActivity;
import de.torvatec.connected.lib.find_mate.view.FindMateTagDetailsActivity;
import de.torvatec.connected.lib.find_mate.view.FindMateTagListFragment;
import de.torvatec.connected.lib.find_mate.view.FindMateTagRegisterFragment;
import de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsActivity;
import de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsFragment;

public interface FindMateInjector {

    void inject(FindMateReconnectionActivity findMateReconnectionActivity);

    void inject(FindMateTagListFragment findMateTagListFragment);

    void inject(FindMateTagRegisterFragment findMateTagRegisterFragment);

    void inject(FindMateTagDetailsActivity findMateTagDetailsActivity);

    void inject(FindMateTagSettingsActivity findMateTagSettingsActivity);

    /**
     * This overload is separate from the settings activity overload, so injecting both objects
     * through this interface takes one call for each.
     */
    void inject(FindMateTagSettingsFragment findMateTagSettingsFragment);
}
