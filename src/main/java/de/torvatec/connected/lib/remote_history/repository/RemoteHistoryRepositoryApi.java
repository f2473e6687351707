/*
 * Declares the history repository's contract: trigger a refetch, observe Result values for a vin,
 * and load one event by its id.
 */
package de.torvatec.connected.lib.remote_history.repository;

import de.torvatec.connected.lib.remote_history.model.RemoteHistoryItem;

import io.reactivex.Observable;
import io.reactivex.Single;

public abstract interface RemoteHistoryRepositoryApi
{
  public abstract void refresh();
  
  public abstract Observable<RemoteHistoryRepository.Result> observeHistory(String vin);
  
  public abstract Single<RemoteHistoryItem> getEvent(String eventId);
}
