/*
 * Builds the list of settings entries to show. It starts from every SettingOption constant in
 * declaration order and drops each entry whose feature is switched off or not supported by the
 * platform level. The two feature flags are fixed at construction, and each call returns a new
 * mutable list.
 */
package de.torvatec.connected.lib.settings.services;

import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.settings.models.SettingOption;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Service for requesting settings items.
 */
public class SettingsService implements SettingsItemsProvider {

    private ApiLevel capabilities;
    private boolean benderEnabled;
    private boolean remoteSoftwareUpdateEnabled;

    /**
     * Creates a new instance of type {@link SettingsService}.
     *
     * @param capabilities apiLevel.
     * @param benderEnabled isBenderEnabled
     * @param remoteSoftwareUpdateEnabled isRemoteSoftwareUpdateEnabled
     */
    public SettingsService(ApiLevel capabilities, boolean benderEnabled, boolean remoteSoftwareUpdateEnabled) {
        this.capabilities = capabilities;
        this.benderEnabled = benderEnabled;
        this.remoteSoftwareUpdateEnabled = remoteSoftwareUpdateEnabled;
    }

    @Override
    public List<SettingOption> getSettingsItems() {
        // The constants are copied into a LinkedList because the list from Arrays.asList cannot
        // shrink, and remove on it would throw.
        List<SettingOption> settings = new LinkedList<>(Arrays.asList(SettingOption.values()));
        if (!benderEnabled) {
            settings.remove(SettingOption.BENDER);
        }

        if (!capabilities.isAtLeastMarshmallow()) {
            settings.remove(SettingOption.PERMISSIONS);
        }

        if (!remoteSoftwareUpdateEnabled) {
            settings.remove(SettingOption.REMOTE_SOFTWARE_UPDATE);
        }

        return settings;
    }
}
