package de.torvatec.connected.lib.bender.viewmodels;

import de.torvatec.connected.lib.bender.navigation.RouteStatus;

/**
 * Gives a RouteStatus stream, plus reset and the enabled flag.
 */
public interface DebugSettingsController {
    io.reactivex.Observable<RouteStatus> observeState();

    void reset();

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
