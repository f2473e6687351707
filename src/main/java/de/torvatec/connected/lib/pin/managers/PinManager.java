package de.torvatec.connected.lib.pin.managers;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.pin.persistance.PinStorage;
import de.torvatec.connected.lib.pin.views.ManagePinActivity;

/**
 * The app's PIN lock: the AppLockManager, with ManagePinActivity as its lock screen, that the
 * application and the PIN screens share.
 */
public class PinManager extends AppLockManager<ManagePinActivity> {

    public PinManager(PinStorage pinStorage, EventSender pinEventTracker, Integer lockTimeout) {
        super(pinStorage, pinEventTracker, lockTimeout);
    }
}
