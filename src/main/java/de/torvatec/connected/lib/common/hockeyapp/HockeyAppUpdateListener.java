package de.torvatec.connected.lib.common.hockeyapp;

import net.hockeyapp.android.UpdateManagerListener;

/**
 * Extends UpdateManagerListener so HockeyAppManager's cast of its listener succeeds.
 */
public class HockeyAppUpdateListener extends UpdateManagerListener implements HockeyAppListener {
}
