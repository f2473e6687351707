/*
 * Supplies a GeoCoder2 for injection. The constructor stores a GeoCoder provider,
 * provideAddressFinder pulls a GeoCoder from it and passes it to AppModule.provideGeoCoder2, and
 * get() forwards to that method. A null result is turned into an exception by
 * Preconditions.checkNotNull, and create() builds a new factory on each call instead of sharing
 * one.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.velmeto.api.services.GeoCoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import javax.inject.Provider;

/**
 * Turns the injected GeoCoder into a GeoCoder2 through AppModule.provideGeoCoder2. This is
 * done again on every get(), with no caching here.
 */
public final class AddressFinderFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  /**
   * True when the class's desired assertion status is false, for example when the JVM runs without
   * assertions enabled; the constructor then skips its null check.
   */
  private static final boolean assertionsDisabled;
  private final Provider<GeoCoder> geoCoderProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    if (!AddressFinderFactory.class.desiredAssertionStatus())
    {
      probes[11] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[12] = true;
    }
    assertionsDisabled = disabled;
    probes[13] = true;
  }
  
  public AddressFinderFactory(Provider<GeoCoder> geoCoderProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions on, a null provider throws AssertionError here before the field is set; with
    // them off, null is stored and the NullPointerException comes only when provideAddressFinder
    // calls get() on it.
    if (assertionsDisabled)
    {
      probes[1] = true;
    }
    else if (geoCoderProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[3] = true;
      throw error;
    }
    else
    {
      probes[2] = true;
    }
    this.geoCoderProvider = geoCoderProvider;
    probes[4] = true;
  }
  
  public static Factory<GeoCoder2> create(Provider<GeoCoder> geoCoderProvider)
  {
    boolean[] probes = $jacocoInit();
    AddressFinderFactory factory = new AddressFinderFactory(geoCoderProvider);
    probes[8] = true;
    return factory;
  }
  
  public GeoCoder2 provideAddressFinder()
  {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    GeoCoder2 addressFinder = AppModule.provideGeoCoder2(geoCoderProvider.get());
    probes[6] = true;
    GeoCoder2 checkedAddressFinder = Preconditions.checkNotNull(addressFinder, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checkedAddressFinder;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    GeoCoder2 addressFinder = provideAddressFinder();
    probes[10] = true;
    return addressFinder;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(7616797909065827578L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesAddressFinderFactory", 14);
      $jacocoData = probes;
    }
    return probes;
  }
}
