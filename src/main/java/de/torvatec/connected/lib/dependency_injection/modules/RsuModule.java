/*
 * Builds the remote software update objects, where each method creates one concrete class from the
 * collaborators it receives and returns it as an interface or base type. The methods keep no
 * state. The dependency graph chains their results: a request storage feeds the storage facade,
 * the status client and a storage feed the request repository, and a request source with a
 * download starter feeds the service. Only the repository method reads a value of its own, a
 * boolean from Android resources.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.app.DownloadManager;
import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.rsu.IRsuApi;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.remote_software_update.api.RsuApiClient;
import de.torvatec.connected.lib.remote_software_update.api.RsuStatusClient;
import de.torvatec.connected.lib.remote_software_update.download.DownloadStarter;
import de.torvatec.connected.lib.remote_software_update.download.RsuDownloadManager;
import de.torvatec.connected.lib.remote_software_update.models.factories.DownloadRequestFactory;
import de.torvatec.connected.lib.remote_software_update.models.factories.RsuRequestFactory;
import de.torvatec.connected.lib.remote_software_update.models.factories.RsuDownloadRequestFactory;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuRequestStorage2;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuRequestStorage;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuStorage;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuStorageFacade;
import de.torvatec.connected.lib.remote_software_update.provider.RsuRequestRepository;
import de.torvatec.connected.lib.remote_software_update.provider.RsuRequestSource;
import de.torvatec.connected.lib.remote_software_update.services.RsuService;
import de.torvatec.connected.lib.remote_software_update.services.RsuServiceApi;
import de.torvatec.connected.lib.settings.services.RemoteSoftwareUpdateSettingsStore;
import de.torvatec.connected.lib.settings.services.RemoteSoftwareUpdateSettingsStorage;

import java.io.File;

public final class RsuModule {

    public RsuRequestFactory providesRsuRequestFactory() {

        return new RsuRequestFactory();
    }

    public DownloadRequestFactory providesDownloadRequestFactory() {

        return new RsuDownloadRequestFactory();
    }

    public RemoteSoftwareUpdateSettingsStore providesRemoteSoftwareUpdateSettingsService(PreferenceStore sharedPreferencesWrapper, Resources resources) {

        return new RemoteSoftwareUpdateSettingsStorage(sharedPreferencesWrapper, resources);
    }

    public RsuStorageFacade createRsuStorageFacade(RsuRequestStorage rsuRequestStorage) {

        return new RsuStorageFacade(rsuRequestStorage);
    }

    /**
     * The storage is bound to the given file, so whichever file the caller supplies decides where
     * request data lives.
     */
    public RsuRequestStorage createRsuRequestStorage(File file) {

        return new RsuRequestStorage2(file);
    }

    /**
     * The gateway API key arrives as a plain String and is handed to the client unchanged.
     */
    public RsuStatusClient providesRsuApiClient(IRsuApi rsuApi, String gatewayApiKey) {

        return new RsuApiClient(rsuApi, gatewayApiKey);
    }

    public DownloadStarter providesRsuDownloadManager(DownloadManager androidDownloadManager, DownloadRequestFactory downloadRequestFactory, RsuStorage rsuStorageFacade) {

        return new RsuDownloadManager(androidDownloadManager, downloadRequestFactory, rsuStorageFacade);
    }

    /**
     * The flag is read from resources on every call, and the repository gets a primitive copy, so
     * a repository that already exists keeps the value it was built with.
     */
    public RsuRequestRepository createRsuRequestRepository(RsuRequestFactory requestFactory, RsuStatusClient rsuApiClient, RsuStorage rsuStorageFacade, Resources resources) {

        // Resource flag: trigger the status call even when no notification was received
        boolean triggerRsuWithoutNotification = resources.getBoolean(R.bool.REMOTE_SOFTWARE_UPDATE_TRIGGER_STATUS_CALL_WITHOUT_NOTIFICATION);
        return new RsuRequestRepository(requestFactory, rsuApiClient, rsuStorageFacade, triggerRsuWithoutNotification);
    }

    /**
     * Takes the interface types RsuRequestSource and DownloadStarter, so any implementations bound
     * for them in the graph can be swapped in here.
     */
    public RsuService createRsuDownloadService(RsuRequestSource rsuRequestRepository, DownloadStarter downloadManager) {

        return new RsuService(rsuRequestRepository, downloadManager);
    }
}
