/*
 * Supplies a VehicleMappingView by calling provideVehicleMapping on a MapVehicleFragmentModule
 * instance, passing one value from each of eleven stored providers. Unlike the factories that call
 * MessagingModule's static methods, this one keeps a reference to a module object, and the same
 * object handles every call. Each get() pulls values again from all eleven providers, in the order
 * of the module method's parameters. A null result is rejected with a NullPointerException
 * carrying the message shown.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;
import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingView;
import javax.inject.Provider;

public final class ProvidesMapVehicleViewModelFactory implements Factory<VehicleMappingView> {
 /**
  * Held by reference and used on every get(). It must be non-null, because provideVehicleMapping
  * is called on it directly.
  */
 private final MapVehicleFragmentModule module;
 
 /**
  * Supplies the VehicleMappingStore, the first argument.
  */
 private final Provider<VehicleMappingStore> vehicleMappingBuilderProvider;
 
 private final Provider<VehicleMappingApi> vehicleMappingProvider;
 
 private final Provider<VehicleImageLoader> vehicleProvider;
 
 private final Provider<TokenProvider> tokenRefreshProvider;
 
 private final Provider<SchedulerSource> commonProvider;
 
 /**
  * Supplies the ErrorMapper, the sixth argument.
  */
 private final Provider<ErrorMapper> vehicleMappingAProvider;
 
 private final Provider<LocaleProvider> settingsProvider;
 
 private final Provider<Resources> resourcesProvider;
 
 /**
  * Supplies the EventSender, the ninth argument.
  */
 private final Provider<EventSender> preferencesProvider;
 
 /**
  * Supplies the RxJava 1 rx.subscriptions.CompositeSubscription, the tenth argument.
  */
 private final Provider<rx.subscriptions.CompositeSubscription> schedulersProvider;
 
 /**
  * Supplies the RxJava 2 io.reactivex CompositeDisposable, the eleventh and last argument. Both
  * this and the CompositeSubscription above are passed to the module.
  */
 private final Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;
 
 public ProvidesMapVehicleViewModelFactory(
  MapVehicleFragmentModule module,
  Provider<VehicleMappingStore> vehicleMappingBuilderProvider,
  Provider<VehicleMappingApi> vehicleMappingProvider,
  Provider<VehicleImageLoader> vehicleProvider,
  Provider<TokenProvider> tokenRefreshProvider,
  Provider<SchedulerSource> commonProvider,
  Provider<ErrorMapper> vehicleMappingAProvider,
  Provider<LocaleProvider> settingsProvider,
  Provider<Resources> resourcesProvider,
  Provider<EventSender> preferencesProvider,
  Provider<rx.subscriptions.CompositeSubscription> schedulersProvider,
  Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider) {  
  // The module and every provider are checked only by assert. With assertions disabled, a null is
  // stored and fails later with a NullPointerException on the first get().
  assert module != null;
  this.module = module;
  assert vehicleMappingBuilderProvider != null;
  this.vehicleMappingBuilderProvider = vehicleMappingBuilderProvider;
  assert vehicleMappingProvider != null;
  this.vehicleMappingProvider = vehicleMappingProvider;
  assert vehicleProvider != null;
  this.vehicleProvider = vehicleProvider;
  assert tokenRefreshProvider != null;
  this.tokenRefreshProvider = tokenRefreshProvider;
  assert commonProvider != null;
  this.commonProvider = commonProvider;
  assert vehicleMappingAProvider != null;
  this.vehicleMappingAProvider = vehicleMappingAProvider;
  assert settingsProvider != null;
  this.settingsProvider = settingsProvider;
  assert resourcesProvider != null;
  this.resourcesProvider = resourcesProvider;
  assert preferencesProvider != null;
  this.preferencesProvider = preferencesProvider;
  assert schedulersProvider != null;
  this.schedulersProvider = schedulersProvider;
  assert eventBusProvider != null;
  this.eventBusProvider = eventBusProvider;
 }
 
 @Override public VehicleMappingView get() {  
  return provideMapVehicleViewModel();
 }
 
 public VehicleMappingView provideMapVehicleViewModel() {  
  // All eleven provider get() calls run every time, left to right, before provideVehicleMapping is
  // entered. Every argument type differs, so the compiler rejects a swapped order.
  return Preconditions.checkNotNull(
   module.provideVehicleMapping(
    vehicleMappingBuilderProvider.get(), 
    vehicleMappingProvider.get(), 
    vehicleProvider.get(), 
    tokenRefreshProvider.get(), 
    commonProvider.get(), 
    vehicleMappingAProvider.get(), 
    settingsProvider.get(), 
    resourcesProvider.get(), 
    preferencesProvider.get(), 
    schedulersProvider.get(), 
    eventBusProvider.get()), 
   "Cannot return null from a non-@Nullable @Provides method");
 }
 
 /**
  * Builds a new factory around the given module and providers each time; no instance is cached.
  */
 public static Factory<VehicleMappingView> create(
  MapVehicleFragmentModule module,
  Provider<VehicleMappingStore> vehicleMappingBuilderProvider,
  Provider<VehicleMappingApi> vehicleMappingProvider,
  Provider<VehicleImageLoader> vehicleProvider,
  Provider<TokenProvider> tokenRefreshProvider,
  Provider<SchedulerSource> commonProvider,
  Provider<ErrorMapper> vehicleMappingAProvider,
  Provider<LocaleProvider> settingsProvider,
  Provider<Resources> resourcesProvider,
  Provider<EventSender> preferencesProvider,
  Provider<rx.subscriptions.CompositeSubscription> schedulersProvider,
  Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider) {  
  return new ProvidesMapVehicleViewModelFactory(
   module, 
   vehicleMappingBuilderProvider, 
   vehicleMappingProvider, 
   vehicleProvider, 
   tokenRefreshProvider, 
   commonProvider, 
   vehicleMappingAProvider, 
   settingsProvider, 
   resourcesProvider, 
   preferencesProvider, 
   schedulersProvider, 
   eventBusProvider);
 }
}
