/*
 * Declares one call that records an acceptance time remotely and returns an RxJava 1 Observable.
 */
package de.torvatec.connected.lib.eula.services;

public interface RemoteTermsAndConditionsStore {

    rx.Observable<Void> storeAcceptance(String isoNow);

}
