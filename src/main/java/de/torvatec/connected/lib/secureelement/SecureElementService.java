/*
 * Operations on the phone's secure element: support and initialization checks, identifier queries,
 * polling control and sending APDU data, mostly returned as RxJava Single or Completable.
 */
package de.torvatec.connected.lib.secureelement;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SecureElementService {

    boolean isSupported();

    SecureElementInitStarted initialize();

    Single<String> getSessionId();
    Single<String> getSessionIdForApdu(byte[] apduTan);
    Single<String> getSecureElementId();
    Single<Boolean> isTerminalReady();
    void startPolling();
    void stopPolling();
    Completable transmitApdu(byte[] apduDataPackage);
}
