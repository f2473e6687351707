/*
 * Shared base for remote-function services bound to one VIN. Every store and lookup goes through
 * RemoteServiceRegistry with that VIN, so two instances with different VINs keep separate entries
 * for the same key. Results travel through a PublishRelay of ServiceType that observers receive on
 * the main-thread scheduler. createStatusPoller builds a 300-second completion predicate from the
 * completed states. responseConsumer, when given a key, disposes the active subscription and
 * clears both the stored value and the registration for that key. Subclasses supply
 * applyRemoteFilter, the only member that uses the class parameter T.
 */
package de.torvatec.connected.lib.remote_services.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.vehicle.services.remote.RemoteStateStore;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class RemoteFunctionsBaseService<T>
  implements RemoteStateStore
{
  private static transient boolean[] $jacocoData;
  
  /**
   * 300: five minutes converted to seconds in the static block.
   */
  protected static final long timeoutSeconds;
  
  /**
   * EXECUTED, TIMED_OUT and NOT_EXECUTED, passed to the poller; it includes both failedStatuses
   * entries.
   */
  protected static final ExecutionState[] completedStatuses;
  
  /**
   * PENDING, DELIVERED, INITIATED and EXECUTED; EXECUTED appears here as well as in
   * completedStatuses.
   */
  protected static final ExecutionState[] pendingStatuses;
  
  /**
   * TIMED_OUT and NOT_EXECUTED, a subset of completedStatuses.
   */
  protected static final ExecutionState[] failedStatuses;
  
  /**
   * A PublishRelay replays nothing, so a subscriber sees only values pushed after it subscribes,
   * and a relay never sends error or completion events.
   */
  protected com.jakewharton.rxrelay2.PublishRelay<ServiceType> resultSubject;
  
  /**
   * Passed as the scope argument on every registry call.
   */
  protected String vin;
  
  protected RemoteService remoteStorage;
  
  protected RemoteServiceRegistry remoteApi;
  
  protected SchedulerSource schedulers;
  
  protected StatusConditionFactory commandTimer;
  
  protected EventBus<ChargingPlan> pinCache;
  
  protected io.reactivex.functions.Consumer<String> responseConsumer;
  
  /**
   * Disposed and set to null by responseConsumer, so at most one subscription is held here at a
   * time.
   */
  protected io.reactivex.disposables.Disposable activeSubscription;
  
  protected EventSender remoteConfig;
  
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    ExecutionState[] completed = new ExecutionState[3];
    completed[0] = ExecutionState.EXECUTED;
    completed[1] = ExecutionState.TIMED_OUT;
    completed[2] = ExecutionState.NOT_EXECUTED;
    completedStatuses = completed;
    ExecutionState[] pending = new ExecutionState[4];
    pending[0] = ExecutionState.PENDING;
    pending[1] = ExecutionState.DELIVERED;
    pending[2] = ExecutionState.INITIATED;
    pending[3] = ExecutionState.EXECUTED;
    pendingStatuses = pending;
    ExecutionState[] failed = new ExecutionState[2];
    failed[0] = ExecutionState.TIMED_OUT;
    failed[1] = ExecutionState.NOT_EXECUTED;
    failedStatuses = failed;
    arrayOfBoolean[11] = true;
    // TimeUnit.MINUTES.toSeconds(5L) yields 300.
    timeoutSeconds = TimeUnit.MINUTES.toSeconds(5L);
    arrayOfBoolean[12] = true;
  }
  
  /**
   * The relay and consumer are created before the dependencies are assigned. This is harmless
   * because the consumer reads remoteApi, vin and activeSubscription only when it is invoked.
   */
  public RemoteFunctionsBaseService(String vin, EventSender remoteConfig, RemoteService remoteStorage, SchedulerSource schedulers, StatusConditionFactory commandTimer, RemoteServiceRegistry remoteApi, EventBus pinCache) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    this.resultSubject = com.jakewharton.rxrelay2.PublishRelay.create();
    arrayOfBoolean[1] = true;
    this.responseConsumer = new io.reactivex.functions.Consumer<String>()
      {
        private static transient boolean[] $jacocoData;
        
        {
          boolean[] arrayOfBoolean = $jacocoInit();
          arrayOfBoolean[0] = true;
        }
        
        private static boolean[] $jacocoInit() {
          boolean[] arrayOfBoolean = $jacocoData;
          if (arrayOfBoolean == null) {
            arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-3144916217294047573L, "de/torvatec/connected/lib/remote_services/services/RemoteFunctionsBaseService$1", 7);
            $jacocoData = arrayOfBoolean;
            return arrayOfBoolean;
          } 
          return arrayOfBoolean;
        }
        
        @Override
        public void accept(String event) throws Exception {
          boolean[] arrayOfBoolean = $jacocoInit();
          // Delegates, so the same cleanup runs whether the consumer is invoked through the
          // Consumer interface or directly.
          handleResponse(event);
          arrayOfBoolean[6] = true;
        }
        
        // Drops the active subscription and the stored entries for the received key.
        public void handleResponse(String message) throws Exception {
          boolean[] arrayOfBoolean = $jacocoInit();
          // With no active subscription, disposal is skipped but the registry entries are still
          // cleared. A second call for the same key after disposal therefore only clears the
          // registry.
          if (RemoteFunctionsBaseService.this.activeSubscription == null) {
            arrayOfBoolean[1] = true;
          } else {
            arrayOfBoolean[2] = true;
            RemoteFunctionsBaseService.this.activeSubscription.dispose();
            RemoteFunctionsBaseService.this.activeSubscription = null;
            arrayOfBoolean[3] = true;
          } 
          // Clears the value written by storeRemoteValue (put) and then the state written by
          // storeRemoteState (register) for this key and VIN.
          RemoteFunctionsBaseService.this.remoteApi.remove(message, RemoteFunctionsBaseService.this.vin);
          arrayOfBoolean[4] = true;
          RemoteFunctionsBaseService.this.remoteApi.unregister(message, RemoteFunctionsBaseService.this.vin);
          arrayOfBoolean[5] = true;
        }
      };
    this.remoteConfig = remoteConfig;
    this.remoteStorage = remoteStorage;
    this.schedulers = schedulers;
    this.commandTimer = commandTimer;
    this.pinCache = pinCache;
    this.remoteApi = remoteApi;
    this.vin = vin;
    arrayOfBoolean[2] = true;
  }
  
  @Override
  public Observable<ServiceType> observeVehicles() {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Emissions are delivered on schedulers.mainThread2() rather than on the emitting thread.
    Observable<ServiceType> observable = this.resultSubject.observeOn(this.schedulers
        .mainThread2());
    arrayOfBoolean[3] = true;
    return observable;
  }
  
  @Override
  public boolean isStored(@NonNull String key) {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool = this.remoteApi.isRegistered(key, this.vin);
    arrayOfBoolean[4] = true;
    return bool;
  }
  
  public void storeRemoteValue(@NonNull String key, @NonNull Object object) {
    boolean[] arrayOfBoolean = $jacocoInit();
    this.remoteApi.put(key, object, this.vin);
    arrayOfBoolean[5] = true;
  }
  
  public void storeRemoteState(@NonNull String key, @NonNull ServiceType state) {
    boolean[] arrayOfBoolean = $jacocoInit();
    this.remoteApi.register(key, state, this.vin);
    arrayOfBoolean[6] = true;
  }
  
  @Override
  @Nullable
  public ServiceType findVehicle(@NonNull String key) {
    boolean[] arrayOfBoolean = $jacocoInit();
    ServiceType serviceType = this.remoteApi.getRegistration(key, this.vin);
    arrayOfBoolean[7] = true;
    return serviceType;
  }
  
  @Override
  @Nullable
  public <T> T loadCached(@NonNull String key) {
    boolean[] arrayOfBoolean = $jacocoInit();
    T t = (T)this.remoteApi.get(key, this.vin);
    arrayOfBoolean[8] = true;
    return t;
  }
  
  /**
   * Builds a new BiPredicate on each call from the 300-second limit and the three completed
   * states.
   */
  protected io.reactivex.functions.BiPredicate<ExecutionStatus, Integer> createStatusPoller() {
    boolean[] arrayOfBoolean = $jacocoInit();
    io.reactivex.functions.BiPredicate<ExecutionStatus, Integer> poller = this.commandTimer.createTimeCondition(timeoutSeconds, TimeUnit.SECONDS, completedStatuses);
    arrayOfBoolean[9] = true;
    return poller;
  }
  
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(5086580150710627921L, "de/torvatec/connected/lib/remote_services/services/RemoteFunctionsBaseService", 13);
      $jacocoData = arrayOfBoolean;
    } 
    return arrayOfBoolean;
  }
  
  /**
   * Subclasses transform the source stream, given two analytics events.
   */
  protected abstract Observable<T> applyRemoteFilter(Observable<T> source, AnalyticsEvent firstEvent, AnalyticsEvent secondEvent);
}
