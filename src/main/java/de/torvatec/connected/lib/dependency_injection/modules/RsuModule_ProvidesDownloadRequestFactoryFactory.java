/*
 * Dagger factory that supplies a DownloadRequestFactory by delegating to
 * RsuModule.providesDownloadRequestFactory. That module method always creates a new
 * RsuDownloadRequestFactory, so each get() returns a fresh instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.remote_software_update.models.factories.DownloadRequestFactory;

public final class RsuModule_ProvidesDownloadRequestFactoryFactory implements Factory<DownloadRequestFactory> {

    private final RsuModule module;

    public RsuModule_ProvidesDownloadRequestFactoryFactory(RsuModule module) {

        // Java checks this assert only when assertions are enabled; otherwise a null module shows
        // up later as a NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    public static Factory<DownloadRequestFactory> create(RsuModule module) {

        RsuModule_ProvidesDownloadRequestFactoryFactory factory = new RsuModule_ProvidesDownloadRequestFactoryFactory(module);
        return factory;
    }

    @Override
    public DownloadRequestFactory get() {

        DownloadRequestFactory downloadRequestFactory = provideDownloadRequestFactory();
        return downloadRequestFactory;
    }

    public DownloadRequestFactory provideDownloadRequestFactory() {

        RsuModule rsuModule = this.module;
        DownloadRequestFactory downloadRequestFactory = rsuModule.providesDownloadRequestFactory();
        // Dagger's check throws NullPointerException with this message if the module ever returns
        // null.
        downloadRequestFactory = Preconditions.checkNotNull(downloadRequestFactory, "Cannot return null from a non-@Nullable @Provides method");
        return downloadRequestFactory;
    }
}
