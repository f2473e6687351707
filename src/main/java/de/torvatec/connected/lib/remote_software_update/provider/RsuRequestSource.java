/*
 * Contract for per-vehicle software update requests: callers observe a request stream by VIN and
 * pass in push notifications that may refresh it.
 */
package de.torvatec.connected.lib.remote_software_update.provider;

import de.torvatec.connected.lib.notifications.push.messages.RsuMessageTransferObject;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;

import io.reactivex.Observable;

public abstract interface RsuRequestSource
{
  public abstract Observable<RsuRequest> getRsuUpdateStream(String vin);
  
  public abstract void onNotification(RsuMessageTransferObject rsuMessageTransferObject);
}
