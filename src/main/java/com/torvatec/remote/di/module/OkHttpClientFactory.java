/*
 * Produces an OkHttpClient from NetworkModule.createOkHttpClient with no caching, so each get()
 * builds a new client with its own connection pool; RetrofitFactory pulls from it.
 */
package com.torvatec.remote.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    public OkHttpClientFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient();
    }

    /**
     * Null from the module becomes a NullPointerException here.
     */
    public OkHttpClient provideOkHttpClient() {
        return Preconditions.checkNotNull(
            module.createOkHttpClient(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link OkHttpClient}. */
    public static Factory<OkHttpClient> create(NetworkModule module) {
        return new OkHttpClientFactory(module);
    }
}
