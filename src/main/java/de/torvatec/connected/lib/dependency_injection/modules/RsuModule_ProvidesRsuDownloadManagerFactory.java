/*
 * Dagger factory for the DownloadStarter used to begin software update downloads. It keeps the
 * module and three providers: the Android DownloadManager, a DownloadRequestFactory and an
 * RsuStorage. Each get() fetches all three and hands them to RsuModule.providesRsuDownloadManager,
 * which always constructs a new RsuDownloadManager. As a result, every call yields a separate
 * download starter that shares whatever instances those providers return.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.remote_software_update.download.DownloadStarter;
import de.torvatec.connected.lib.remote_software_update.models.factories.DownloadRequestFactory;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuStorage;

import javax.inject.Provider;

public final class RsuModule_ProvidesRsuDownloadManagerFactory implements Factory<DownloadStarter> {

    private final RsuModule module;
    private final Provider<DownloadManager> downloadManagerProvider;
    private final Provider<DownloadRequestFactory> requestFactoryProvider;
    private final Provider<RsuStorage> storageProvider;

    /**
     * Each assert runs only when assertions are enabled; without them, a null provider is stored
     * and fails on the first get().
     */
    public RsuModule_ProvidesRsuDownloadManagerFactory(RsuModule module, Provider<DownloadManager> downloadManagerProvider, Provider<DownloadRequestFactory> requestFactoryProvider, Provider<RsuStorage> storageProvider)
    {
        assert module != null;
        this.module = module;
        assert downloadManagerProvider != null;
        this.downloadManagerProvider = downloadManagerProvider;
        assert requestFactoryProvider != null;
        this.requestFactoryProvider = requestFactoryProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
    }

    public static Factory<DownloadStarter> create(RsuModule module, Provider<DownloadManager> downloadManagerProvider, Provider<DownloadRequestFactory> requestFactoryProvider, Provider<RsuStorage> storageProvider)
    {
        RsuModule_ProvidesRsuDownloadManagerFactory factory = new RsuModule_ProvidesRsuDownloadManagerFactory(module, downloadManagerProvider, requestFactoryProvider, storageProvider);
        return factory;
    }

    @Override
    public DownloadStarter get()
    {
        DownloadStarter downloadStarter = provideRsuDownloadManager();
        return downloadStarter;
    }

    /**
     * Dependencies are resolved in this order: download manager, request factory, storage. The
     * first provider that throws aborts the build before the module is called.
     */
    public DownloadStarter provideRsuDownloadManager()
    {
        RsuModule rsuModule = this.module;
        Provider<DownloadManager> managerProvider = this.downloadManagerProvider;
        DownloadManager downloadManager = managerProvider.get();
        DownloadRequestFactory downloadRequestFactory = this.requestFactoryProvider.get();
        RsuStorage rsuStorage = this.storageProvider.get();
        DownloadStarter downloadStarter = rsuModule.providesRsuDownloadManager(downloadManager, downloadRequestFactory, rsuStorage);
        // Dagger throws NullPointerException with this message if the module ever returns null.
        downloadStarter = Preconditions.checkNotNull(downloadStarter, "Cannot return null from a non-@Nullable @Provides method");
        return downloadStarter;
    }
}
