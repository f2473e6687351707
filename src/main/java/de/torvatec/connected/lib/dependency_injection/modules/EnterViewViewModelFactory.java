/*
 * Builds an EnterVinContract for Dagger by resolving five stored providers and passing their
 * values to VehicleMappingModule.provideVehicleMappingUseCase. It follows the same
 * store-then-resolve pattern as the other factories: the providers are asked again on every get
 * call, and a null module result becomes a NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.vehicle_mapping.view_models.EnterVinContract;

/**
 * The factory to obtain instances of EnterViewViewModel.
 */
public final class EnterViewViewModelFactory implements Factory {
  private final Provider<VehicleMappingApi> mappingConfig;
  
  private final Provider<VehicleMappingStore> mappingRepository;
  
  private final Provider<ErrorMapper> mappingMessages;
  
  private final Provider<EventSender> configProvider;
  
  /**
   * Only the rx library's CompositeSubscription is needed here. The io.reactivex container used by
   * the confirm-code factory is not.
   */
  private final Provider<rx.subscriptions.CompositeSubscription> rxScheduler;

  public EnterViewViewModelFactory(
      Provider<VehicleMappingApi> mappingConfig,
      Provider<VehicleMappingStore> mappingRepository,
      Provider<ErrorMapper> mappingMessages,
      Provider<EventSender> configProvider,
      Provider<rx.subscriptions.CompositeSubscription> rxScheduler) {
    // These checks only run with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException at get time.
    assert mappingConfig != null;
    this.mappingConfig = mappingConfig;
    assert mappingRepository != null;
    this.mappingRepository = mappingRepository;
    assert mappingMessages != null;
    this.mappingMessages = mappingMessages;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert rxScheduler != null;
    this.rxScheduler = rxScheduler;
  }

  @Override
  public Object get() {
    return provideEnterViewViewModel();
  }

  public EnterVinContract provideEnterViewViewModel() {
    // The order of the five arguments must follow the parameter order of
    // provideVehicleMappingUseCase.
    return Preconditions.checkNotNull(VehicleMappingModule.provideVehicleMappingUseCase(mappingConfig.get(), mappingRepository.get(), mappingMessages.get(), configProvider.get(), rxScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnterVinContract> create(Provider<VehicleMappingApi> mappingConfig, Provider<VehicleMappingStore> mappingRepository, Provider<ErrorMapper> mappingMessages, Provider<EventSender> configProvider, Provider<rx.subscriptions.CompositeSubscription> rxScheduler) {
    return new EnterViewViewModelFactory(mappingConfig, mappingRepository, mappingMessages, configProvider, rxScheduler);
  }
}
