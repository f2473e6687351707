/*
 * Supplies ISmartAccessGatewayApi instances to a Dagger graph from five injected providers: base
 * URL, HTTP client, RxJava 1 and RxJava 2 call adapter factories, and a Gson converter factory.
 * The constructor, reached directly or through create, stores the providers. Each get() runs
 * provideSmartAccessGatewayApi, which pulls one value from every provider and hands them to
 * SmartAccessApiBuilder.buildSmartAccessApi. That builder makes a fresh Retrofit instance on each
 * call, so every get() yields a new API proxy; sharing one instance would need a scope or cache
 * outside this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.smart_access.ISmartAccessGatewayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.jacoco.agent.rt.internal.Offline;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SmartAccessGatewayApiFactory implements Factory<ISmartAccessGatewayApi>
{
  private static transient boolean[] $jacocoData = null;
  /**
   * True when assertions are disabled for this class; in that case all five constructor null
   * checks are skipped.
   */
  private static final boolean $assertionsDisabled;

  static
  {
    $jacocoInit();
    boolean bool;
    if (!(SmartAccessGatewayApiFactory.class.desiredAssertionStatus()))
    {
      $jacocoInit()[31] = true;
      bool = true;
    }
    else
    {
      bool = false;
      $jacocoInit()[32] = true;
    }
    $assertionsDisabled = bool;
    $jacocoInit()[33] = true;
  }
  
  /**
   * Each provider has a distinct generic type, so swapping two arguments does not compile. The
   * null checks below only fire when assertions are enabled.
   */
  public SmartAccessGatewayApiFactory(Provider<String> paramProvider, Provider<OkHttpClient> paramProvider1, Provider<RxJavaCallAdapterFactory> paramProvider2, Provider<RxJava2CallAdapterFactory> paramProvider3, Provider<GsonConverterFactory> paramProvider4)
  {
    $jacocoInit();
    $jacocoInit()[0] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[1] = true;
    }
    else
    {
      // Each check follows the same pattern: it is skipped when assertions are disabled; otherwise
      // a null provider throws AssertionError before its field is set.
      if (paramProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[3] = true;
        throw localAssertionError;
      }
      $jacocoInit()[2] = true;
    }
    this.baseUrlProvider = paramProvider;
    $jacocoInit()[4] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[5] = true;
    }
    else
    {
      if (paramProvider1 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[7] = true;
        throw localAssertionError;
      }
      $jacocoInit()[6] = true;
    }
    this.clientProvider = paramProvider1;
    $jacocoInit()[8] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[9] = true;
    }
    else
    {
      if (paramProvider2 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[11] = true;
        throw localAssertionError;
      }
      $jacocoInit()[10] = true;
    }
    this.callAdapterFactoryProvider = paramProvider2;
    $jacocoInit()[12] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[13] = true;
    }
    else
    {
      if (paramProvider3 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[15] = true;
        throw localAssertionError;
      }
      $jacocoInit()[14] = true;
    }
    this.rxJava2CallAdapterFactoryProvider = paramProvider3;
    $jacocoInit()[16] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[17] = true;
    }
    else
    {
      if (paramProvider4 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[19] = true;
        throw localAssertionError;
      }
      $jacocoInit()[18] = true;
    }
    this.converterFactoryProvider = paramProvider4;
    $jacocoInit()[20] = true;
  }
  
  /**
   * Returns the factory typed as Factory, so callers hold it only through the get() contract.
   */
  public static Factory<ISmartAccessGatewayApi> create(Provider<String> paramProvider, Provider<OkHttpClient> paramProvider1, Provider<RxJavaCallAdapterFactory> paramProvider2, Provider<RxJava2CallAdapterFactory> paramProvider3, Provider<GsonConverterFactory> paramProvider4)
  {
    $jacocoInit();
    SmartAccessGatewayApiFactory localSmartAccessGatewayApiFactory = new SmartAccessGatewayApiFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
    $jacocoInit()[29] = true;
    return localSmartAccessGatewayApiFactory;
  }
  
  @Override
  public ISmartAccessGatewayApi get()
  {
    $jacocoInit();
    ISmartAccessGatewayApi localISmartAccessGatewayApi = provideSmartAccessGatewayApi();
    $jacocoInit()[30] = true;
    return localISmartAccessGatewayApi;
  }
  
  public ISmartAccessGatewayApi provideSmartAccessGatewayApi()
  {
    // Providers are queried in a fixed order, URL first and converter last. A null from any of
    // them is not checked here and is passed straight to the builder.
    $jacocoInit();
    Provider<String> localProvider1 = this.baseUrlProvider;
    $jacocoInit()[21] = true;
    // The URL is read again on every call, so a provider that returns different strings yields
    // APIs bound to different hosts.
    String str = localProvider1.get();
    Provider<OkHttpClient> localProvider2 = this.clientProvider;
    $jacocoInit()[22] = true;
    OkHttpClient localOkHttpClient = localProvider2.get();
    Provider<RxJavaCallAdapterFactory> localProvider3 = this.callAdapterFactoryProvider;
    $jacocoInit()[23] = true;
    RxJavaCallAdapterFactory localRxJavaCallAdapterFactory = localProvider3.get();
    Provider<RxJava2CallAdapterFactory> localProvider4 = this.rxJava2CallAdapterFactoryProvider;
    $jacocoInit()[24] = true;
    RxJava2CallAdapterFactory localRxJava2CallAdapterFactory = localProvider4.get();
    Provider<GsonConverterFactory> localProvider5 = this.converterFactoryProvider;
    $jacocoInit()[25] = true;
    GsonConverterFactory localGsonConverterFactory = localProvider5.get();
    $jacocoInit()[26] = true;
    ISmartAccessGatewayApi localISmartAccessGatewayApi1 = SmartAccessApiBuilder.buildSmartAccessApi(str, localOkHttpClient, localRxJavaCallAdapterFactory, localRxJava2CallAdapterFactory, localGsonConverterFactory);
    $jacocoInit()[27] = true;
    // Throws NullPointerException with this message if the builder returned null; otherwise the
    // same reference is returned.
    ISmartAccessGatewayApi localISmartAccessGatewayApi2 = Preconditions.checkNotNull(localISmartAccessGatewayApi1, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit()[28] = true;
    return localISmartAccessGatewayApi2;
  }
  
  // Coverage probes of this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      // 34 probe slots cover the indexes 0 to 33 set across this class.
      arrayOfBoolean = Offline.getProbes(4645613566444557060L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessNetworkModule_ProvidesSmartAccessGatewayApiFactory", 34);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
  
  /**
   * The fields hold providers rather than their values, so every get() asks all five providers
   * again.
   */
  private final Provider<GsonConverterFactory> converterFactoryProvider;
  private final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<String> baseUrlProvider;
  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
}
