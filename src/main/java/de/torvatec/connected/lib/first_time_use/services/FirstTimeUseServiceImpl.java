/*
 * Decides whether the first-time-use flow must run, combining the device API level from ApiLevel
 * with the stored permission-selection flag.
 */
package de.torvatec.connected.lib.first_time_use.services;

import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;

/**
 * Implementation of {@link FirstTimeUseService}.
 */
public class FirstTimeUseServiceImpl implements FirstTimeUseService {

    private FirstTimeUseStorage storage;
    private ApiLevel connectivity;

    public FirstTimeUseServiceImpl(FirstTimeUseStorage storage, ApiLevel connectivity) {
        this.storage = storage;
        this.connectivity = connectivity;
    }

    @Override
    public boolean isFirstTimeUseNeeded() {
        // Below Marshmallow the answer is always false whatever is stored; from Marshmallow on, a
        // stored false gives true and a stored true gives false.
        return connectivity.isAtLeastMarshmallow() && !hasSelectedPermissions();
    }

    private boolean hasSelectedPermissions() {
        return storage.hasSelectedPermissions();
    }
}
