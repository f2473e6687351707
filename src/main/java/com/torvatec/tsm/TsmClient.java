package com.torvatec.tsm;

import f.a.w;

/**
 * Reactive facade over the secure element service. TsmClientImpl implements it by delegating every
 * call.
 */
public interface TsmClient {

    w<String> getSeId();

    w<String> getSessionId();

    w<Boolean> observeSeAvailability();

    void start();

    boolean isConnected();

    f.a.b_2 resetSession();

    void connect();

    void disconnect();

    f.a.b_2 sendVehicleCommand(byte[] vehicleDataPackageCommand);

    w<String> sendTanCommand(byte[] apduTan);
}
