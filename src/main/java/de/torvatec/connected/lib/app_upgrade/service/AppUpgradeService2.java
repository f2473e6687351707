package de.torvatec.connected.lib.app_upgrade.service;

import de.torvatec.connected.lib.apis.gateway.models.app_upgrade.AppUpgradeInfo;

import io.reactivex.Single;

/**
 * Service to fetch the app upgrade information from the gateway.
 */

public interface AppUpgradeService2 {

    /**
     * Emits one AppUpgradeInfo or an error; the caller reads only its url.
     */
    Single<AppUpgradeInfo> fetchAppUpgrade();

}
