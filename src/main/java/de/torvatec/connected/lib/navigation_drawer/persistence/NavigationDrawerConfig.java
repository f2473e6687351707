package de.torvatec.connected.lib.navigation_drawer.persistence;

/**
 * The drawer section that was selected last.
 */
public interface NavigationDrawerConfig {

    void setCurrentSection(int navID);

    int getCurrentSection();
}
