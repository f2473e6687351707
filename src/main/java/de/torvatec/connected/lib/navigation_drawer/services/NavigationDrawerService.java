/*
 * Reports whether the user has already learned the navigation drawer, and marks it learned in the
 * same call.
 */
package de.torvatec.connected.lib.navigation_drawer.services;

import de.torvatec.connected.lib.auth.model.UserProfile;

/**
 * Navigation Drawer service
 */
public class NavigationDrawerService implements NavigationDrawerGate{

    private UserProfile store;

    public NavigationDrawerService(UserProfile store) {
        this.store = store;
    }

    @Override
    public boolean consumeFlag() {
        // The previous value is read before it is overwritten. A user who had not learned the
        // drawer gets false once, then true on every later call.
        boolean flag = store.isNavigationDrawerLearned();
        store.setNavigationDrawerLearned(true);
        return flag;
    }
}
