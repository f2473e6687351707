/*
 * Saves and reads the selected drawer section id in a PreferenceStore under one fixed key, so the
 * selection survives as long as the store keeps it.
 */
package de.torvatec.connected.lib.navigation_drawer.persistence;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

/**
 * Persists the currently selected navigation drawer section in a preference store.
 */
public class NavigationDrawerStorage implements NavigationDrawerConfig {

    private PreferenceStore storage;

    public NavigationDrawerStorage(final PreferenceStore storage) {
        this.storage = storage;
    }

    @Override
    public void setCurrentSection(final int navID) {
        // The int id is widened to long because the store is used through putLong.
        storage.putLong("navigationDrawerCurrentSection", navID);
    }

    @Override
    public int getCurrentSection() {
        // The narrowing cast is lossless for values written by setCurrentSection, because they
        // started as ints.
        return (int) storage.getLong("navigationDrawerCurrentSection");
    }
}
