/*
 * Dagger factory that supplies a DestinationFactory2. It takes a date provider, an address
 * formatter, a date formatter and Android resources from four providers and passes them to the
 * static DestinationsModule.provideJourneyRepository. No module instance is held because that
 * method is static. Each get() builds a new object, and a null result is turned into a
 * NullPointerException. Constructor arguments are null-checked only when Java assertions are
 * enabled for this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DestinationsModule_ProvidesDestinationFactoryFactory implements Factory<DestinationFactory2> {

    /**
     * JaCoCo coverage flags for this class, with 29 slots.
     */
    private static transient boolean[] frames;
  /**
   * Fixed in the static initializer; true means the constructor's null checks are skipped.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Despite the name, this supplies the DateProvider; likewise, configProvider supplies
   * AddressFormatting and storageProvider supplies IDateFormatter.
   */
  private final Provider<DateProvider> clientProvider;
  private final Provider<AddressFormatting> configProvider;
  private final Provider<IDateFormatter> storageProvider;
  private final Provider<Resources> resourcesProvider;

  /**
   * Gives the same result as provideDestination, which does all the work.
   */
  @Override
  public DestinationFactory2 get() {
    boolean[] probes = DestinationsModule_ProvidesDestinationFactoryFactory.$jacocoInit();
    DestinationFactory2 result = this.provideDestination();
    probes[25] = true;
    return result;
  }

  /**
   * Stores the providers in parameter order. With assertions on, the first null one throws
   * AssertionError and leaves the later fields unset. With assertions off, a null provider is
   * kept, and the failure moves to get() as a NullPointerException.
   */
  public DestinationsModule_ProvidesDestinationFactoryFactory(Provider<DateProvider> clientProvider, Provider<AddressFormatting> configProvider, Provider<IDateFormatter> storageProvider, Provider<Resources> resourcesProvider) {
    boolean[] probes = DestinationsModule_ProvidesDestinationFactoryFactory.$jacocoInit();
    probes[0] = true;
    if ($assertionsDisabled) {
      probes[1] = true;
    } else {
      if (clientProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      }
      probes[2] = true;
    }
    this.clientProvider = clientProvider;
    probes[4] = true;
    if ($assertionsDisabled) {
      probes[5] = true;
    } else {
      if (configProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      }
      probes[6] = true;
    }
    this.configProvider = configProvider;
    probes[8] = true;
    if ($assertionsDisabled) {
      probes[9] = true;
    } else {
      if (storageProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      }
      probes[10] = true;
    }
    this.storageProvider = storageProvider;
    probes[12] = true;
    if ($assertionsDisabled) {
      probes[13] = true;
    } else {
      if (resourcesProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[15] = true;
        throw assertionError;
      }
      probes[14] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[16] = true;
  }

  /**
   * Providers are queried in parameter order, from the date provider first to resources last, and
   * each is queried on every call. Whether a dependency is shared or new is decided by its
   * provider, not here.
   */
  public DestinationFactory2 provideDestination() {
    boolean[] probes = DestinationsModule_ProvidesDestinationFactoryFactory.$jacocoInit();
    Provider<DateProvider> client = this.clientProvider;
    probes[17] = true;
    DateProvider dateProvider = client.get();
    Provider<AddressFormatting> configuration = this.configProvider;
    probes[18] = true;
    AddressFormatting addressFormatting = configuration.get();
    Provider<IDateFormatter> storage = this.storageProvider;
    probes[19] = true;
    IDateFormatter dateFormatter = storage.get();
    Provider<Resources> resources = this.resourcesProvider;
    probes[20] = true;
    Resources appResources = resources.get();
    probes[21] = true;
    // The argument order matches the static method's signature: date provider, address formatting,
    // date formatter, resources.
    DestinationFactory2 destinationFactory = DestinationsModule.provideJourneyRepository(dateProvider, addressFormatting, dateFormatter, appResources);
    probes[22] = true;
    // A null from the module is turned into a NullPointerException with this message instead of
    // being returned.
    DestinationFactory2 checkedDestinationFactory = Preconditions.checkNotNull(destinationFactory, "Cannot return null from a non-@Nullable @Provides method");
    probes[23] = true;
    return checkedDestinationFactory;
  }

  /**
   * Convenience wrapper around the constructor, with identical assertion-only checks.
   */
  public static Factory<DestinationFactory2> create(Provider<DateProvider> clientProvider, Provider<AddressFormatting> configProvider, Provider<IDateFormatter> storageProvider, Provider<Resources> resourcesProvider) {
    boolean[] probes = DestinationsModule_ProvidesDestinationFactoryFactory.$jacocoInit();
    DestinationsModule_ProvidesDestinationFactoryFactory factory = new DestinationsModule_ProvidesDestinationFactoryFactory(clientProvider, configProvider, storageProvider, resourcesProvider);
    probes[24] = true;
    return factory;
  }

  static {
    boolean[] probes = DestinationsModule_ProvidesDestinationFactoryFactory.$jacocoInit();
    // desiredAssertionStatus is read once per class load, so toggling assertions afterwards has no
    // effect on this factory.
    if (!DestinationsModule_ProvidesDestinationFactoryFactory.class.desiredAssertionStatus()) {
      probes[26] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      probes[27] = true;
    }
    probes[28] = true;
  }

    /**
     * Lazily fetches the 29-slot flag array from the JaCoCo Offline runtime and caches it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] current = probes = DestinationsModule_ProvidesDestinationFactoryFactory.frames;
        if (probes == null) {
            DestinationsModule_ProvidesDestinationFactoryFactory.frames = current = Offline.getProbes(-4841425252321673168L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationsModule_ProvidesDestinationFactoryFactory", 29);
        }
        return current;
    }
}
