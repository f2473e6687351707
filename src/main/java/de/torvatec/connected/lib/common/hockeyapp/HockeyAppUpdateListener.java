package de.torvatec.connected.lib.common.hockeyapp;

import net.hockeyapp.android.n;

/**
 * Extends n so HockeyAppManager's cast of its listener succeeds.
 */
public class HockeyAppUpdateListener extends n implements HockeyAppListener {
}
