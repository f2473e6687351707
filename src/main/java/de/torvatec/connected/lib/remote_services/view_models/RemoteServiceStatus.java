package de.torvatec.connected.lib.remote_services.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.RemoteFunctionTypes.ClimateFunction;

import de.torvatec.connected.lib.common.lifecycle.PausableComponent;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceErrorViewState;
import de.torvatec.connected.lib.routes.RemoteServiceMessage;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Every method without a marking returns a value or stream for the current vehicle. Only
 * getRemoteErrorInfo is marked as possibly returning null.
 */
public interface RemoteServiceStatus extends PausableComponent {
  Observable<Boolean> observeEngineOff();
  
  Observable<Boolean> observeWindowsClosed();
  
  Observable<Boolean> observeAlarmActive();
  
  Observable<Boolean> observeChargingActive();
  
  Observable<Boolean> observeTimerEnabled();
  
  Observable<Boolean> observeNightMode();
  
  Observable<Boolean> observeVehicleReachable();
  
  Observable<Boolean> observeRemoteBusy();
  
  Observable<Boolean> observeSessionValid();
  
  Observable<Boolean> observeAuthorized();
  
  Observable<String> observeErrorMessage();
  
  Observable<Boolean> observeNetworkOnline();
  
  Observable<Boolean> observeLoading();
  
  Observable<RemoteServiceErrorViewState> observeCommandResult();
  
  /**
   * May return null, so callers must check before reading it.
   */
  @Nullable
  ClimateFunction getRemoteErrorInfo();
  
  Observable<String> observeStatusText();
  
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
  
  Observable<Unit> observeRemoteState();
  
  Observable<RemoteServiceErrorViewState> observeCommands();
  
  Observable<RemoteServiceMessage> observeVehicle();
  
  Observable<Boolean> observeSecured();
  
  Observable<Boolean> observeConnected();
  
  Observable<Boolean> observeCharging();
  
  Observable<Boolean> observePreconditioned();
  
  Observable<Boolean> observeHornEnabled();
  
  Observable<Boolean> observeLightsOn();
  
  Observable<Boolean> observeSynced();
}
