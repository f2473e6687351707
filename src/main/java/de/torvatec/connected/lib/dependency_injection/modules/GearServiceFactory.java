/*
 * Builds a GearRouter for injection by resolving eight dependencies and passing them to
 * GearModule.provideGearViewModel. They are a GearCommandEncoder, a UserProfile, a
 * CommandResultFactory, a GearSyncApi, a GearVehicleRequests, a GearVehicleCommands, an RxJava 1
 * CompositeSubscription and an RxJava 2 CompositeDisposable. The constructor and the static create
 * method only store the module and the providers. Each get or provideInstance call resolves all
 * eight providers again and calls the module again. Two inputs are the types made by
 * GearResponseFactory and GearRemoteServiceFactory, so one call here can set off those factories
 * too.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.parser.GearCommandEncoder;
import de.torvatec.connected.lib.gear_watch.router.GearRouter;
import de.torvatec.connected.lib.gear_watch.services.GearSyncApi;
import de.torvatec.connected.lib.gear_watch.services.GearVehicleCommands;
import de.torvatec.connected.lib.gear_watch.services.GearVehicleRequests;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements the raw Factory type, so get returns Object. create supplies the typed
 * Factory<GearRouter> view.
 */
public final class GearServiceFactory implements Factory {
  /**
   * Null until the first $jacocoInit call, then one array shared by the static initializer and all
   * instances.
   */
  private static transient boolean[] $jacocoData = null;

  // Lazily fetches this class's coverage probe array from the instrumentation runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoInit = $jacocoData;
    if ($jacocoInit != null) {
      return $jacocoInit;
    }
    // Asks for 53 probe slots. The constructor sets 0 to 36, provideInstance 37 to 47, create 48
    // and get 49. The static initializer sets 50 to 52.
    $jacocoInit = Offline.getProbes(5617114212741210244L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesGearServiceFactory", 53);
    $jacocoData = $jacocoInit;
    return $jacocoInit;
  }
  /**
   * True when assertions are disabled for this class. The constructor's nine null checks, module
   * included, run only when it is false.
   */
  private static final boolean $assertionsDisabled;
  private final GearModule module;
  private final Provider<GearCommandEncoder> gearConfigProvider;
  private final Provider<UserProfile> timerProvider;
  private final Provider<CommandResultFactory> gearWatchServiceProvider;
  private final Provider<GearSyncApi> gearSessionProvider;
  private final Provider<GearVehicleRequests> gearStatusProvider;
  private final Provider<GearVehicleCommands> gearEventProvider;
  /**
   * Holds an RxJava 1 CompositeSubscription provider, from the rx.subscriptions package. It sits
   * beside an RxJava 2 CompositeDisposable provider, and the module receives both.
   */
  private final Provider<rx.subscriptions.CompositeSubscription> schedulerProvider;
  private final Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;
  
  static {
    boolean[] arrby = GearServiceFactory.$jacocoInit();
    boolean bl;
    // For example, with -ea the status is true, bl becomes false, and every constructor argument
    // is null-checked.
    if (!GearServiceFactory.class.desiredAssertionStatus()) {
      arrby[50] = true;
      bl = true;
    } else {
      bl = false;
      arrby[51] = true;
    }
    $assertionsDisabled = bl;
    arrby[52] = true;
  }
  
  /**
   * Stores the module and eight providers in parameter order and resolves none of them. Any cost
   * of building dependencies is deferred to provideInstance.
   */
  public GearServiceFactory(GearModule gearModule, Provider<GearCommandEncoder> provider, Provider<UserProfile> provider2, Provider<CommandResultFactory> provider3, Provider<GearSyncApi> provider4, Provider<GearVehicleRequests> provider5, Provider<GearVehicleCommands> provider6, Provider<rx.subscriptions.CompositeSubscription> provider7, Provider<io.reactivex.disposables.CompositeDisposable> provider8) {
    boolean[] arrby = GearServiceFactory.$jacocoInit();
    arrby[0] = true;
    if ($assertionsDisabled) {
      arrby[1] = true;
    } else {
      // Under -ea a null argument throws AssertionError immediately. Otherwise the null is stored
      // and causes a NullPointerException on first use in provideInstance.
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
    this.gearConfigProvider = provider;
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
    this.timerProvider = provider2;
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
    this.gearWatchServiceProvider = provider3;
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
    this.gearSessionProvider = provider4;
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
    this.gearStatusProvider = provider5;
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
    this.gearEventProvider = provider6;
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
    this.schedulerProvider = provider7;
    arrby[32] = true;
    if ($assertionsDisabled) {
      arrby[33] = true;
    } else {
      if (provider8 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[35] = true;
        throw assertionError;
      }
      arrby[34] = true;
    }
    this.eventBusProvider = provider8;
    arrby[36] = true;
  }
  
  /**
   * Calls get on each provider in field order, then forwards the values positionally. An exception
   * from any provider stops the sequence before the later providers and the module run.
   */
  public GearRouter provideInstance() {
    boolean[] arrby = GearServiceFactory.$jacocoInit();
    GearModule gearModule = this.module;
    Provider<GearCommandEncoder> provider = this.gearConfigProvider;
    arrby[37] = true;
    GearCommandEncoder gearCommandEncoder = provider.get();
    Provider<UserProfile> provider2 = this.timerProvider;
    arrby[38] = true;
    UserProfile userProfile = provider2.get();
    Provider<CommandResultFactory> provider3 = this.gearWatchServiceProvider;
    arrby[39] = true;
    // If provider3 comes from GearResponseFactory.create and provider5 from
    // GearRemoteServiceFactory.create over the same CommandResultFactory provider,
    // provideCommandResultFactory runs twice per call: once here and once inside the
    // GearVehicleRequests build.
    CommandResultFactory commandResultFactory = provider3.get();
    Provider<GearSyncApi> provider4 = this.gearSessionProvider;
    arrby[40] = true;
    GearSyncApi gearSyncApi = provider4.get();
    Provider<GearVehicleRequests> provider5 = this.gearStatusProvider;
    arrby[41] = true;
    GearVehicleRequests gearVehicleRequests = provider5.get();
    Provider<GearVehicleCommands> provider6 = this.gearEventProvider;
    arrby[42] = true;
    GearVehicleCommands gearVehicleCommands = provider6.get();
    Provider<rx.subscriptions.CompositeSubscription> provider7 = this.schedulerProvider;
    arrby[43] = true;
    // The value is an RxJava 1 CompositeSubscription, whatever the local name suggests. It is
    // passed as the seventh argument.
    rx.subscriptions.CompositeSubscription rxSchedulers = provider7.get();
    Provider<io.reactivex.disposables.CompositeDisposable> provider8 = this.eventBusProvider;
    arrby[44] = true;
    io.reactivex.disposables.CompositeDisposable compositeDisposable = provider8.get();
    arrby[45] = true;
    // The argument order must match provideGearViewModel's parameter list. This class only gathers
    // the values, and the module decides what GearRouter is built from them.
    GearRouter gearRouter = gearModule.provideGearViewModel(gearCommandEncoder, userProfile, commandResultFactory, gearSyncApi, gearVehicleRequests, gearVehicleCommands, rxSchedulers, compositeDisposable);
    arrby[46] = true;
    // A null from the module becomes a NullPointerException with this message, so get always
    // yields a non-null GearRouter.
    GearRouter gearRouter2 = Preconditions.checkNotNull(gearRouter, "Cannot return null from a non-@Nullable @Provides method");
    arrby[47] = true;
    return gearRouter2;
  }
  
  /**
   * Same checks and storage as the constructor, plus a probe mark, and it returns the instance as
   * a Factory<GearRouter>.
   */
  public static Factory<GearRouter> create(GearModule gearModule, Provider<GearCommandEncoder> provider, Provider<UserProfile> provider2, Provider<CommandResultFactory> provider3, Provider<GearSyncApi> provider4, Provider<GearVehicleRequests> provider5, Provider<GearVehicleCommands> provider6, Provider<rx.subscriptions.CompositeSubscription> provider7, Provider<io.reactivex.disposables.CompositeDisposable> provider8) {
    boolean[] arrby = GearServiceFactory.$jacocoInit();
    GearServiceFactory gearServiceFactory = new GearServiceFactory(gearModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    arrby[48] = true;
    return gearServiceFactory;
  }
  
  @Override
  public Object get() {
    // Delegates to provideInstance, so each get repeats all eight lookups and the module call.
    boolean[] arrby = GearServiceFactory.$jacocoInit();
    GearRouter gearRouter = this.provideInstance();
    arrby[49] = true;
    return gearRouter;
  }
}
