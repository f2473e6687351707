/*
 * Static factory methods that build the app's networking stack: gateway strings from resources,
 * certificate pins, an in-memory cookie jar, request logging, three OkHttp client variants, Gson
 * and the Rx adapters, and finally the Retrofit service interfaces. Only createGatewayApi,
 * createMapGatewayApi and createPublicGatewayApi call another method here (addSubscriptionKey).
 * Otherwise the parameter types chain the methods together: getSslUrls and getCertificates feed
 * createCertificatePinner, whose pinner, a Dispatcher from createTokenStore and the jar from
 * createCookieJar feed a client builder, and that client plus the adapter and converter factories
 * feed a create...Api method. The class keeps no state of its own, so cookies, the dispatcher or
 * the lock are shared only when the same instance is passed to several methods.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.auto_navi_places.IAutoNaviPlacesApi;
import de.torvatec.connected.lib.apis.driver.IDriverApi;
import de.torvatec.connected.lib.apis.follow_me.IFollowMeApi;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeFactory;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeParser;
import de.torvatec.connected.lib.apis.gateway.models.oauth.AuthRequestInterceptor;
import de.torvatec.connected.lib.apis.gateway.models.oauth.Base64Encoder;
import de.torvatec.connected.lib.apis.gateway.models.oauth.CredentialEncoder;
import de.torvatec.connected.lib.apis.gateway.models.oauth.GatewayRequestInterceptor;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshDelegate;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshListener;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshRequestStatus;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.IMigrationGcdmApi;
import de.torvatec.connected.lib.apis.google_places.IGooglePlacesApi;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.certificates.CertificateSource;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.network.DefaultHttpHeaderFactory;
import de.torvatec.connected.lib.common.network.HeaderAddingCallFactory;
import de.torvatec.connected.lib.common.network.HttpHeaderProvider;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRoleSerializer;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.subjects.Subject;

public class ApiServiceFactories {
    public ApiServiceFactories() {
    }

    public static List<X509Certificate> getCertificates(CertificateSource certificateSource) {
        return certificateSource.getCertificates();
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the returned array, so callers cannot add
     * or remove URLs through it.
     */
    public static List<String> getSslUrls(BaseApplication baseApplication) {
        return Arrays.asList(baseApplication.getSslUrls());
    }

    /**
     * Each of these three lookups throws Resources.NotFoundException if the string resource is
     * absent, so a missing value fails at creation time rather than on the first request.
     */
    public static String getGatewayApiKey(Resources resources) {
        return resources.getString(R.string.GATEWAY_API_KEY);
    }

    public static String getGatewayAppId(Resources resources) {
        return resources.getString(R.string.GATEWAY_APP_ID);
    }

    public static String getGatewayAppSecret(Resources resources) {
        return resources.getString(R.string.GATEWAY_APP_SECRET);
    }

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a forced-upgrade
     * response pushed before anyone subscribes is still seen by a later subscriber.
     */
    public static Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> createSubject() {
        return rx.subjects.BehaviorSubject.create();
    }

    /**
     * Registering both the RxJava 1 and RxJava 2 adapters lets interface methods return either
     * library's types; Retrofit asks the adapter factories in the order they were added.
     */
    public static IFollowMeApi createFollowMeApi(String baseUrl, OkHttpClient httpClient, RxJavaCallAdapterFactory rxAdapter, RxJava2CallAdapterFactory rx2Adapter, GsonConverterFactory gsonConverter) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addCallAdapterFactory(rxAdapter).addCallAdapterFactory(rx2Adapter).addConverterFactory(gsonConverter).build().create(IFollowMeApi.class);
    }

    public static IGatewayApi createGatewayApi(String baseUrl, OkHttpClient httpClient, String apiKey, RxJavaCallAdapterFactory rxAdapter, RxJava2CallAdapterFactory rx2Adapter, GsonConverterFactory gsonConverter) {
        // Retrofit's client() is shorthand for callFactory(), so the later callFactory() call
        // takes its place; the header-adding wrapper still delegates to the same httpClient, so
        // its pins, cookies and interceptors still apply.
        return new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).callFactory(addSubscriptionKey(httpClient, apiKey)).addCallAdapterFactory(rxAdapter).addCallAdapterFactory(rx2Adapter).addConverterFactory(gsonConverter).build().create(IGatewayApi.class);
    }

    public static IMapGatewayApi createMapGatewayApi(String baseUrl, OkHttpClient httpClient, String apiKey, RxJavaCallAdapterFactory rxAdapter, RxJava2CallAdapterFactory rx2Adapter, GsonConverterFactory gsonConverter) {
        // Only the wrapping call factory is given here, and it carries the subscription key header
        // on every request, as in createGatewayApi.
        return new Retrofit.Builder().baseUrl(baseUrl).callFactory(addSubscriptionKey(httpClient, apiKey)).addCallAdapterFactory(rxAdapter).addCallAdapterFactory(rx2Adapter).addConverterFactory(gsonConverter).build().create(IMapGatewayApi.class);
    }

    public static IPublicGatewayApi createPublicGatewayApi(String baseUrl, OkHttpClient httpClient, String apiKey, RxJavaCallAdapterFactory rxAdapter, RxJava2CallAdapterFactory rx2Adapter, GsonConverterFactory gsonConverter) {
        return new Retrofit.Builder().baseUrl(baseUrl).callFactory(addSubscriptionKey(httpClient, apiKey)).addCallAdapterFactory(rxAdapter).addCallAdapterFactory(rx2Adapter).addConverterFactory(gsonConverter).build().create(IPublicGatewayApi.class);
    }

    public static IDriverApi createDriverApi(String baseUrl, OkHttpClient httpClient, RxJava2CallAdapterFactory factory, GsonConverterFactory gsonConverter) {
        // Only the RxJava 2 adapter is registered, so interface methods here can return RxJava 2
        // types or a plain Call, but not RxJava 1 types.
        return new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addCallAdapterFactory(factory).addConverterFactory(gsonConverter).build().create(IDriverApi.class);
    }

    public static IMotoristApi createMotoristApi(String baseUrl, OkHttpClient httpClient, RxJava2CallAdapterFactory factory, GsonConverterFactory gsonConverter) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addCallAdapterFactory(factory).addConverterFactory(gsonConverter).build().create(IMotoristApi.class);
    }

    /**
     * Built the same way as createFollowMeApi, with both Rx adapters and no extra header; the next
     * three factories follow the same shape for their interfaces.
     */
    public static IGcdmApi createGcdmApi(String baseUrl, OkHttpClient httpClient, RxJavaCallAdapterFactory rxAdapter, RxJava2CallAdapterFactory rx2Adapter, GsonConverterFactory gsonConverter) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addCallAdapterFactory(rxAdapter).addCallAdapterFactory(rx2Adapter).addConverterFactory(gsonConverter).build().create(IGcdmApi.class);
    }

    public static IMigrationGcdmApi createMigrationGcdmApi(String baseUrl,
                                                           OkHttpClient httpClient,
                                                           RxJavaCallAdapterFactory rxAdapter,
                                                           RxJava2CallAdapterFactory rx2Adapter,
                                                           GsonConverterFactory gsonConverter) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addCallAdapterFactory(rxAdapter).addCallAdapterFactory(rx2Adapter).addConverterFactory(gsonConverter).build().create(IMigrationGcdmApi.class);
    }

    public static IGooglePlacesApi createGooglePlacesApi(String baseUrl,
                                                         OkHttpClient httpClient,
                                                         RxJavaCallAdapterFactory rxAdapter,
                                                         RxJava2CallAdapterFactory rx2Adapter,
                                                         GsonConverterFactory gsonConverter) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addCallAdapterFactory(rxAdapter).addCallAdapterFactory(rx2Adapter).addConverterFactory(gsonConverter).build().create(IGooglePlacesApi.class);
    }

    public static IAutoNaviPlacesApi createAutoNaviPlacesApi(String baseUrl,
                                                             OkHttpClient httpClient,
                                                             RxJavaCallAdapterFactory rxAdapter,
                                                             RxJava2CallAdapterFactory rx2Adapter,
                                                             GsonConverterFactory gsonConverter) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addCallAdapterFactory(rxAdapter).addCallAdapterFactory(rx2Adapter).addConverterFactory(gsonConverter).build().create(IAutoNaviPlacesApi.class);
    }

    public static ForcedUpgradeParser createGatewayModel() {
        return new ForcedUpgradeFactory();
    }

    public static CredentialEncoder createOauthModel() {
        return new Base64Encoder();
    }

    /**
     * Ties the credential encoder, API level and locale into one header provider;
     * createTokenRefresher and createOauthService both take a provider of this type.
     */
    public static HttpHeaderProvider createAuthHandler(BaseApplication application, CredentialEncoder credentialEncoder, ApiLevel apiLevel, LocaleProvider localeProvider) {
        return new DefaultHttpHeaderFactory(application, credentialEncoder, apiLevel, localeProvider);
    }

    /**
     * The level starts at NONE and becomes BODY only for debug builds, which logs the headers and
     * bodies of requests and responses. Release builds log nothing.
     */
    public static HttpLoggingInterceptor createLoggingInterceptor(BaseApplication application) {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        if (application.isDebug()) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        return loggingInterceptor;
    }

    /**
     * Cookies live only in memory and are grouped under url.host(). The concurrent map keeps
     * simultaneous calls from corrupting the map itself.
     */
    public static CookieJar createCookieJar() {
        return new CookieJar() {
            // Key is the host alone, so cookies stored for one host are never sent to a different
            // host, and scheme, port and path play no part in the lookup.
            private final ConcurrentHashMap<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                List<Cookie> cookiesForUrl = cookieStore.get(url.host());
                // With no list, or an empty one, stored for the host, the incoming list is stored
                // as it is, with no merge.
                if (cookiesForUrl != null && !cookiesForUrl.isEmpty()) {
                    // Merge with the stored cookies; an incoming cookie replaces stored ones of the same name
                    List<Cookie> cookieList = new ArrayList<>(cookiesForUrl);
                    for (Cookie updatedCookie : cookies) {
                        // Every stored cookie whose name matches, ignoring case, is removed.
                        // Incoming cookies already added to the copy are checked too, so within
                        // one response the last cookie of a name wins. Example: stored [a=1, b=2],
                        // incoming [A=3, a=4] gives [b=2, a=4].
                        for (Iterator<Cookie> iterator = cookieList.iterator(); iterator.hasNext(); ) {
                            Cookie oldCookie = iterator.next();
                            if (updatedCookie.name().equalsIgnoreCase(oldCookie.name())) {
                                iterator.remove();
                            }
                        }
                        cookieList.add(updatedCookie);
                    }
                    cookies = cookieList;
                }
                // The whole list for the host is replaced. Cookies are not checked for expiry here
                // or when loaded, so an expired cookie stays until a cookie of the same name
                // replaces it.
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                // An unknown host gets a new empty list, never null, as OkHttp expects from a
                // CookieJar.
                return cookies != null ? cookies : new ArrayList<>();
            }
        };
    }

    /**
     * Every URL is pinned to every certificate. Two hosts and three certificates give six pins, so
     * a connection to either host passes if its chain matches any of the three.
     */
    public static CertificatePinner createCertificatePinner(final List<String> urls, List<X509Certificate> certificates) {
        final CertificatePinner.Builder builder = new CertificatePinner.Builder();
        // With an empty URL or certificate list nothing is added, and the pinner that is built
        // checks nothing.
        for (String url : urls) {
            for (X509Certificate certificate : certificates) {
                // CertificatePinner.pin hashes the certificate's public key (a SHA-256 pin), so a
                // reissued certificate with the same key still matches.
                builder.add(url, CertificatePinner.pin(certificate));
            }
        }

        return builder.build();
    }

    public static OkHttpClient createHttpClient(HttpLoggingInterceptor loggingInterceptor, CookieJar cookieJar) {
        // Plain client with no pinning: OkHttp's silent retry on connection failure is off,
        // connecting may take up to 30 seconds, and a read timeout of 0 means reads never time
        // out, so a stalled response blocks until the call is cancelled.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .cookieJar(cookieJar)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .build();
    }

    public static OkHttpClient createHttpClientWithPinning(HttpLoggingInterceptor loggingInterceptor, CookieJar cookieJar, CertificatePinner pinner, okhttp3.Dispatcher sharedHttpComponent) {
        // Same settings as createHttpClient, plus pinning, an injected Dispatcher and no redirects
        // of any kind. A 3xx response is handed back to the caller as it is instead of being
        // followed, even to an https target.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .cookieJar(cookieJar)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .certificatePinner(pinner)
                .dispatcher(sharedHttpComponent)
                .followRedirects(false).followSslRedirects(false)
                .build();
    }

    public static OkHttpClient createOauthHttpClient(HttpLoggingInterceptor loggingInterceptor, AuthRequestInterceptor authRequestInterceptor, CookieJar cookieJar, CertificatePinner pinner, okhttp3.Dispatcher sharedHttpComponent) {
        // The auth interceptor is an application interceptor, so it runs once per call before the
        // network layer, and the logging network interceptor sees the headers it adds. Unlike
        // createHttpClientWithPinning, redirects keep OkHttp's default.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .cookieJar(cookieJar)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(authRequestInterceptor)
                .certificatePinner(pinner)
                .dispatcher(sharedHttpComponent)
                .build();
    }

    /**
     * Package-private, unlike the other factories, so only code in this package can obtain the
     * listener this way.
     */
    static TokenRefreshListener createTokenRefreshService(PreferenceStore preferenceStore, EventSender eventSender, EventsSource loginEvent) {
        return new TokenRefreshRequestStatus(preferenceStore, eventSender, loginEvent);
    }

    /**
     * A PublishRelay passes each refresh result only to current subscribers, replays nothing to
     * late ones, and never sends error or completion events.
     */
    public static com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult> createRelay() {
        return com.jakewharton.rxrelay2.PublishRelay.create();
    }

    /**
     * The lock is created by createLock and passed in, so whoever wires these methods decides
     * which token refreshes share it.
     */
    public static TokenProvider createTokenRefresher(Context context, HttpHeaderProvider headerProvider, com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult> refreshRelay, String mClientId, String mClientSecret, ReentrantLock reentrantLock) {
        return new TokenRefreshDelegate(context, headerProvider, refreshRelay, mClientId, mClientSecret, reentrantLock);
    }

    public static AuthRequestInterceptor createOauthService(TokenProvider tokenProvider, HttpHeaderProvider httpHeaderProvider, okhttp3.Dispatcher sharedHttpComponent, ForcedUpgradeParser iParser, UserProfile userProfile, Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> subject, com.jakewharton.rxrelay2.Relay<LoginRequest> loginRequestRelay, Resources resources) {
        // The flag is read once, when the interceptor is built; a changed resource value needs a
        // new interceptor.
        final boolean chargingStationQuicksearchAvailable = resources.getBoolean(R.bool.CHARGING_STATION_SEARCH_AVAILABLE);
        return new GatewayRequestInterceptor(tokenProvider, httpHeaderProvider, sharedHttpComponent, iParser, userProfile, subject, loginRequestRelay, chargingStationQuicksearchAvailable);
    }

    public static ReentrantLock createLock() {
        return new ReentrantLock();
    }

    /**
     * Each call returns a fresh Dispatcher, so clients share one only if the same returned
     * instance is passed to each of them.
     */
    public static okhttp3.Dispatcher createTokenStore() {
        return new okhttp3.Dispatcher();
    }

    public static RxJavaCallAdapterFactory createRxJavaAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    public static RxJava2CallAdapterFactory createRxJava2AdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    public static GsonConverterFactory createGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    public static Gson createGson(UserRoleSerializer userRoleSerializer, String datePattern) {
        // The serializer is registered for UserRole only. The date pattern is used both to write
        // and to read Date fields, so server dates must match it or parsing fails.
        return new GsonBuilder().registerTypeAdapter(UserRole.class, (Object) userRoleSerializer).setDateFormat(datePattern).create();
    }

    public static UserRoleSerializer createVehicleMapping() {
        return new UserRoleSerializer();
    }

    public static String getDateFormatPattern() {
        // Pattern in SimpleDateFormat syntax: date and time separated by a literal T, followed by
        // the zone offset; createGson takes it as datePattern.
        return "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
    }

    // Wraps the call factory so that every request carries the gateway subscription key header
    private static Call.Factory addSubscriptionKey(Call.Factory httpClient, String apiKey) {
        // The wrapper delegates each call to httpClient, so the three gateway factories that use
        // it keep the client's own timeouts and interceptors.
        HeaderAddingCallFactory callFactory = new HeaderAddingCallFactory(httpClient);
        callFactory.addHeader("ocp-apim-subscription-key", apiKey);
        return callFactory;
    }
}
