package com.sysalio.connected.internal.remoting;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.Version;
import com.sysalio.connected.internal.remoting.etch.EtchCarConnection;

/**
 * The connection of one car application to the car; {@link #getService(String)} gives the adapter
 * of each car service (e.g. "CDS_ADAPTER").
 */
public abstract class CarConnection {

    public static CarConnection createCarConnection(CarContext carContext, String host, int port,
            int connectionId) {
        return new EtchCarConnection(carContext, host, port, connectionId);
    }

    public abstract void connect(int timeoutMs) throws ConnectionException;

    public abstract void disconnect(int timeoutMs) throws ConnectionException;

    public abstract Version getVersion();

    public abstract Object getService(String serviceId);
}
