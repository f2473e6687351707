/*
 * Supplies a BehaviorRelay<Boolean> that AppModule.provideSecureEnabled builds from BenderFlags.
 * The constructor stores the BenderFlags provider and checks it for null only when assertions are
 * enabled. get() delegates to provideSecureFlagEnabledRelay(), which fetches BenderFlags, builds
 * the relay through the module and null-checks the result. Nothing is cached, so every get()
 * yields whatever the module method returns for that call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.inject.Provider;

public final class SecureFlagEnabledRelayFactory implements Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> {
  private static transient boolean[] $jacocoData;
  
  /**
   * True when assertions are disabled for this class; the constructor reads it to decide whether
   * to check its provider.
   */
  private static final boolean $assertionsDisabled;
  
  /**
   * Provider of the BenderFlags that AppModule.provideSecureEnabled turns into the relay; it is
   * resolved on each provideSecureFlagEnabledRelay() call.
   */
  private final Provider<BenderFlags> bender;
  
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!SecureFlagEnabledRelayFactory.class.desiredAssertionStatus()) {
      arrayOfBoolean[11] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[12] = true;
    } 
    $assertionsDisabled = bool;
    arrayOfBoolean[13] = true;
  }
  
  @Override
  public com.jakewharton.rxrelay.BehaviorRelay<Boolean> get() {
    boolean[] arrayOfBoolean = $jacocoInit();
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> valueRelay = provideSecureFlagEnabledRelay();
    arrayOfBoolean[10] = true;
    return valueRelay;
  }
  
  /**
   * With assertions on, a null provider fails here with an AssertionError; with them off, it is
   * stored and the failure moves to the first get().
   */
  public SecureFlagEnabledRelayFactory(Provider<BenderFlags> paramProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else {
      if (paramProvider == null) {
        arrayOfBoolean[3] = true;
        throw new AssertionError();
      } 
      arrayOfBoolean[2] = true;
    } 
    this.bender = paramProvider;
    arrayOfBoolean[4] = true;
  }
  
  public com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideSecureFlagEnabledRelay() {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[5] = true;
    BenderFlags benderFlags = this.bender.get();
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> valueRelay = AppModule.provideSecureEnabled(benderFlags);
    arrayOfBoolean[6] = true;
    // A null relay from the module is turned into a NullPointerException with this message rather
    // than being returned.
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> valueRelay1 = Preconditions.checkNotNull(valueRelay, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[7] = true;
    return valueRelay1;
  }
  
  public static Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> create(Provider<BenderFlags> paramProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    SecureFlagEnabledRelayFactory secureFlagEnabledRelayFactory = new SecureFlagEnabledRelayFactory(paramProvider);
    arrayOfBoolean[8] = true;
    return secureFlagEnabledRelayFactory;
  }
  
  // Coverage probes for this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean1 = $jacocoData;
    if (arrayOfBoolean1 == null) {
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(7070646569139319961L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesSecureFlagEnabledRelayFactory", 14);
      $jacocoData = arrayOfBoolean1;
    } 
    return arrayOfBoolean1;
  }
}
