/*
 * Lets callers set a vehicle picture, fill invitation texts and push status changes to an
 * activation view.
 */
package de.torvatec.connected.lib.smartaccess.widgets;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus;

import java.io.File;

public interface SmartAccessSlaveView {
    void setVehicleImage(File imageFile);

    void showInvitation(String vehicleModel, String additionalInformation, String slotStatus, String validUntil);

    void updateStatus(SmartAccessStatus status);
}
