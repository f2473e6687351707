/*
 * Declares the single lookup that returns a vehicle's remote-service execution history items as a
 * Single.
 */
package de.torvatec.connected.lib.remote_history.services;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistoryItem;

import io.reactivex.Single;

import java.util.List;

public interface RemoteHistoryService {

    Single<List<ExecutionHistoryItem>> getHistoryForVin( String vin );
}
