/*
 * Builds the file-backed address cache for the dependency graph. The factory keeps the logger
 * Provider handed to create() or the constructor. Each get() asks that Provider for a logger,
 * passes it to Remote360Module.createRemote360AddressFileService, which constructs a new
 * FileAddressCache, and null-checks the result. Unlike the field-free factories, every create()
 * call makes a new factory instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote360.egomodel.AddressCache;
import javax.inject.Provider;
import org.slf4j.Logger;

public final class Remote360AddressFileServiceFactory implements Factory<AddressCache> {
  private static transient boolean[] $jacocoData = null;

  private static final boolean $assertionsDisabled;

  private static final boolean[] $jacocoInit() {
    boolean[] $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.Remote360AddressFileServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-2113222067861950408L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module_ProvidesRemote360AddressFileServiceFactory", 13);
      de.torvatec.connected.lib.dependency_injection.modules.Remote360AddressFileServiceFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

  static {
    // Computes $assertionsDisabled once from the class's desired assertion status. The
    // constructor's null check therefore only runs when assertions are enabled for this class, for
    // example with -ea.
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    if (!Remote360AddressFileServiceFactory.class.desiredAssertionStatus()) {
      $jacocoInit[10] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[11] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[12] = true;
  }

  private final Provider<Logger> loggerProvider;

  @Override
  public AddressCache get() {
    boolean[] $jacocoInit = $jacocoInit();
    AddressCache provider = provideRemote360AddressFileService();
    $jacocoInit[9] = true;
    return provider;
  }

  /**
   * With assertions off, a null loggerProvider is stored as is. The failure then only surfaces as
   * a NullPointerException when provideRemote360AddressFileService calls get() on it.
   */
  public Remote360AddressFileServiceFactory(Provider<Logger> loggerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (loggerProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.loggerProvider = loggerProvider;
    $jacocoInit[4] = true;
  }

  public AddressCache provideRemote360AddressFileService() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<Logger> provider = this.loggerProvider;
    $jacocoInit[5] = true;
    // The logger is resolved here, on each provide call, not at construction, so the Provider
    // itself decides whether successive caches share one logger.
    AddressCache remote360AddressFileService = Remote360Module.createRemote360AddressFileService(provider.get());
    $jacocoInit[6] = true;
    AddressCache addressCache = Preconditions.checkNotNull(remote360AddressFileService, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return addressCache;
  }

  public static Factory<AddressCache> create(Provider<Logger> loggerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    Remote360AddressFileServiceFactory factory = new Remote360AddressFileServiceFactory(loggerProvider);
    $jacocoInit[8] = true;
    return factory;
  }
}
