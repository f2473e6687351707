/*
 * Produces a Retrofit instance by pulling an OkHttpClient from its provider and passing it to
 * NetworkModule.createRetrofit. Neither this factory nor the client provider caches, so each get()
 * builds both a new client and a new Retrofit.
 */
package com.torvatec.remote.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClient;

    public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClient) {
        assert module != null;
        this.module = module;
        assert okHttpClient != null;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit();
    }

    /**
     * A null result from the module is rejected with NullPointerException.
     */
    public Retrofit provideRetrofit() {
        return Preconditions.checkNotNull(
            module.createRetrofit(okHttpClient.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link Retrofit}. */
    public static Factory<Retrofit> create(NetworkModule module,
        Provider<OkHttpClient> okHttpClient) {
        return new RetrofitFactory(module, okHttpClient);
    }
}
