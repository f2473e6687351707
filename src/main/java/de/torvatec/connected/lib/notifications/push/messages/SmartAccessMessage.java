/*
 * Holds the fields of a smart access push notification in final fields: a text message, a
 * notification model, and six strings for owner, slave, user slot id and type, vehicle model and
 * VIN. The constructor passes the message to the superclass and also keeps its own reference,
 * which getMessage returns. equals, hashCode and toString all read the same eight fields in the
 * same order. Two instances therefore compare equal and hash alike exactly when every field pair
 * is equal or both are null.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import de.torvatec.connected.lib.notifications.push.intents.NotificationModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a transfer object for smart access message push notifications.
 */
public final class SmartAccessMessage extends MessageTransferObject {
    /**
     * Any field may be null, since the constructor checks none of them; equals, hashCode and
     * toString all cope with null.
     */
    private final String message;
    private final NotificationModel notificationType;
    private final String ownerName;
    private final String slaveName;
    private final String userSlotId;
    private final String userSlotType;
    private final String vehicleModel;
    private final String vin;

    public SmartAccessMessage(String message, NotificationModel notificationType, String ownerName, String slaveName,
                              String userSlotId, String userSlotType, String vehicleModel, String vin) {
        super(message);
        this.message = message;
        this.notificationType = notificationType;
        this.ownerName = ownerName;
        this.slaveName = slaveName;
        this.userSlotId = userSlotId;
        this.userSlotType = userSlotType;
        this.vehicleModel = vehicleModel;
        this.vin = vin;
    }

    /**
     * Reads the field set in this class rather than going through the superclass.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public final NotificationModel getNotificationType() {
        return notificationType;
    }

    public final String getOwnerName() {
        return ownerName;
    }

    public final String getSlaveName() {
        return slaveName;
    }

    public final String getUserSlotId() {
        return userSlotId;
    }

    public final String getUserSlotType() {
        return userSlotType;
    }

    public final String getVehicleModel() {
        return vehicleModel;
    }

    public final String getVin() {
        return vin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SmartAccessMessage))
            return false;
        SmartAccessMessage that = (SmartAccessMessage) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a null field never throws. Fields are compared in declaration order, and the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(getMessage() , that.getMessage()))
            return false;
        if (!Intrinsics.areEqual(notificationType, that.notificationType))
            return false;
        if (!Intrinsics.areEqual(ownerName, that.ownerName))
            return false;
        if (!Intrinsics.areEqual(slaveName, that.slaveName))
            return false;
        if (!Intrinsics.areEqual(userSlotId, that.userSlotId))
            return false;
        if (!Intrinsics.areEqual(userSlotType, that.userSlotType))
            return false;
        if (!Intrinsics.areEqual(vehicleModel, that.vehicleModel))
            return false;
        return Intrinsics.areEqual(vin, that.vin);

    }

    @Override
    public int hashCode() {
        // Folds the fields as 31 * result + hash, using 0 for null, in the same order as equals,
        // so equal objects share a hash. For example, if only message is "a" (hash 97) and the
        // rest are null, the result is 97 multiplied by 31 seven times. The int wraps silently on
        // overflow, which hashing tolerates.
        int result = getMessage() != null ? getMessage().hashCode() : 0;
        result = 31 * result + (notificationType != null ? notificationType.hashCode() : 0);
        result = 31 * result + (ownerName != null ? ownerName.hashCode() : 0);
        result = 31 * result + (slaveName != null ? slaveName.hashCode() : 0);
        result = 31 * result + (userSlotId != null ? userSlotId.hashCode() : 0);
        result = 31 * result + (userSlotType != null ? userSlotType.hashCode() : 0);
        result = 31 * result + (vehicleModel != null ? vehicleModel.hashCode() : 0);
        result = 31 * result + (vin != null ? vin.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation, and the label before
        // the parenthesis is the fixed text shown here, not the class name.
        return "SmartAccessMessageTransferObject(" +
                "message=" + getMessage() +
                ", notificationType=" + notificationType +
                ", ownerName=" + ownerName +
                ", slaveName=" + slaveName +
                ", userSlotId=" + userSlotId +
                ", userSlotType=" + userSlotType +
                ", vehicleModel=" + vehicleModel +
                ", vin=" + vin +
                ")";
    }
}
