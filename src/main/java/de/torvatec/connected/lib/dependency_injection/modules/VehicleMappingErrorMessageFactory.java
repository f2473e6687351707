/*
 * Produces an ErrorMapper by passing the Android Resources from its single provider to
 * VehicleMappingModule.provideVehicleMappingStrings on each get call. A null result is rejected
 * with a NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;

public final class VehicleMappingErrorMessageFactory implements Factory {
  private final Provider<Resources> resources;

  public VehicleMappingErrorMessageFactory(Provider<Resources> resources) {
    assert resources != null;
    this.resources = resources;
  }

  @Override
  public Object get() {
    return provideVehicleMappingErrorMessage();
  }

  public ErrorMapper provideVehicleMappingErrorMessage() {
    // Resources are fetched again on each call, so any mapper the module builds here uses whatever
    // instance the provider currently supplies.
    return Preconditions.checkNotNull(VehicleMappingModule.provideVehicleMappingStrings(resources.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorMapper> create(Provider<Resources> resources) {
    return new VehicleMappingErrorMessageFactory(resources);
  }
}
