/*
 * Declares the view model for a remote-services screen, with PausableComponent lifecycle. Boolean
 * streams report which features, such as charging, climate, locking, horn and lights, are
 * available or enabled, and String streams carry the vehicle address and last-update text. Void
 * methods trigger remote commands or open other screens. Their outcomes arrive through the route,
 * error and completion streams, so callers must subscribe to those rather than expect return
 * values.
 */
package de.torvatec.connected.lib.remote_services.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.VehicleData.ClimateFunction;

import de.torvatec.connected.lib.common.lifecycle.PausableComponent;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceErrorViewState;
import de.torvatec.connected.lib.routes.RemoteServiceMessage;

import io.reactivex.Observable;

import kotlin.Unit;

public interface RemoteServiceStatus extends PausableComponent {
  Observable<Boolean> observeValetEnabled();
  
  Observable<Boolean> observeChargingAvailable();
  
  Observable<Boolean> observeChargingSettingsAvailable();
  
  Observable<Boolean> observeAuthorizationEnabled();
  
  Observable<Boolean> observeClimateAvailable();
  
  Observable<Boolean> observePreconditioningAvailable();
  
  Observable<Boolean> observeTimerAvailable();
  
  Observable<Boolean> observeScheduled();
  
  Observable<Boolean> observeLscEnabled();
  
  Observable<Boolean> observeDepartureAvailable();
  
  Observable<String> observeVehicleAddress();
  
  Observable<Boolean> observeRemoteEnabled();
  
  Observable<Boolean> observeNetworkEnabled();
  
  /**
   * Error view states tied to service requests; observeServiceErrors carries a separate stream of
   * the same type.
   */
  Observable<RemoteServiceErrorViewState> observeServiceErrorRequests();
  
  /**
   * Nullable, so callers must handle a missing error.
   */
  @Nullable
  ClimateFunction getRemoteErrorInfo();
  
  Observable<String> observeLastUpdated();
  
  boolean isLegacyVehicle();
  
  boolean isLscVehicle();
  
  RemoteServiceMessage getVehicle();
  
  /**
   * The timeout is a boxed Long annotated non-null.
   */
  void setClimateTimer(@NonNull Long timeout);
  
  void setAuthenticationRequired(boolean enabled);
  
  void requestRefresh();
  
  void requestUnlock();
  
  void openVehicleFinder();
  
  void startClimateNow();
  
  void applyDefaultClimateTimer();
  
  void flashLights();
  
  void lockDoors();
  
  void blowHorn();
  
  void openRemote360();
  
  void openChargingTimerManagement();
  
  void openVehicleAuthorization();
  
  void openClimateTimer();
  
  void unlockDoors();
  
  void showLastRemoteServiceError();
  
  void requestRemoteServiceActivation();
  
  /**
   * Emits Unit, a bare signal with no payload, when a service finishes.
   */
  Observable<Unit> observeServiceCompleted();
  
  Observable<RemoteServiceErrorViewState> observeServiceErrors();
  
  /**
   * Navigation targets requested by the open methods and other actions.
   */
  Observable<RemoteServiceMessage> observeRoutes();
  
  Observable<Boolean> observeLockingAvailable();
  
  Observable<Boolean> observeDoorsLocked();
  
  Observable<Boolean> observeSeatsAvailable();
  
  Observable<Boolean> observeWindowsAvailable();
  
  Observable<Boolean> observeHornAvailable();
  
  Observable<Boolean> observeAlarmAvailable();
  
  Observable<Boolean> observeLightsAvailable();
}
