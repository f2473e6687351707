/*
 * Wires the 360 camera view model into the dependency graph from a module instance and seven
 * Providers. The constructor stores each argument, after an assertion-only null check, into the
 * final field of the same name. Each get() then resolves all seven Providers in field order, hands
 * the values to Remote360GalleryViewModule.createGalleryViewModel and null-checks the result.
 * create() is a static shortcut that builds a new factory from the same eight arguments.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360CameraViewModel;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.slf4j.Logger;

public final class Remote360GalleryActivityViewModelFactory implements Factory<Remote360CameraViewModel> {
  private static transient boolean[] $jacocoData = null;

  private static final boolean $assertionsDisabled;

  /**
   * The probe array has 48 slots: 0 to 32 for the constructor's eight checks, 33 to 42 for the
   * provide method, 43 for create, 44 for get and 45 to 47 for the static block.
   */
  private static final boolean[] $jacocoInit() {
    boolean[] $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.Remote360GalleryActivityViewModelFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-6980010844159198741L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360GalleryViewModule_ProvidesRemote360GalleryActivityViewModelFactory", 48);
      de.torvatec.connected.lib.dependency_injection.modules.Remote360GalleryActivityViewModelFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

  static {
    // Runs before any constructor and fixes $assertionsDisabled for the class's lifetime. When
    // assertions are disabled, slot 45 is marked and none of the constructor's null checks run.
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    if (!Remote360GalleryActivityViewModelFactory.class.desiredAssertionStatus()) {
      $jacocoInit[45] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[46] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[47] = true;
  }

  /**
   * The module is called as an instance, so unlike Remote360Module's static helpers a concrete
   * module object must be supplied.
   */
  private final Remote360GalleryViewModule remote360Module;

  /**
   * The seven Provider fields are resolved only inside provideRemote360GalleryActivityViewModel,
   * never in the constructor, so building the factory creates none of the dependencies.
   */
  private final Provider<CompositeDisposable> cryptoProvider;

  private final Provider<VehicleRepository> vehicleProvider;

  private final Provider<FileCache> remote360ServiceProvider;

  private final Provider<RemoteServiceClient> remoteServicesProvider;

  private final Provider<LocaleProvider> optionsProvider;

  private final Provider<AddressSource> remote360StorageProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Delegates to the provide method, which does all dependency resolution. Slot 44 is only marked
   * after a successful return, so a thrown exception leaves it unset.
   */
  @Override
  public Remote360CameraViewModel get() {
    boolean[] $jacocoInit = $jacocoInit();
    Remote360CameraViewModel provider = provideRemote360GalleryActivityViewModel();
    $jacocoInit[44] = true;
    return provider;
  }

  /**
   * Each of the eight arguments follows the same pattern: mark a probe, throw AssertionError if
   * assertions are enabled and the argument is null, then assign the field. The first null in
   * parameter order is the one that triggers the error. With assertions off, nulls are stored
   * silently and surface later as a NullPointerException on get().
   */
  public Remote360GalleryActivityViewModelFactory(Remote360GalleryViewModule remote360Module,
      Provider<CompositeDisposable> cryptoProvider, Provider<VehicleRepository> vehicleProvider,
      Provider<FileCache> remote360ServiceProvider,
      Provider<RemoteServiceClient> remoteServicesProvider, Provider<LocaleProvider> optionsProvider,
      Provider<AddressSource> remote360StorageProvider, Provider<Logger> loggerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (remote360Module == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.remote360Module = remote360Module;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (cryptoProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError2;
    } else {
      $jacocoInit[6] = true;
    }
    this.cryptoProvider = cryptoProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (vehicleProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError3;
    } else {
      $jacocoInit[10] = true;
    }
    this.vehicleProvider = vehicleProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (remote360ServiceProvider == null) {
      AssertionError assertionError4 = new AssertionError();
      $jacocoInit[15] = true;
      throw assertionError4;
    } else {
      $jacocoInit[14] = true;
    }
    this.remote360ServiceProvider = remote360ServiceProvider;
    $jacocoInit[16] = true;
    if ($assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (remoteServicesProvider == null) {
      AssertionError assertionError5 = new AssertionError();
      $jacocoInit[19] = true;
      throw assertionError5;
    } else {
      $jacocoInit[18] = true;
    }
    this.remoteServicesProvider = remoteServicesProvider;
    $jacocoInit[20] = true;
    if ($assertionsDisabled) {
      $jacocoInit[21] = true;
    } else if (optionsProvider == null) {
      AssertionError assertionError6 = new AssertionError();
      $jacocoInit[23] = true;
      throw assertionError6;
    } else {
      $jacocoInit[22] = true;
    }
    this.optionsProvider = optionsProvider;
    $jacocoInit[24] = true;
    if ($assertionsDisabled) {
      $jacocoInit[25] = true;
    } else if (remote360StorageProvider == null) {
      AssertionError assertionError7 = new AssertionError();
      $jacocoInit[27] = true;
      throw assertionError7;
    } else {
      $jacocoInit[26] = true;
    }
    this.remote360StorageProvider = remote360StorageProvider;
    $jacocoInit[28] = true;
    if ($assertionsDisabled) {
      $jacocoInit[29] = true;
    } else if (loggerProvider == null) {
      AssertionError assertionError8 = new AssertionError();
      $jacocoInit[31] = true;
      throw assertionError8;
    } else {
      $jacocoInit[30] = true;
    }
    this.loggerProvider = loggerProvider;
    $jacocoInit[32] = true;
  }

  /**
   * Calls get() on each Provider once per invocation, in the order crypto, vehicle,
   * remote360Service, remoteServices, options, remote360Storage, logger. The values are then
   * passed positionally in that same order to createGalleryViewModel. A Provider that throws
   * aborts the call before the module is reached, and any values already fetched are dropped.
   */
  public Remote360CameraViewModel provideRemote360GalleryActivityViewModel() {
    boolean[] $jacocoInit = $jacocoInit();
    Remote360GalleryViewModule remote360GalleryViewModule = this.remote360Module;
    Provider<CompositeDisposable> provider = this.cryptoProvider;
    $jacocoInit[33] = true;
    CompositeDisposable compositeDisposable = provider.get();
    Provider<VehicleRepository> provider2 = this.vehicleProvider;
    $jacocoInit[34] = true;
    VehicleRepository vehicleRepository = provider2.get();
    Provider<FileCache> provider3 = this.remote360ServiceProvider;
    $jacocoInit[35] = true;
    FileCache fileCache = provider3.get();
    Provider<RemoteServiceClient> provider4 = this.remoteServicesProvider;
    $jacocoInit[36] = true;
    RemoteServiceClient remoteServiceClient = provider4.get();
    Provider<LocaleProvider> provider5 = this.optionsProvider;
    $jacocoInit[37] = true;
    LocaleProvider localeProvider = provider5.get();
    Provider<AddressSource> provider6 = this.remote360StorageProvider;
    $jacocoInit[38] = true;
    AddressSource addressSource = provider6.get();
    Provider<Logger> provider7 = this.loggerProvider;
    $jacocoInit[39] = true;
    Logger logger = provider7.get();
    $jacocoInit[40] = true;
    // This factory does no caching, so repeated get() calls go to the module each time.
    Remote360CameraViewModel gallery = remote360GalleryViewModule.createGalleryViewModel(compositeDisposable, vehicleRepository, fileCache, remoteServiceClient, localeProvider, addressSource, logger);
    $jacocoInit[41] = true;
    // A null from the module becomes a NullPointerException carrying the Dagger message instead of
    // an unusable view model.
    Remote360CameraViewModel remote360CameraViewModel = Preconditions.checkNotNull(gallery, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[42] = true;
    return remote360CameraViewModel;
  }

  /**
   * Only forwards to the constructor, so the same assertion checks apply, and each call returns a
   * distinct factory.
   */
  public static Factory<Remote360CameraViewModel> create(
      Remote360GalleryViewModule remote360Module, Provider<CompositeDisposable> cryptoProvider,
      Provider<VehicleRepository> vehicleProvider,
      Provider<FileCache> remote360ServiceProvider,
      Provider<RemoteServiceClient> remoteServicesProvider, Provider<LocaleProvider> optionsProvider,
      Provider<AddressSource> remote360StorageProvider, Provider<Logger> loggerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    Remote360GalleryActivityViewModelFactory factory = new Remote360GalleryActivityViewModelFactory(remote360Module, cryptoProvider, vehicleProvider, remote360ServiceProvider, remoteServicesProvider, optionsProvider, remote360StorageProvider, loggerProvider);
    $jacocoInit[43] = true;
    return factory;
  }
}
