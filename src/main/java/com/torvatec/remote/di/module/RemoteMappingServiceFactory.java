/*
 * Produces the IRemoteMappingService by pulling a Retrofit instance from its provider and giving
 * it to the mapping module. Since the Retrofit provider it receives does not cache, every get()
 * here also causes a new Retrofit and a new OkHttpClient to be built.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.mapping.IRemoteMappingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteMappingServiceFactory implements Factory<IRemoteMappingService> {
    private final MappingModule module;
    private final Provider<Retrofit> retrofit;

    public RemoteMappingServiceFactory(MappingModule module,
        Provider<Retrofit> retrofit) {
        assert module != null;
        this.module = module;
        assert retrofit != null;
        this.retrofit = retrofit;
    }

    @Override
    public IRemoteMappingService get() {
        return provideRemoteMappingService();

    }

    /**
     * A null from the module is rejected with NullPointerException at this point.
     */
    public IRemoteMappingService provideRemoteMappingService() {
        return Preconditions.checkNotNull(
            module.createRemoteMappingService(retrofit.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link IRemoteMappingService}. */
    public static Factory<IRemoteMappingService> create(MappingModule module,
        Provider<Retrofit> retrofit) {
        return new RemoteMappingServiceFactory(module, retrofit);
    }
}
