/*
 * Builds a GearVehicleRequests for injection from seven dependencies passed to
 * GearModule.provideGearSyncService. These are a RemoteCommandService, a CommandResultFactory, a
 * GearNotificationSender, an EventSender, a SchedulerSource, an RxJava 2 CompositeDisposable and
 * an RxRelay BehaviorRelay<Boolean>. The constructor and the static create method only store the
 * module and the providers. Each get or provideInstance call resolves all seven providers afresh
 * and calls the module again, so nothing is cached here. The CommandResultFactory provider takes
 * the same type that GearResponseFactory produces.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.services.GearVehicleRequests;
import de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.GearNotificationSender;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements the raw Factory type, so get returns Object. The typed view is the
 * Factory<GearVehicleRequests> returned by create.
 */
public final class GearRemoteServiceFactory implements Factory {
  /**
   * Stays null until the first $jacocoInit call, then holds one shared array for the static
   * initializer and all instances.
   */
  private static transient boolean[] $jacocoData = null;

  // Lazily fetches this class's coverage probe array from the instrumentation runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoInit = $jacocoData;
    if ($jacocoInit != null) {
      return $jacocoInit;
    }
    // Asks for 48 probe slots. The constructor uses 0 to 32, provideInstance 33 to 42, create 43
    // and get 44. The static initializer uses 45 to 47.
    $jacocoInit = Offline.getProbes(5285726881782826913L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesGearRemoteServiceFactory", 48);
    $jacocoData = $jacocoInit;
    return $jacocoInit;
  }
  /**
   * True when assertions are off for this class. The constructor's seven null checks and its
   * module check run only when this is false.
   */
  private static final boolean $assertionsDisabled;
  private final GearModule module;
  private final Provider<RemoteCommandService> remoteServicesProvider;
  private final Provider<CommandResultFactory> gearWatchServiceProvider;
  private final Provider<GearNotificationSender> notificationsProvider;
  private final Provider<EventSender> configProvider;
  private final Provider<SchedulerSource> commonProvider;
  /**
   * Each provideInstance call asks this provider again. Whether the module receives a shared or a
   * new CompositeDisposable therefore depends on how the provider is bound.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;
  /**
   * A BehaviorRelay replays its latest Boolean to each new subscriber. It is passed to the module
   * as the last argument.
   */
  private final Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> connectedSDKProvider;
  
  static {
    boolean[] arrby = GearRemoteServiceFactory.$jacocoInit();
    boolean bl;
    // For example, a JVM started with -ea makes desiredAssertionStatus true, which sets bl to
    // false and enables the null checks.
    if (!GearRemoteServiceFactory.class.desiredAssertionStatus()) {
      arrby[45] = true;
      bl = true;
    } else {
      bl = false;
      arrby[46] = true;
    }
    $assertionsDisabled = bl;
    arrby[47] = true;
  }
  
  /**
   * Stores the module and the seven providers in parameter order without resolving any of them, so
   * construction triggers no dependency creation.
   */
  public GearRemoteServiceFactory(GearModule gearModule, Provider<RemoteCommandService> provider, Provider<CommandResultFactory> provider2, Provider<GearNotificationSender> provider3, Provider<EventSender> provider4, Provider<SchedulerSource> provider5, Provider<io.reactivex.disposables.CompositeDisposable> provider6, Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> provider7) {
    boolean[] arrby = GearRemoteServiceFactory.$jacocoInit();
    arrby[0] = true;
    if ($assertionsDisabled) {
      arrby[1] = true;
    } else {
      // Under -ea a null argument throws AssertionError at once. Without it, the null is kept and
      // surfaces later as a NullPointerException inside provideInstance.
      if (gearModule == null) {
        AssertionError assertionError = new AssertionError();
        arrby[3] = true;
        throw assertionError;
      }
      arrby[2] = true;
    }
    this.module = gearModule;
    arrby[4] = true;
    if ($assertionsDisabled) {
      arrby[5] = true;
    } else {
      if (provider == null) {
        AssertionError assertionError = new AssertionError();
        arrby[7] = true;
        throw assertionError;
      }
      arrby[6] = true;
    }
    this.remoteServicesProvider = provider;
    arrby[8] = true;
    if ($assertionsDisabled) {
      arrby[9] = true;
    } else {
      if (provider2 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[11] = true;
        throw assertionError;
      }
      arrby[10] = true;
    }
    this.gearWatchServiceProvider = provider2;
    arrby[12] = true;
    if ($assertionsDisabled) {
      arrby[13] = true;
    } else {
      if (provider3 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[15] = true;
        throw assertionError;
      }
      arrby[14] = true;
    }
    this.notificationsProvider = provider3;
    arrby[16] = true;
    if ($assertionsDisabled) {
      arrby[17] = true;
    } else {
      if (provider4 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[19] = true;
        throw assertionError;
      }
      arrby[18] = true;
    }
    this.configProvider = provider4;
    arrby[20] = true;
    if ($assertionsDisabled) {
      arrby[21] = true;
    } else {
      if (provider5 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[23] = true;
        throw assertionError;
      }
      arrby[22] = true;
    }
    this.commonProvider = provider5;
    arrby[24] = true;
    if ($assertionsDisabled) {
      arrby[25] = true;
    } else {
      if (provider6 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[27] = true;
        throw assertionError;
      }
      arrby[26] = true;
    }
    this.eventBusProvider = provider6;
    arrby[28] = true;
    if ($assertionsDisabled) {
      arrby[29] = true;
    } else {
      if (provider7 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[31] = true;
        throw assertionError;
      }
      arrby[30] = true;
    }
    this.connectedSDKProvider = provider7;
    arrby[32] = true;
  }
  
  /**
   * Resolves the seven providers one by one in field order, then forwards the results
   * positionally. If a provider's get throws, the later providers are not called and the module is
   * never reached.
   */
  public GearVehicleRequests provideInstance() {
    boolean[] arrby = GearRemoteServiceFactory.$jacocoInit();
    GearModule gearModule = this.module;
    Provider<RemoteCommandService> provider = this.remoteServicesProvider;
    arrby[33] = true;
    RemoteCommandService remoteCommandService = provider.get();
    Provider<CommandResultFactory> provider2 = this.gearWatchServiceProvider;
    arrby[34] = true;
    CommandResultFactory commandResultFactory = provider2.get();
    Provider<GearNotificationSender> provider3 = this.notificationsProvider;
    arrby[35] = true;
    GearNotificationSender gearNotificationSender = provider3.get();
    Provider<EventSender> provider4 = this.configProvider;
    arrby[36] = true;
    EventSender eventSender = provider4.get();
    Provider<SchedulerSource> provider5 = this.commonProvider;
    arrby[37] = true;
    SchedulerSource schedulerSource = provider5.get();
    Provider<io.reactivex.disposables.CompositeDisposable> provider6 = this.eventBusProvider;
    arrby[38] = true;
    io.reactivex.disposables.CompositeDisposable compositeDisposable = provider6.get();
    Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> provider7 = this.connectedSDKProvider;
    arrby[39] = true;
    com.jakewharton.rxrelay2.BehaviorRelay<Boolean> behaviorRelay = provider7.get();
    arrby[40] = true;
    // The argument order must match provideGearSyncService's parameter list. This class only
    // gathers and forwards the values; the module decides how they are combined.
    GearVehicleRequests gearVehicleRequests = gearModule.provideGearSyncService(remoteCommandService, commandResultFactory, gearNotificationSender, eventSender, schedulerSource, compositeDisposable, behaviorRelay);
    arrby[41] = true;
    // A null from the module becomes a NullPointerException with this message, so callers of get
    // always receive a non-null GearVehicleRequests.
    GearVehicleRequests gearVehicleRequests2 = Preconditions.checkNotNull(gearVehicleRequests, "Cannot return null from a non-@Nullable @Provides method");
    arrby[42] = true;
    return gearVehicleRequests2;
  }
  
  /**
   * Same checks and storage as the constructor, plus a probe mark, and it returns the instance as
   * a typed Factory<GearVehicleRequests>.
   */
  public static Factory<GearVehicleRequests> create(GearModule gearModule, Provider<RemoteCommandService> provider, Provider<CommandResultFactory> provider2, Provider<GearNotificationSender> provider3, Provider<EventSender> provider4, Provider<SchedulerSource> provider5, Provider<io.reactivex.disposables.CompositeDisposable> provider6, Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> provider7) {
    boolean[] arrby = GearRemoteServiceFactory.$jacocoInit();
    GearRemoteServiceFactory gearRemoteServiceFactory = new GearRemoteServiceFactory(gearModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    arrby[43] = true;
    return gearRemoteServiceFactory;
  }
  
  @Override
  public Object get() {
    boolean[] arrby = GearRemoteServiceFactory.$jacocoInit();
    GearVehicleRequests gearVehicleRequests = this.provideInstance();
    arrby[44] = true;
    return gearVehicleRequests;
  }
}
