/*
 * Exposes the upgrade check as a single-value stream carrying the upgrade url.
 */
package de.torvatec.connected.lib.app_upgrade.view_models;

import io.reactivex.Single;

public interface AppUpgradeViewModel {

    Single<String> shouldShowUpgradeDialog();
}
