package de.torvatec.connected.lib.remote_services.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.vehicle.Position;

import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.exceptions3.Remote360NoLastExecutionFoundException;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;

import io.reactivex.Observable;

import java.util.List;

/**
 * Client for requesting remote services and observing their status.
 */

public interface RemoteServiceClient  {

    /**
     * Returns a stream of the registered services
     *
     * @return  stream of the registered services
     */
    Observable<RemoteServiceStatus> getRemoteServices();

    /**
     * Requests a service
     *
     * @param   serviceName the technical name of the service
     * @param   vin VIN of the vehicle
     * @param   position position of the vehicle
     */
    Observable<RemoteServiceStatus> requestService(@NonNull String serviceName, @NonNull String vin, @Nullable Position position);

    /**
     * stores the last update time for a service
     *
     * @param   serviceName the technical name of the service connected to the last update time
     * @param   lastUpdate the last update timestamp(system time)
     */
    void setLastUpdate(@NonNull final String serviceName, @NonNull final Long lastUpdate);

    boolean isEnabled(final String serviceName);

    /**
     * returns the last execution timestamp
     *
     * @param   serviceName the technical name of the service
     * @return  timestamp for the last execution
     */
    Long getLastUpdate(@NonNull final String serviceName) throws Remote360NoLastExecutionFoundException, Remote360FileException;

    /**
     * Returns the services as a list, whereas getRemoteServices returns them through Observable.
     */
    List<RemoteServiceStatus> getServices();

    boolean isConnected();

    boolean isRunning();

    /**
     * Same return type Observable as getRemoteServices and requestService, but typed with
     * Remote360ExecutionInformation.
     */
    Observable<Remote360ExecutionInformation> getRemote360State();

    Observable<Integer> getCount();
}
