/*
 * Holds one user slot as an immutable value, which the nested factory builds field by field from a
 * gateway slot response. SmartAccessVehicle's factory uses it for the master slot and for each
 * slave slot. Nothing is validated or defaulted, so any field the response leaves null stays null
 * here. It is Serializable because a serializable SmartAccessVehicle holds it as a field.
 */
package de.torvatec.connected.lib.smartaccess.models;

import de.torvatec.connected.lib.apis.gateway.smart_access.network.UserSlotNetworkResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One user slot of a service package: the master slot of the vehicle's owner or a slave slot shared
 * with a friend, with the state of the digital key on the device that holds it.
 */
public final class UserSlot implements Serializable {
    private final String userSlotId;
    private final String servicePackageId;
    private final String vin;
    private final String vehicleModel;
    /**
     * Read from the response's vehicle owner user name, whereas the name field holds the slot user
     * name.
     */
    private final String ownerName;
    private final Date expiryDate;
    private final String name;
    private final UserSlotStatus status;
    private final UserSlotType type;
    /**
     * This field and the three after it, like status, are read from the response's current-device
     * getters.
     */
    private final String deviceName;
    private final String seId;
    private final String transponderId;
    private final Date activationDate;
    private final String activationTan;

    /**
     * The parameter called model is stored as vehicleModel. All arguments, the Dates included, are
     * stored as given, without copying.
     */
    public UserSlot(String userSlotId, String servicePackageId, String vin, String model, String ownerName,
                    Date expiryDate, String name, UserSlotStatus status, UserSlotType type, String deviceName,
                    String seId, String transponderId, Date activationDate, String activationTan) {
        this.userSlotId = userSlotId;
        this.servicePackageId = servicePackageId;
        this.vin = vin;
        this.vehicleModel = model;
        this.ownerName = ownerName;
        this.expiryDate = expiryDate;
        this.name = name;
        this.status = status;
        this.type = type;
        this.deviceName = deviceName;
        this.seId = seId;
        this.transponderId = transponderId;
        this.activationDate = activationDate;
        this.activationTan = activationTan;
    }

    public String getUserSlotId() {
        return userSlotId;
    }

    public String getServicePackageId() {
        return servicePackageId;
    }

    public String getVin() {
        return vin;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getName() {
        return name;
    }

    public UserSlotStatus getStatus() {
        return status;
    }

    public UserSlotType getType() {
        return type;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSeId() {
        return seId;
    }

    public String getTransponderId() {
        return transponderId;
    }

    public Date getActivationDate() {
        return activationDate;
    }

    public String getActivationTan() {
        return activationTan;
    }

    /** The state of the digital key in a slot, as the gateway reports it. */
    public enum UserSlotStatus {
        CREATED,
        WAIT_FOR_ACCEPT,
        WAIT_FOR_PERMISSION_ACTIVATION,
        WAIT_FOR_KEY_INSTALLATION,
        PERMISSION_ACTIVE,
        PERMISSION_DEACTIVATED,
        PREPARATION_ERROR
    }

    public enum UserSlotType {
        MASTER,
        SLAVE
    }

    /** Builds user slots from the gateway's responses. */
    public static final class UserSlotFactory {

        public UserSlot fromNetworkResponse(UserSlotNetworkResponse response) {
            // The argument order must match the constructor's parameter order exactly, because
            // most parameters are Strings and swapping two of them would still compile. For
            // example, the slot user name goes to name and the vehicle owner user name goes to
            // ownerName.
            return new UserSlot(response.getUserSlotId(), response.getServicePackageId(), response.getVin(),
                    response.getModel(), response.getVehicleOwnerUserName(), response.getExpiryDate(),
                    response.getSlotUserName(), response.getCurrentDeviceStatus(), response.getSlotType(),
                    response.getCurrentDeviceName(), response.getCurrentSeId(), response.getCurrentTransponderId(),
                    response.getCurrentActivationDate(), response.getActivationTan());
        }

        public List<UserSlot> fromNetworkResponses(List<UserSlotNetworkResponse> responses) {
            // Keeps the responses' order. A null list or a null element throws
            // NullPointerException, and an empty list gives an empty ArrayList.
            List<UserSlot> userSlots = new ArrayList<>();
            for (UserSlotNetworkResponse response : responses) {
                userSlots.add(fromNetworkResponse(response));
            }
            return userSlots;
        }
    }
}
