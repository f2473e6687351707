/*
 * Exposes the secure-flag state as an Observable<Boolean> derived from a BehaviorRelay<Boolean>.
 * The constructor stores the relay provider and checks it for null only when assertions are
 * enabled. get() delegates to provideSecureFlagEnabledObservable(), which fetches the relay, hands
 * it to AppModule.provideBooleanObservable and rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class SecureFlagEnabledObservableFactory implements Factory<Observable<Boolean>> {
  private static transient boolean[] $jacocoData;
  
  private static final boolean $assertionsDisabled;
  
  /**
   * Provider of the BehaviorRelay<Boolean> that the observable is built from; its get() is called
   * once per provideSecureFlagEnabledObservable() call.
   */
  private final Provider<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> enabledSource;
  
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!SecureFlagEnabledObservableFactory.class.desiredAssertionStatus()) {
      // With assertions off for this class, the flag is true and the constructor's null check is
      // skipped.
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
  public Observable<Boolean> get() {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable<Boolean> observable = provideSecureFlagEnabledObservable();
    arrayOfBoolean[10] = true;
    return observable;
  }
  
  /**
   * Only stores the provider; the relay is not fetched until provideSecureFlagEnabledObservable()
   * runs.
   */
  public SecureFlagEnabledObservableFactory(Provider<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> paramProvider) {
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
    this.enabledSource = paramProvider;
    arrayOfBoolean[4] = true;
  }
  
  public Observable<Boolean> provideSecureFlagEnabledObservable() {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[5] = true;
    // If the provider returns a new relay on each call, each observable is built on a separate
    // relay; sharing depends on the relay's binding, not on this factory.
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> valueRelay = this.enabledSource.get();
    Observable<Boolean> observable = AppModule.provideBooleanObservable(valueRelay);
    arrayOfBoolean[6] = true;
    // A null from provideBooleanObservable becomes a NullPointerException here with the given
    // message.
    Observable<Boolean> observable1 = Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[7] = true;
    return observable1;
  }
  
  public static Factory<Observable<Boolean>> create(Provider<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> paramProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    SecureFlagEnabledObservableFactory secureFlagEnabledObservableFactory = new SecureFlagEnabledObservableFactory(paramProvider);
    arrayOfBoolean[8] = true;
    return secureFlagEnabledObservableFactory;
  }
  
  // Coverage probes for this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean1 = $jacocoData;
    if (arrayOfBoolean1 == null) {
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(5205830714223500126L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesSecureFlagEnabledObservableFactory", 14);
      $jacocoData = arrayOfBoolean1;
    } 
    return arrayOfBoolean1;
  }
}
