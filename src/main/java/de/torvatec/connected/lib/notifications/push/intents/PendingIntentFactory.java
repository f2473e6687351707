/*
 * Contract for building the PendingIntents behind notification actions: a drawer entry, activation
 * and details screens split by master VIN or slave slot id, a TAN screen, and an overview screen.
 */
package de.torvatec.connected.lib.notifications.push.intents;

import android.app.PendingIntent;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;

public interface PendingIntentFactory {

    PendingIntent getDrawerIntent();

    /**
     * The combined variants take both ids and the slot type, which decides the id used.
     */
    PendingIntent createActivationIntent(String vehicleVin, String userSlotId, UserSlot.UserSlotType userSlotType);

    PendingIntent createActivationIntentForSlave(String userSlotId);

    PendingIntent createActivationIntentForMaster(String vehicleVin);

    PendingIntent createDetailsIntent(String vehicleVin, String userSlotId, UserSlot.UserSlotType userSlotType);

    PendingIntent createDetailsIntentForMaster(String vehicleVin);

    PendingIntent createDetailsIntentForSlave(String userSlotId);

    PendingIntent createSendTanIntent(String vehicleVin);

    PendingIntent createOverviewIntent();

}
