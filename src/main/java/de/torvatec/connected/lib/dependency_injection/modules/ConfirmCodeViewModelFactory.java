/*
 * Builds a VehicleMappingScreenModel for Dagger by taking one instance from each of eleven stored
 * providers and passing them to VehicleMappingModule.provideVehicleMappingInteractor. The
 * constructor only stores the providers. Each call to get or provideConfirmCodeViewModel asks
 * every provider again, so whether the arguments are shared between calls depends on how those
 * providers are scoped. A null result from the module method is turned into a NullPointerException
 * with a fixed message. The static create method builds the same factory as the constructor does.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingScreenModel;

/**
 * The factory to obtain instances of ConfirmCodeViewModel.
 */
public final class ConfirmCodeViewModelFactory implements Factory {
  private final Provider<VehicleRepository> vehicleService;
  
  private final Provider<VehicleMappingApi> mappingConfig;
  
  private final Provider<VehicleStorage> vehicleStatusService;
  
  private final Provider<VehicleMappingStore> mappingRepository;
  
  private final Provider<VehicleImageLoader> vehicleCache;
  
  private final Provider<SchedulerSource> resourceProvider;
  
  private final Provider<ErrorMapper> mappingMessages;
  
  private final Provider<EventSender> configProvider;
  
  private final Provider<VehicleAddressFormatter> remote360Service;
  
  /**
   * This container and the one below come from two different Rx libraries (rx and io.reactivex).
   * Each is handed to the module method separately.
   */
  private final Provider<rx.subscriptions.CompositeSubscription> rxScheduler;
  
  private final Provider<io.reactivex.disposables.CompositeDisposable> eventBus;

  public ConfirmCodeViewModelFactory(
      Provider<VehicleRepository> vehicleService,
      Provider<VehicleMappingApi> mappingConfig,
      Provider<VehicleStorage> vehicleStatusService,
      Provider<VehicleMappingStore> mappingRepository,
      Provider<VehicleImageLoader> vehicleCache,
      Provider<SchedulerSource> resourceProvider,
      Provider<ErrorMapper> mappingMessages,
      Provider<EventSender> configProvider,
      Provider<VehicleAddressFormatter> remote360Service,
      Provider<rx.subscriptions.CompositeSubscription> rxScheduler,
      Provider<io.reactivex.disposables.CompositeDisposable> eventBus) {
    // These checks only run when the JVM has assertions enabled. Without them a null provider is
    // stored as is and only fails later, when get is called.
    assert vehicleService != null;
    this.vehicleService = vehicleService;
    assert mappingConfig != null;
    this.mappingConfig = mappingConfig;
    assert vehicleStatusService != null;
    this.vehicleStatusService = vehicleStatusService;
    assert mappingRepository != null;
    this.mappingRepository = mappingRepository;
    assert vehicleCache != null;
    this.vehicleCache = vehicleCache;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert mappingMessages != null;
    this.mappingMessages = mappingMessages;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert remote360Service != null;
    this.remote360Service = remote360Service;
    assert rxScheduler != null;
    this.rxScheduler = rxScheduler;
    assert eventBus != null;
    this.eventBus = eventBus;
  }

  /**
   * Because Factory is implemented raw, get returns Object. Callers that use the typed Factory
   * returned by create receive it as a VehicleMappingScreenModel.
   */
  @Override
  public Object get() {
    return provideConfirmCodeViewModel();
  }

  public VehicleMappingScreenModel provideConfirmCodeViewModel() {
    // The arguments are positional, so their order must match the module method's parameter list.
    // Java evaluates them left to right, which means the providers are queried in field order
    // before the module method runs.
    return Preconditions.checkNotNull(VehicleMappingModule.provideVehicleMappingInteractor(vehicleService.get(), mappingConfig.get(), vehicleStatusService.get(), mappingRepository.get(), vehicleCache.get(), resourceProvider.get(), mappingMessages.get(), configProvider.get(), remote360Service.get(), rxScheduler.get(), eventBus.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The returned value has the same behaviour as the constructor's result, but its static type is
   * Factory<VehicleMappingScreenModel>, so callers need no cast.
   */
  public static Factory<VehicleMappingScreenModel> create(Provider<VehicleRepository> vehicleService, Provider<VehicleMappingApi> mappingConfig, Provider<VehicleStorage> vehicleStatusService, Provider<VehicleMappingStore> mappingRepository, Provider<VehicleImageLoader> vehicleCache, Provider<SchedulerSource> resourceProvider, Provider<ErrorMapper> mappingMessages, Provider<EventSender> configProvider, Provider<VehicleAddressFormatter> remote360Service, Provider<rx.subscriptions.CompositeSubscription> rxScheduler, Provider<io.reactivex.disposables.CompositeDisposable> eventBus) {
    return new ConfirmCodeViewModelFactory(vehicleService, mappingConfig, vehicleStatusService, mappingRepository, vehicleCache, resourceProvider, mappingMessages, configProvider, remote360Service, rxScheduler, eventBus);
  }
}
