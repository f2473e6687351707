package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.app_upgrade.views.AppUpgradeFragment;

/**
 * Interface that contains all method to which the contained fragments and activities
 * can be injected.
 */
public interface ModuleInjector {

    /**
     * AppUpgradeFragment is the only type injectable through this injector.
     */
    void inject(AppUpgradeFragment appUpgradeFragment);

}
