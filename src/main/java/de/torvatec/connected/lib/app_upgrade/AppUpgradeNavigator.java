package de.torvatec.connected.lib.app_upgrade;

/**
 * Implemented by the host context; the fragment picks it up in onAttach only if the context
 * implements it.
 */
public interface AppUpgradeNavigator {

    // Called when the app continues without an upgrade
    void onContinueWithoutUpgrade();
}
