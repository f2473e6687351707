/*
 * Supplies a CertificateSource for injection by passing a Context from the stored provider to
 * AppModule.provideCertificateSource. provideSslCertificateLoader does that work and rejects a
 * null result, and get() forwards to it. create() builds a new factory per call, so nothing is
 * cached here and every request calls the module again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.certificates.CertificateSource;
import javax.inject.Provider;

public final class SslCertificateLoaderFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  /**
   * Computed once in the static block as the negation of desiredAssertionStatus(); when true, the
   * constructor's null check is skipped.
   */
  private static final boolean assertionsDisabled;
  private final Provider<Context> contextProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    if (!SslCertificateLoaderFactory.class.desiredAssertionStatus())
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
  
  public SslCertificateLoaderFactory(Provider<Context> contextProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions on, a null provider throws AssertionError before the field is set. With them
    // off, it is stored and the failure moves to provideSslCertificateLoader as a
    // NullPointerException.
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
  
  public static Factory<CertificateSource> create(Provider<Context> contextProvider)
  {
    boolean[] probes = $jacocoInit();
    SslCertificateLoaderFactory factory = new SslCertificateLoaderFactory(contextProvider);
    probes[8] = true;
    return factory;
  }
  
  public CertificateSource provideSslCertificateLoader()
  {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    CertificateSource certificateSource = AppModule.provideCertificateSource(contextProvider.get());
    probes[6] = true;
    // Turns a null CertificateSource from the module into a NullPointerException carrying this
    // message.
    CertificateSource checkedCertificateSource = Preconditions.checkNotNull(certificateSource, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checkedCertificateSource;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    CertificateSource certificateSource = provideSslCertificateLoader();
    probes[10] = true;
    return certificateSource;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // 14 is the probe array length, so every index up to 13 used in this class fits.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(3985966148002714828L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvideSslCertificateLoaderFactory", 14);
      $jacocoData = probes;
    }
    return probes;
  }
}
