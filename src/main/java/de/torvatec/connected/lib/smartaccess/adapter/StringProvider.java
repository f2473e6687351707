/*
 * Supplies display text for vehicles, service packages and user slots, including date and
 * permission formatting; of these, the shared slot list calls only getStatusText, once for each
 * row it binds.
 */
package de.torvatec.connected.lib.smartaccess.adapter;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle.ServicePackageType;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotStatus;

import java.util.Date;

public interface StringProvider {
    String getInfoText(ServicePackageType type);

    String getInfoSummary(SmartAccessVehicle vehicle);

    String getStatusText(UserSlotStatus status);

    String getSlotLabel(UserSlot slot);

    String formatDate(Date date);

    /**
     * timestamp is a boxed Long and may be null, so implementations need text for that case.
     */
    String formatPermission(boolean active, Long timestamp);

    String getInfoAction(SmartAccessVehicle vehicle);

    String getSlotAction(UserSlot slot);
}
