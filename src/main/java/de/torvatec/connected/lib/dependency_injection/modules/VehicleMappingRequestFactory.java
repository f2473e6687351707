/*
 * Supplies a VehicleMappingRequestFactoryCreator from VehicleMappingModule.provideGatewayModel,
 * which takes no inputs. A single shared factory instance is handed out through instance().
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.factories.VehicleMappingRequestFactoryCreator;

public final class VehicleMappingRequestFactory implements Factory {
  /**
   * The factory has no dependencies, so one shared instance is enough. It is created when the
   * class is initialised.
   */
  private static final VehicleMappingRequestFactory INSTANCE = new VehicleMappingRequestFactory();

  public VehicleMappingRequestFactory() {
  }

  @Override
  public Object get() {
    return provideVehicleMappingRequest();
  }

  public VehicleMappingRequestFactoryCreator provideVehicleMappingRequest() {
    // The module is called again on every get, so whether callers share one creator depends on
    // provideGatewayModel, not on this factory being a singleton.
    return Preconditions.checkNotNull(VehicleMappingModule.provideGatewayModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleMappingRequestFactoryCreator> instance() {
    return INSTANCE;
  }
}
