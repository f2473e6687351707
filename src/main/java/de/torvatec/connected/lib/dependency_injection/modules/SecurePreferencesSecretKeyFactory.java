/*
 * Supplies an AesCbcWithIntegrity.SecretKeys object for injection, built by
 * AppModule.provideDeviceKey from a Context. The constructor keeps the Context provider.
 * provideSecretKey calls the module with a freshly fetched Context and rejects a null key, and
 * get() forwards to provideSecretKey. create() makes a new factory each time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the secret key object from AppModule.provideDeviceKey. The Context is
 * fetched from the provider on every call, and no key instance is kept between calls.
 */
public final class SecurePreferencesSecretKeyFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  /**
   * Equals the negation of desiredAssertionStatus(); when it is true, the constructor accepts a
   * null provider without complaint.
   */
  private static final boolean assertionsDisabled;
  private final Provider<Context> contextProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    if (!SecurePreferencesSecretKeyFactory.class.desiredAssertionStatus())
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
  
  public SecurePreferencesSecretKeyFactory(Provider<Context> contextProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions on, a null provider throws AssertionError and no factory is made. With
    // assertions off, null is stored and provideSecretKey later throws a NullPointerException on
    // contextProvider.get().
    if (assertionsDisabled)
    {
      probes[1] = true;
    }
    else if (contextProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[3] = true;
      throw error;
    }
    else
    {
      probes[2] = true;
    }
    this.contextProvider = contextProvider;
    probes[4] = true;
  }
  
  public static Factory<com.tozny.crypto.android.AesCbcWithIntegrity.SecretKeys> create(Provider<Context> contextProvider)
  {
    boolean[] probes = $jacocoInit();
    SecurePreferencesSecretKeyFactory factory = new SecurePreferencesSecretKeyFactory(contextProvider);
    probes[8] = true;
    return factory;
  }
  
  public com.tozny.crypto.android.AesCbcWithIntegrity.SecretKeys provideSecretKey()
  {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    // The Context is read from the provider just before the call, so the module receives whatever
    // the provider returns at that moment.
    com.tozny.crypto.android.AesCbcWithIntegrity.SecretKeys secretKey = AppModule.provideDeviceKey(contextProvider.get());
    probes[6] = true;
    // A null key object from the module throws a NullPointerException with this message, so
    // injection sites never receive null.
    com.tozny.crypto.android.AesCbcWithIntegrity.SecretKeys checkedSecretKey = Preconditions.checkNotNull(secretKey, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checkedSecretKey;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    com.tozny.crypto.android.AesCbcWithIntegrity.SecretKeys secretKey = provideSecretKey();
    probes[10] = true;
    return secretKey;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-7677377344720327009L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvideSecurePreferencesSecretKeyFactory", 14);
      $jacocoData = probes;
    }
    return probes;
  }
}
