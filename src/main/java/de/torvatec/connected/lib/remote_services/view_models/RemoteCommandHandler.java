/*
 * Declares a PIN-driven timer handler. A PIN request is set, and timers are started, stopped or
 * cleared. The current state is read as an int, and RemoteUnlockWithPinState changes are streamed.
 */
package de.torvatec.connected.lib.remote_services.view_models;

import de.torvatec.connected.lib.pin.keyboard.PinInfo;
import de.torvatec.connected.lib.remote_services.model.RemoteUnlockWithPinState;

import io.reactivex.Observable;

public abstract interface RemoteCommandHandler
{
  public abstract void setPinRequest(PinInfo pinInfo);
  
  public abstract int getState();
  
  public abstract void startTimers();
  
  public abstract void stopTimers();
  
  public abstract void clearTimers();
  
  public abstract Observable<RemoteUnlockWithPinState> getTimerStates();
}
