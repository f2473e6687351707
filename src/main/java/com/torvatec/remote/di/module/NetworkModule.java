/*
 * Builds the HTTP stack and the repository objects that the factories in this package ask for.
 * createOkHttpClient configures a client with request logging, fixed timeouts, optional
 * certificate pins for the base URL's host and optional caller interceptors. createRetrofit puts
 * that client behind the base URL with Gson conversion and RxJava 2 call adapters. The
 * create*Repository methods each wrap the service they are given in a concrete implementation, and
 * createConnectionService returns a default dealer-info factory. The module keeps no built
 * objects, so every call returns a new instance.
 */
package com.torvatec.remote.di.module;

import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.apis.chargingstations.ChargingStationService;
import com.torvatec.remote.remoteCommunication.apis.mapping.MappingService;
import com.torvatec.remote.remoteCommunication.apis.vehicle.VehicleRemoteRepository;
import com.torvatec.remote.remoteCommunication.model.factory.DealerInfoFactory;
import com.torvatec.remote.remoteCommunication.model.factory.DefaultDealerInfoFactory;
import com.torvatec.remote.remoteCommunication.impl.ChargingStationRepository;
import com.torvatec.remote.remoteCommunication.impl.ChargingStationRepositoryImpl;
import com.torvatec.remote.remoteCommunication.impl.MappingRepository;
import com.torvatec.remote.remoteCommunication.impl.MappingRepositoryImpl;
import com.torvatec.remote.remoteCommunication.impl.RemoteApi;
import com.torvatec.remote.remoteCommunication.impl.VehicleRemoteApiImpl;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    /**
     * Used both as the Retrofit base URL and as the source of the host name that certificate pins
     * are bound to.
     */
    private String baseUrl;
    /**
     * May be null; when present, these run after the logging interceptor, in list order.
     */
    List<? extends Interceptor> interceptors;
    List<X509Certificate> certificates;
    /**
     * Private and without setters here, so the client gets 15 seconds to connect and 30 to read
     * and write unless a subclass overrides the getters.
     */
    private int connectTimeoutSeconds = 15;
    private int readTimeoutSeconds = 30;
    private int writeTimeoutSeconds = 30;

    public NetworkModule(String baseUrl, @Nullable List<? extends Interceptor> interceptors,
        @Nullable List<X509Certificate> certificates) {
        this.baseUrl = baseUrl;
        this.interceptors = interceptors;
        this.certificates = certificates;
    }

    RemoteApi createVehicleRepository(VehicleRemoteRepository vehicleService) {
        return new VehicleRemoteApiImpl(vehicleService);
    }

    MappingRepository createMappingRepository(MappingService mappingService) {
        return new MappingRepositoryImpl(mappingService);
    }

    ChargingStationRepository createChargingStationRepository(ChargingStationService chargingStationService) {
        return new ChargingStationRepositoryImpl(chargingStationService);
    }

    OkHttpClient createOkHttpClient() {
        final HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor();
        // BASIC logs the request method and URL and the response code, size and time, without
        // headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // The logging interceptor is added first, so it is the outermost application interceptor
        // and sees requests before the caller's interceptors change them.
        final OkHttpClient.Builder client = new OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(getConnectTimeoutSeconds(), TimeUnit.SECONDS)
            .readTimeout(getReadTimeoutSeconds(), TimeUnit.SECONDS)
            .writeTimeout(getWriteTimeoutSeconds(), TimeUnit.SECONDS);
        // Pinning is set up only for a non-null, non-empty list; otherwise no pinner is installed.
        if (certificates != null && certificates.size() > 0) {
            final CertificatePinner.Builder pinSpecs = new CertificatePinner.Builder();
            for (final X509Certificate certificate : certificates) {
                // Pins are registered for the host name of the base URL
                pinSpecs.add(HttpUrl.parse(baseUrl).host(), CertificatePinner.pin(certificate));
            }
            final CertificatePinner certificatePinner = pinSpecs.build();
            client.certificatePinner(certificatePinner);
        }
        if (interceptors != null) {
            // Builder.interceptors() is the builder's live list, so adding to it registers the
            // interceptors.
            client.interceptors().addAll(interceptors);
        }
        return client.build();
    }

    /**
     * Retrofit requires the base URL to end in '/' and throws IllegalArgumentException otherwise;
     * responses are converted with a default Gson instance, and service methods may return RxJava
     * 2 types.
     */
    Retrofit createRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build();
    }

    DealerInfoFactory createConnectionService() {
        return new DefaultDealerInfoFactory();
    }

    public int getConnectTimeoutSeconds() {
        return connectTimeoutSeconds;
    }

    public int getReadTimeoutSeconds() {
        return readTimeoutSeconds;
    }

    public int getWriteTimeoutSeconds() {
        return writeTimeoutSeconds;
    }
}
