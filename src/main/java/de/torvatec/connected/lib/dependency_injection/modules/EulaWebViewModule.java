package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.eula.view_models.EulaWebViewContract;
import de.torvatec.connected.lib.eula.view_models.EulaWebViewModel;

/**
 * Module for the Eula web view model.
 */
public class EulaWebViewModule {

    /**
     * Creates an instance of EulaWebViewContract.
     *
     * @param storage   the storage
     * @param resources the resources
     * @return the EulaWebViewModel
     */
    public EulaWebViewContract createEulaWebViewModel(EulaStorage storage, Resources resources) {
        // Builds a new view model on every call; nothing is cached here, and the factory rejects a
        // null result.
        return new EulaWebViewModel(storage, resources);
    }
}
