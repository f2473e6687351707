/*
 * Fills six fields of a RemoteNotificationActionIntentService from javax.inject Providers that it
 * keeps for its whole life. The constructor, or create, stores the providers and, only when Java
 * assertions are enabled for this class, rejects a null one with an AssertionError. injectMembers
 * delegates to injectService, which calls get() on each provider and writes the results straight
 * into the service's fields. Each call repeats those get() calls, so one injector can serve many
 * service instances. Every method first fetches a shared JaCoCo probe array and marks the paths it
 * takes.
 */
package de.torvatec.connected.lib.remote_services.services;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import javax.inject.Provider;

public final class RemoteNotificationActionIntentServiceMembersInjector
    implements MembersInjector<RemoteNotificationActionIntentService> {
  private static transient boolean[] $jacocoData;
  
  /**
   * Set once in the static block; when true, the constructor's six null checks are skipped.
   */
  private static final boolean $assertionsDisabled;
  
  /**
   * Read into the service's notificationCoordinator field.
   */
  private final Provider<NotificationCoordinator> notificationStore;
  
  /**
   * Read into the service's remoteCommandService field.
   */
  private final Provider<RemoteCommandService> remoteCommandService;
  
  /**
   * Read into the service's vehicleRepository field.
   */
  private final Provider<VehicleRepository> vehicleProvider;
  
  /**
   * Supplies the VehicleStatusProvider stored in vehicleStatusProvider.
   */
  private final Provider<VehicleStatusProvider> vehicleCache;
  
  /**
   * Supplies the SchedulerSource stored in schedulerSource.
   */
  private final Provider<SchedulerSource> connectivity;
  
  /**
   * Supplies the CompositeDisposable stored in compositeDisposable.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> eventBusSource;
  
  /**
   * Dagger's entry point; a null instance throws inside injectService before this method records
   * its probe.
   */
  @Override
  public void injectMembers(RemoteNotificationActionIntentService instance) {
    injectService(instance);
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[40] = true;
  }
  
  static {
    boolean bool;
    boolean[] arrayOfBoolean = $jacocoInit();
    // Inverted, as desiredAssertionStatus is true when assertions are on: running with -ea gives
    // false here and enables the checks.
    if (!RemoteNotificationActionIntentServiceMembersInjector.class.desiredAssertionStatus()) {
      bool = true;
      arrayOfBoolean[41] = true;
    } else {
      bool = false;
      arrayOfBoolean[42] = true;
    } 
    $assertionsDisabled = bool;
    arrayOfBoolean[43] = true;
  }
  
  /**
   * Stores the providers in parameter order. With assertions on, the first null provider throws
   * AssertionError and no later field is set. With assertions off, a null provider only fails when
   * injectService calls get() on it.
   */
  public RemoteNotificationActionIntentServiceMembersInjector(Provider<NotificationCoordinator> notificationStore, Provider<RemoteCommandService> remoteCommandService, Provider<VehicleRepository> vehicleProvider, Provider<VehicleStatusProvider> vehicleCache, Provider<SchedulerSource> connectivity, Provider<io.reactivex.disposables.CompositeDisposable> eventBusSource) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else if (notificationStore == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[3] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[2] = true;
    } 
    this.notificationStore = notificationStore;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[5] = true;
    } else if (remoteCommandService == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[7] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[6] = true;
    } 
    this.remoteCommandService = remoteCommandService;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[9] = true;
    } else if (vehicleProvider == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[11] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[10] = true;
    } 
    this.vehicleProvider = vehicleProvider;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[13] = true;
    } else if (vehicleCache == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[15] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[14] = true;
    } 
    this.vehicleCache = vehicleCache;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[17] = true;
    } else if (connectivity == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[19] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[18] = true;
    } 
    this.connectivity = connectivity;
    arrayOfBoolean[20] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[21] = true;
    } else if (eventBusSource == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[23] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[22] = true;
    } 
    this.eventBusSource = eventBusSource;
    arrayOfBoolean[24] = true;
  }
  
  /**
   * Static factory equal to calling the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<RemoteNotificationActionIntentService> create(Provider<NotificationCoordinator> notificationStore, Provider<RemoteCommandService> remoteCommandService, Provider<VehicleRepository> vehicleProvider, Provider<VehicleStatusProvider> vehicleCache, Provider<SchedulerSource> connectivity, Provider<io.reactivex.disposables.CompositeDisposable> eventBusSource) {
    boolean[] arrayOfBoolean = $jacocoInit();
    RemoteNotificationActionIntentServiceMembersInjector remoteNotificationActionIntentServiceMembersInjector = new RemoteNotificationActionIntentServiceMembersInjector(notificationStore, remoteCommandService, vehicleProvider, vehicleCache, connectivity, eventBusSource);
    arrayOfBoolean[25] = true;
    return remoteNotificationActionIntentServiceMembersInjector;
  }
  
  /**
   * A null instance throws NullPointerException with a fixed message before any field is written.
   * Fields are written in declaration order, so a throwing get() leaves earlier fields set and
   * later ones unset.
   */
  public void injectService(RemoteNotificationActionIntentService instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    if (instance == null) {
      arrayOfBoolean[26] = true;
      NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
      arrayOfBoolean[27] = true;
      throw nullPointerException;
    } 
    // Direct field writes, so these service fields must be visible from this package and must not
    // be private.
    instance.notificationCoordinator = this.notificationStore.get();
    arrayOfBoolean[28] = true;
    instance.remoteCommandService = this.remoteCommandService.get();
    arrayOfBoolean[29] = true;
    instance.vehicleRepository = this.vehicleProvider.get();
    arrayOfBoolean[30] = true;
    instance.vehicleStatusProvider = this.vehicleCache.get();
    arrayOfBoolean[31] = true;
    instance.schedulerSource = this.connectivity.get();
    arrayOfBoolean[32] = true;
    instance.compositeDisposable = this.eventBusSource.get();
    arrayOfBoolean[33] = true;
  }
  
  /**
   * On first use, fetches this class's probe array from the JaCoCo offline agent and caches it;
   * later calls reuse it.
   */
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(3231135159099540944L, "de/torvatec/connected/lib/remote_services/services/RemoteNotificationActionIntentService_MembersInjector", 44);
      $jacocoData = arrayOfBoolean;
    } 
    return arrayOfBoolean;
  }
}
