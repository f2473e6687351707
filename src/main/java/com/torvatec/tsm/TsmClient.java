/*
 * Declares the operations the app uses on the secure element session: identifier lookups,
 * availability, lifecycle, and sending vehicle and TAN byte commands as Rx results.
 */
package com.torvatec.tsm;

import io.reactivex.Single;

public interface TsmClient {

    Single<String> getSeId();

    Single<String> getSessionId();

    Single<Boolean> observeSeAvailability();

    void start();

    boolean isEnabled();

    io.reactivex.Completable resetSession();

    void connect();

    void disconnect();

    io.reactivex.Completable sendVehicleCommand(byte[] vehicleDataPackageCommand);

    Single<String> sendTanCommand(byte[] apduTan);
}
