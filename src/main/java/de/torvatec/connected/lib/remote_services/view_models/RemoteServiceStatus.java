package de.torvatec.connected.lib.remote_services.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.RemoteFunctionTypes.ClimateFunction;

import de.torvatec.connected.lib.common.lifecycle.PausableComponent;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceErrorViewState;
import de.torvatec.connected.lib.routes.RemoteServiceMessage;

import f.a.n;

import h.o;

/**
 * Every method without a marking returns a value or stream for the current vehicle. Only
 * getRemoteErrorInfo is marked as possibly returning null.
 */
public interface RemoteServiceStatus extends PausableComponent {
  n<Boolean> observeEngineOff();
  
  n<Boolean> observeWindowsClosed();
  
  n<Boolean> observeAlarmActive();
  
  n<Boolean> observeChargingActive();
  
  n<Boolean> observeTimerEnabled();
  
  n<Boolean> observeNightMode();
  
  n<Boolean> observeVehicleReachable();
  
  n<Boolean> observeRemoteBusy();
  
  n<Boolean> observeSessionValid();
  
  n<Boolean> observeAuthorized();
  
  n<String> observeErrorMessage();
  
  n<Boolean> observeNetworkOnline();
  
  n<Boolean> observeLoading();
  
  n<RemoteServiceErrorViewState> observeCommandResult();
  
  /**
   * May return null, so callers must check before reading it.
   */
  @Nullable
  ClimateFunction getRemoteErrorInfo();
  
  n<String> observeStatusText();
  
  boolean isRemoteAvailable();
  
  boolean isRemoteEnabled();
  
  RemoteServiceMessage getVehicle();
  
  /**
   * Takes a boxed Long marked NonNull, so passing null breaks the contract even though the type
   * allows it.
   */
  void setRetryTimeout(@NonNull Long timeout);
  
  void setAutoRefresh(boolean enabled);
  
  void requestRefresh();
  
  void requestUnlock();
  
  void requestLock();
  
  void startCharging();
  
  void stopCharging();
  
  void startPreconditioning();
  
  void stopPreconditioning();
  
  void startHorn();
  
  void stopHorn();
  
  void startLights();
  
  void stopLights();
  
  void requestDoorLock();
  
  void requestDoorUnlock();
  
  void clearErrors();
  
  void resetTimer();
  
  n<o> observeRemoteState();
  
  n<RemoteServiceErrorViewState> observeCommands();
  
  n<RemoteServiceMessage> observeVehicle();
  
  n<Boolean> observeSecured();
  
  n<Boolean> observeConnected();
  
  n<Boolean> observeCharging();
  
  n<Boolean> observePreconditioned();
  
  n<Boolean> observeHornEnabled();
  
  n<Boolean> observeLightsOn();
  
  n<Boolean> observeSynced();
}
