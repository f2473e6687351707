/*
 * Contract for saving history items under a VIN and reading them back, either all grouped by VIN
 * or one by event id, with reads returned as Singles.
 */
package de.torvatec.connected.lib.remote_history.persistence;

import de.torvatec.connected.lib.remote_history.model.RemoteHistoryItem;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface RemoteHistoryRepository {
    void saveHistory(List<RemoteHistoryItem> newHistory, String vin);

    Single<Map<String, List<RemoteHistoryItem>>> getAllHistory();

    Single<RemoteHistoryItem> getHistoryItemById(String eventId);
}
