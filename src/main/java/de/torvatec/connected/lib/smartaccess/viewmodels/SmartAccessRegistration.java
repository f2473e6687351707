/*
 * Contract for invitation registration: start and stop calls, a register call taking registration
 * and invitation numbers, and getStatus streaming invitation routes.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessInvitationRoute;

import io.reactivex.Observable;

public interface SmartAccessRegistration {

    void start();

    void register(String registrationNumber, String invitationNumber);

    void stop();

    Observable<SmartAccessInvitationRoute> getStatus();
}
