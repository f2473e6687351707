/*
 * Contract with pause and resume calls, where getUpdates exposes a stream of
 * SmartAccessSendTanRoute values.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessSendTanRoute;

import io.reactivex.Observable;

public interface SmartAccessUpdates {

    void pause();

    void resume();

    Observable<SmartAccessSendTanRoute> getUpdates();
}
