/*
 * Builds the Retrofit-backed ISmartAccessGatewayApi from a base URL, an OkHttp client, two RxJava
 * call adapter factories and a Gson converter. Every call makes a new Retrofit instance and a new
 * API proxy, and nothing is cached.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.smart_access.ISmartAccessGatewayApi;

import okhttp3.OkHttpClient;

import org.jacoco.agent.rt.internal.Offline;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SmartAccessApiBuilder
{
  private static transient boolean[] $jacocoData = null;

  /**
   * Retrofit only accepts baseUrl if it is a valid HTTP URL whose path ends in a slash, and throws
   * IllegalArgumentException otherwise, so the injected string must keep that form.
   */
  public static ISmartAccessGatewayApi buildSmartAccessApi(String baseUrl, OkHttpClient okHttpClient, RxJavaCallAdapterFactory rxJavaCallAdapterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory, GsonConverterFactory gsonConverterFactory)
  {
    $jacocoInit();
    Retrofit.Builder localBuilder1 = new Retrofit.Builder();
    $jacocoInit()[1] = true;
    Retrofit.Builder localBuilder2 = localBuilder1.baseUrl(baseUrl);
    $jacocoInit()[2] = true;
    Retrofit.Builder localBuilder3 = localBuilder2.client(okHttpClient);
    $jacocoInit()[3] = true;
    // Call adapter factories are consulted in the order they are added. The RxJava 1 factory
    // therefore gets the first chance at each interface method's return type, and the RxJava 2
    // factory handles the types it declines.
    Retrofit.Builder localBuilder4 = localBuilder3.addCallAdapterFactory(rxJavaCallAdapterFactory);
    $jacocoInit()[4] = true;
    Retrofit.Builder localBuilder5 = localBuilder4.addCallAdapterFactory(rxJava2CallAdapterFactory);
    $jacocoInit()[5] = true;
    Retrofit.Builder localBuilder6 = localBuilder5.addConverterFactory(gsonConverterFactory);
    $jacocoInit()[6] = true;
    Retrofit localRetrofit = localBuilder6.build();
    $jacocoInit()[7] = true;
    // create returns a proxy that turns calls on the interface's annotated methods into HTTP
    // requests sent through the client set above.
    ISmartAccessGatewayApi localISmartAccessGatewayApi = localRetrofit.create(ISmartAccessGatewayApi.class);
    $jacocoInit()[8] = true;
    return localISmartAccessGatewayApi;
  }
  
  // Coverage probes of this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = Offline.getProbes(230447145280798081L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessNetworkModule", 9);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
