/*
 * Contract for a secure element backend: asynchronous calls that send command bytes, read the card
 * serial number and secure element ID, decrypt a TAN and check for an applet, plus synchronous
 * initialization and agent start and stop.
 */
package com.torvatec.b.agent;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SecureElementService {
   Completable sendVehicleDataPackage(byte[] vehicleDataPackageCommand);

   void initialize();

   Single<String> getCardSerialNumber();

   Single<String> decryptTan(byte[] apduTan);

   Single<String> fetchSecureElementId();

   Single<Boolean> isAppletInstalled();

   boolean isEnabled();

   Completable observeServiceReady();

   void stopAgent();

   void startAgent();
}
