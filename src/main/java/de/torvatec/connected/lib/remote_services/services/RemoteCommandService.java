/*
 * Declares the remote-command operations for one vehicle, chosen by its VIN string, on top of
 * RemoteStateStore. Commands such as climate, charging plan, door locking and light flashing
 * return RxJava Observables of ExecutionStatus updates. Activation returns a Single
 * ActivationResult, setConnected takes a plain flag, and getTokenInfo reads a ChargingPlan
 * synchronously.
 */
package de.torvatec.connected.lib.remote_services.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.VehicleData.ClimateFunction;
import com.torvatec.remote.remoteCommunication.model.VehicleData.FeatureStatus;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.climatetimer.ActivationResult;
import com.torvatec.remote.remoteCommunication.climatetimer.ClimateTimer;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;

import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;
import de.torvatec.connected.lib.vehicle.services.remote.RemoteStateStore;

import io.reactivex.Observable;
import io.reactivex.Single;

public abstract interface RemoteCommandService
  extends RemoteStateStore
{
  /**
   * Streams ExecutionStatus values for the vehicle without sending a command.
   */
  public abstract Observable<ExecutionStatus> getRemoteStatus(@NonNull String vin);
  
  public abstract Observable<ExecutionStatus> executeRemoteCommand(@NonNull String vin, ClimateFunction climateFunction);
  
  /**
   * All three arguments are marked non-null: the plan to send and the kind of charging timer it
   * belongs to.
   */
  public abstract Observable<ExecutionStatus> executeRemoteServiceCommand(@NonNull String vin, @NonNull ChargingPlan chargingPlan, @NonNull ChargingTimerType timerType);
  
  /**
   * Only vin is annotated non-null; the timer and feature status carry no annotation.
   */
  public abstract Observable<ExecutionStatus> executeRemoteCommandWithParams(@NonNull String vin, ClimateTimer climateTimer, FeatureStatus featureStatus);
  
  /**
   * Takes a boxed Boolean, so null is accepted by the signature; only vin is annotated.
   */
  public abstract Single<ActivationResult> setRemoteEnabled(@NonNull String vin, Boolean enabled);
  
  public abstract void setConnected(boolean connected);
  
  public abstract Observable<ExecutionStatus> lockDoors(@NonNull String vin);
  
  public abstract Observable<ExecutionStatus> unlockDoors(@NonNull String vin);
  
  public abstract Observable<ExecutionStatus> flashLights(@NonNull String vin);
  
  /**
   * Nullable, so callers must handle a missing plan for the VIN.
   */
  @Nullable
  public abstract ChargingPlan getTokenInfo(@NonNull String vin);
}
