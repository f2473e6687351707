/*
 * Supplies the PIN code length as an Integer to the dependency graph. get() delegates to
 * providePinLength(), which pulls Resources from the injected provider on each call and passes
 * them to AppModule.getPinCodeLength. Preconditions.checkNotNull rejects a null result before it
 * reaches callers. The constructor only stores the provider, so no Resources lookup happens until
 * the first get().
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PinLengthFactory implements Factory<Integer> {
  private static transient boolean[] $jacocoData;
  
  /**
   * True when assertions are turned off for this class; the constructor then skips its null check
   * of the provider.
   */
  private static final boolean $assertionsDisabled;
  
  private final Provider<Resources> resources;
  
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    // desiredAssertionStatus() is read once during class initialisation, and the result is kept in
    // a static final field, so the flag stays fixed while the class is loaded.
    if (!PinLengthFactory.class.desiredAssertionStatus()) {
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
  public Integer get() {
    boolean[] arrayOfBoolean = $jacocoInit();
    Integer integer = providePinLength();
    arrayOfBoolean[10] = true;
    return integer;
  }
  
  public PinLengthFactory(Provider<Resources> paramProvider) {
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
    this.resources = paramProvider;
    arrayOfBoolean[4] = true;
  }
  
  public Integer providePinLength() {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[5] = true;
    // Resources are fetched from the provider on every call and nothing is cached here, so two
    // get() calls run getPinCodeLength twice.
    Resources resources = this.resources.get();
    Integer integer = AppModule.getPinCodeLength(resources);
    arrayOfBoolean[6] = true;
    Integer integer1 = Preconditions.checkNotNull(integer, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[7] = true;
    return integer1;
  }
  
  public static Factory<Integer> create(Provider<Resources> paramProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    PinLengthFactory pinLengthFactory = new PinLengthFactory(paramProvider);
    arrayOfBoolean[8] = true;
    return pinLengthFactory;
  }
  
  // Coverage probes for this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean1 = $jacocoData;
    if (arrayOfBoolean1 == null) {
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(-7494341389189109255L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesPinLengthFactory", 14);
      $jacocoData = arrayOfBoolean1;
    } 
    return arrayOfBoolean1;
  }
}
