/*
 * Produces an HttpLoggingInterceptor by taking a BaseApplication from one stored provider and
 * passing it to ApiServiceFactories.createLoggingInterceptor. Each get or
 * provideLoggingInterceptor call asks the provider again and rebuilds the result. The shared probe
 * array has 13 slots: 0–4 in the constructor, 5–7 in the provide method, 8 in create, 9 in get and
 * 10–12 in the static block.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.BaseApplication;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Factory
{
  // Coverage probes, fetched lazily from the coverage runtime
  private static transient boolean[] $jacocoData = null;
  
  /**
   * When true, the constructor stores its provider without checking it for null.
   */
  private static final boolean $assertionsDisabled;
  
  private final Provider<BaseApplication> configProvider;
  
  /**
   * Returns the cached probe array, fetching a 13-slot array from the coverage runtime the first
   * time.
   */
  private static boolean[] RevertCoverage() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(8924699670488174119L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesHttpLoggingInterceptorFactory", 13);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = RevertCoverage();
    boolean disabled;
    if (!LoggingInterceptorProvider.class.desiredAssertionStatus()) {
      probes[10] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[11] = true;
    }
    $assertionsDisabled = disabled;
    probes[12] = true;
  }
  
  /**
   * With assertions enabled, a null configProvider throws AssertionError; otherwise it is stored
   * unchecked and would fail on first use.
   */
  public LoggingInterceptorProvider(Provider<BaseApplication> configProvider) {
    boolean[] probes = RevertCoverage();
    probes[0] = true;
    if ($assertionsDisabled) {
      probes[1] = true;
    } else if (configProvider == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.configProvider = configProvider;
    probes[4] = true;
  }
  
  @Override
  public Object get() {
    boolean[] probes = RevertCoverage();
    HttpLoggingInterceptor interceptor = provideLoggingInterceptor();
    probes[9] = true;
    return interceptor;
  }
  
  /**
   * Calls the provider on every call, so whatever the provider returns each time is what the
   * interceptor is built from.
   */
  public HttpLoggingInterceptor provideLoggingInterceptor()
  {
    boolean[] probes = RevertCoverage();
    probes[5] = true;
    BaseApplication application = this.configProvider.get();
    HttpLoggingInterceptor interceptor = ApiServiceFactories.createLoggingInterceptor(application);
    probes[6] = true;
    // A null interceptor becomes a NullPointerException with this message.
    HttpLoggingInterceptor checkedInterceptor = Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checkedInterceptor;
  }
  
  /**
   * Returns a new instance typed as Factory<HttpLoggingInterceptor> without calling the provider.
   */
  public static Factory<HttpLoggingInterceptor> create(Provider<BaseApplication> configProvider)
  {
    boolean[] probes = RevertCoverage();
    LoggingInterceptorProvider factory = new LoggingInterceptorProvider(configProvider);
    probes[8] = true;
    return factory;
  }
}
