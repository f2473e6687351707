/*
 * Dagger member injector for VehicleDataPackageJobService. It keeps providers for a
 * SmartAccessService and a CompositeDisposable, and injectMembers pulls one value from each into
 * the instance's fields.
 */
package de.torvatec.connected.lib.smartaccess.services;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VehicleDataPackageJobService_MembersInjector implements MembersInjector<VehicleDataPackageJobService> {
  private final Provider<SmartAccessService> serviceProvider;

  private final Provider<CompositeDisposable> jobProvider;

  public VehicleDataPackageJobService_MembersInjector(Provider<SmartAccessService> serviceProvider,
      Provider<CompositeDisposable> jobProvider) {
    // Assertions only run when the JVM enables them, so a null provider otherwise shows up later
    // as a NullPointerException in injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert jobProvider != null;
    this.jobProvider = jobProvider;
  }

  public static MembersInjector<VehicleDataPackageJobService> create(
      Provider<SmartAccessService> serviceProvider, Provider<CompositeDisposable> jobProvider) {
    return new VehicleDataPackageJobService_MembersInjector(serviceProvider, jobProvider);
  }

  @Override
  public void injectMembers(VehicleDataPackageJobService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether this gives a new or shared object depends on the
    // provider's binding.
    instance.smartAccessService = serviceProvider.get();
    instance.disposables = jobProvider.get();
  }
}
