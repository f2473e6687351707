/*
 * Contract for the master activation screen: activate, retry, dismiss and cancel actions, with
 * activation routes observed through getStates.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationRoute;

import io.reactivex.Observable;

public interface SmartAccessMasterActivation {

    void activate();

    void retry();

    void dismiss();

    void cancel();

    Observable<SmartAccessActivationRoute> getStates();
}
