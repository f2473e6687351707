/*
 * Declares a VIN-scoped request store on top of RemoteStateStore. It creates a request as a
 * Completable from a type and data string, and streams request history from a timestamp. It can
 * also clear all requests and streams the pending request count.
 */
package de.torvatec.connected.lib.remote_services.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;
import de.torvatec.connected.lib.vehicle.services.remote.RemoteStateStore;

import io.reactivex.Observable;

public abstract interface RemoteServiceApi
  extends RemoteStateStore
{
  public abstract io.reactivex.Completable createRemoteRequest(@NonNull String vin, @NonNull String requestType, @NonNull String requestData);
  
  public abstract Observable<RemoteServiceStatus> fetchRequestHistory(String vin, String requestType, long timestamp);
  
  public abstract void clearRequests();
  
  public abstract Observable<Integer> getPendingCount();
}
