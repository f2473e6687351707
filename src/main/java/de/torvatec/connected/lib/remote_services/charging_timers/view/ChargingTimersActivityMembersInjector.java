/*
 * Fills the dependency fields of a ChargingTimersActivity from ten javax.inject Providers that it
 * keeps for its whole life. The constructor, or create, stores the providers and, only when Java
 * assertions are enabled for this class, rejects a null one with an AssertionError. injectMembers
 * hands the work to injectActivity, which runs the shared base-activity injections, then the
 * logged-in-activity injections, and then sets the activity's own four fields. Each injection
 * calls the providers again, so one injector can serve many activity instances. Every method first
 * fetches a shared JaCoCo probe array and marks the paths it takes.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.view;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.remote_services.charging_timers.viewmodel.ChargingTimersController;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import rx.Observable;

public final class ChargingTimersActivityMembersInjector
    implements MembersInjector<ChargingTimersActivity> {
  /**
   * JaCoCo coverage flags shared by all instances, fetched lazily by $jacocoInit; each
   * instrumented path sets its own fixed index to true.
   */
  private static transient boolean[] $jacocoData;
  
  /**
   * Set once in the static block; when true, the constructor skips all ten null checks.
   */
  private static final boolean $assertionsDisabled;
  
  /**
   * Supplies the BaseActivityState handed to BaseActivityMembersInjector.injectViewModel.
   */
  private final Provider<BaseActivityState> vehicleStore;
  
  /**
   * Supplies the Observable<Boolean> handed to injectSafetyState.
   */
  private final Provider<Observable<Boolean>> refreshSignal;
  
  /**
   * Used three times per injection: base subscriptions, logged-in subscriptions and the activity's
   * own subscriptions13 field.
   */
  private final Provider<rx.subscriptions.CompositeSubscription> scheduler;
  
  /**
   * Supplies the BaseActivityActions handed to LoggedInActivityMembersInjector.injectViewModel.
   */
  private final Provider<BaseActivityActions> preferences;
  
  /**
   * Supplies the ActivityRouter used for the notification intent factory injection.
   */
  private final Provider<ActivityRouter> pushRegistry;
  
  /**
   * Supplies the AlertDialogFactory used for the dialog factory injection.
   */
  private final Provider<AlertDialogFactory> remoteSettings;
  
  /**
   * Supplies the PinManager handed to injectAccountManager.
   */
  private final Provider<PinManager> pinManager;
  
  /**
   * Provider read directly into the activity's chargingTimersController field.
   */
  private final Provider<ChargingTimersController> timerStore;
  
  /**
   * Provider read directly into the activity's disposables field.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> eventBus;
  
  /**
   * Provider read directly into the activity's dateFormatter field.
   */
  private final Provider<IDateFormatter> locationProvider;
  
  /**
   * Dagger's entry point; a null instance throws from injectActivity before this method records
   * its probe.
   */
  @Override
  public void injectMembers(ChargingTimersActivity instance) {
    injectActivity(instance);
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[60] = true;
  }
  
  static {
    boolean bool;
    boolean[] arrayOfBoolean = $jacocoInit();
    // desiredAssertionStatus is true when assertions are on, so the flag is inverted: running with
    // -ea gives bool = false and the constructor checks run.
    if (!ChargingTimersActivityMembersInjector.class.desiredAssertionStatus()) {
      bool = true;
      arrayOfBoolean[61] = true;
    } else {
      bool = false;
      arrayOfBoolean[62] = true;
    } 
    $assertionsDisabled = bool;
    arrayOfBoolean[63] = true;
  }
  
  /**
   * Checks and stores the providers in parameter order, so with assertions on, the first null
   * provider throws and no later field is assigned. With assertions off, a null provider is kept
   * and only fails when injection uses it.
   */
  public ChargingTimersActivityMembersInjector(Provider<BaseActivityState> vehicleStore, Provider<Observable<Boolean>> refreshSignal, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<BaseActivityActions> preferences, Provider<ActivityRouter> pushRegistry, Provider<AlertDialogFactory> remoteSettings, Provider<PinManager> pinManager, Provider<ChargingTimersController> timerStore, Provider<io.reactivex.disposables.CompositeDisposable> eventBus, Provider<IDateFormatter> locationProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else if (vehicleStore == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[3] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[2] = true;
    } 
    this.vehicleStore = vehicleStore;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[5] = true;
    } else if (refreshSignal == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[7] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[6] = true;
    } 
    this.refreshSignal = refreshSignal;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[9] = true;
    } else if (scheduler == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[11] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[10] = true;
    } 
    this.scheduler = scheduler;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[13] = true;
    } else if (preferences == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[15] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[14] = true;
    } 
    this.preferences = preferences;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[17] = true;
    } else if (pushRegistry == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[19] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[18] = true;
    } 
    this.pushRegistry = pushRegistry;
    arrayOfBoolean[20] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[21] = true;
    } else if (remoteSettings == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[23] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[22] = true;
    } 
    this.remoteSettings = remoteSettings;
    arrayOfBoolean[24] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[25] = true;
    } else if (pinManager == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[27] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[26] = true;
    } 
    this.pinManager = pinManager;
    arrayOfBoolean[28] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[29] = true;
    } else if (timerStore == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[31] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[30] = true;
    } 
    this.timerStore = timerStore;
    arrayOfBoolean[32] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[33] = true;
    } else if (eventBus == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[35] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[34] = true;
    } 
    this.eventBus = eventBus;
    arrayOfBoolean[36] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[37] = true;
    } else if (locationProvider == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[39] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[38] = true;
    } 
    this.locationProvider = locationProvider;
    arrayOfBoolean[40] = true;
  }
  
  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ChargingTimersActivity> create(Provider<BaseActivityState> vehicleStore, Provider<Observable<Boolean>> refreshSignal, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<BaseActivityActions> preferences, Provider<ActivityRouter> pushRegistry, Provider<AlertDialogFactory> remoteSettings, Provider<PinManager> pinManager, Provider<ChargingTimersController> timerStore, Provider<io.reactivex.disposables.CompositeDisposable> eventBus, Provider<IDateFormatter> locationProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    ChargingTimersActivityMembersInjector chargingTimersActivityMembersInjector = new ChargingTimersActivityMembersInjector(vehicleStore, refreshSignal, scheduler, preferences, pushRegistry, remoteSettings, pinManager, timerStore, eventBus, locationProvider);
    arrayOfBoolean[41] = true;
    return chargingTimersActivityMembersInjector;
  }
  
  /**
   * Order matters: base fields are injected first, then logged-in fields, then this activity's own
   * fields. A null instance throws NullPointerException before any field is touched. If a
   * provider's get() throws, earlier fields stay set and later ones stay unset.
   */
  public void injectActivity(ChargingTimersActivity instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    if (instance == null) {
      arrayOfBoolean[42] = true;
      NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
      arrayOfBoolean[43] = true;
      throw nullPointerException;
    } 
    // Passes the provider itself, not a value, to the static helper.
    BaseActivityMembersInjector.injectViewModel(instance, this.vehicleStore);
    arrayOfBoolean[44] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, this.refreshSignal);
    arrayOfBoolean[45] = true;
    // The scheduler provider also feeds the logged-in subscriptions and
    // subscriptions13 below. Each javax.inject Provider.get() may return a shared or a
    // fresh instance depending on the binding's scope, so the binding decides whether these fields
    // share one object.
    BaseActivityMembersInjector.injectSubscriptions(instance, this.scheduler);
    arrayOfBoolean[46] = true;
    LoggedInActivityMembersInjector.injectViewModel(instance, this.preferences);
    arrayOfBoolean[47] = true;
    LoggedInActivityMembersInjector.injectSubscriptions(instance, this.scheduler);
    arrayOfBoolean[48] = true;
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushRegistry);
    arrayOfBoolean[49] = true;
    LoggedInActivityMembersInjector.injectDialogFactory(instance, this.remoteSettings);
    arrayOfBoolean[50] = true;
    LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManager);
    arrayOfBoolean[51] = true;
    // Direct field writes, so these activity fields must be visible from this package and must not
    // be private.
    instance.chargingTimersController = this.timerStore.get();
    arrayOfBoolean[52] = true;
    instance.subscriptions13 = this.scheduler.get();
    arrayOfBoolean[53] = true;
    instance.disposables = this.eventBus.get();
    arrayOfBoolean[54] = true;
    instance.dateFormatter = this.locationProvider.get();
    arrayOfBoolean[55] = true;
  }
  
  /**
   * On first use, asks the JaCoCo offline agent for this class's probe array and caches it in the
   * static field; later calls return the cached array.
   */
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(8974573199510696192L, "de/torvatec/connected/lib/remote_services/charging_timers/view/ChargingTimersActivity_MembersInjector", 64);
      $jacocoData = arrayOfBoolean;
    } 
    return arrayOfBoolean;
  }
}
