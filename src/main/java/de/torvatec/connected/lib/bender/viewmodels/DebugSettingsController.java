package de.torvatec.connected.lib.bender.viewmodels;

import de.torvatec.connected.lib.bender.model.RouteStatus;

/**
 * Gives a RouteStatus stream, plus reset, enable and loading-state queries.
 */
public interface DebugSettingsController {
    f.a.n<RouteStatus> observeState();

    void reset();

    void setEnable(boolean enabled);

    boolean isLoading();
}
