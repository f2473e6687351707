/*
 * Turns the gateway's Smart Access vehicle response into an immutable value: the nested factory
 * reads the response, converts its master and slave slots through a UserSlot factory, and hands
 * everything to the constructor. Callers then only read the getters and the two derived checks,
 * isMaster and isExpirationVisible. Because the class is Serializable, every field it keeps, the
 * slots included, has to stay serializable.
 */
package de.torvatec.connected.lib.smartaccess.models;

import de.torvatec.connected.lib.apis.gateway.smart_access.network.SmartAccessVehicleNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.smart_access.network.UserSlotNetworkResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A vehicle of the user with its Smart Access service package: the package's type and dates, the
 * owner's own (master) slot and the slots shared with friends.
 */
public final class SmartAccessVehicle implements Serializable {
    private final String servicePackageId;
    private final String vin;
    private final String model;
    private final ServicePackageType servicePackageType;
    /**
     * Both Dates are kept as the objects passed in, and the getters return those same instances,
     * so a caller that mutates one changes this vehicle too.
     */
    private final Date expiryDate;
    private final Date purchaseDate;
    private final UserSlot masterSlot;
    /**
     * Stored as the reference passed in, not copied. From the factory it is an ArrayList or the
     * immutable Collections.emptyList(), never null, but a direct constructor call may pass null.
     */
    private final List<UserSlot> sharedSlots;
    /**
     * Filled from the response's possible slave slots count. Because it is boxed, check it for
     * null before any arithmetic, or unboxing throws.
     */
    private final Integer slotLimit;
    private final boolean hasServicePackage;
    private final boolean packageAssigned;
    private final boolean dealerAuthorized;

    public SmartAccessVehicle(String servicePackageId, String vin, String model, ServicePackageType servicePackageType,
                              Date expiryDate, Date purchaseDate, UserSlot masterSlot, List<UserSlot> sharedSlots,
                              Integer slotLimit, boolean hasServicePackage, boolean packageAssigned,
                              boolean dealerAuthorized) {
        this.servicePackageId = servicePackageId;
        this.vin = vin;
        this.model = model;
        this.servicePackageType = servicePackageType;
        this.expiryDate = expiryDate;
        this.purchaseDate = purchaseDate;
        this.masterSlot = masterSlot;
        this.sharedSlots = sharedSlots;
        this.slotLimit = slotLimit;
        this.hasServicePackage = hasServicePackage;
        this.packageAssigned = packageAssigned;
        this.dealerAuthorized = dealerAuthorized;
    }

    public String getServicePackageId() {
        return servicePackageId;
    }

    public String getVin() {
        return vin;
    }

    public String getModel() {
        return model;
    }

    public ServicePackageType getServicePackageType() {
        return servicePackageType;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    /** The owner's own slot, null while no key was set up for the package. */
    public UserSlot getMasterSlot() {
        return masterSlot;
    }

    public List<UserSlot> getSharedSlots() {
        return sharedSlots;
    }

    /** How many slots the package can share with friends; null when the gateway gives no limit. */
    public Integer getSlotLimit() {
        return slotLimit;
    }

    public boolean hasServicePackage() {
        return hasServicePackage;
    }

    public boolean isPackageAssigned() {
        return packageAssigned;
    }

    public boolean isDealerAuthorized() {
        return dealerAuthorized;
    }

    /** The user owns a service package for this vehicle, so a master key can be set up for it. */
    public boolean isMaster() {
        // Returns the same value as hasServicePackage(); packageAssigned and dealerAuthorized play
        // no part in it.
        return hasServicePackage;
    }

    /**
     * False when there is no package or the expiry date is null, so a caller that sees true can
     * format getExpiryDate() without a null check. For example, a package with a null expiry gives
     * false.
     */
    public boolean isExpirationVisible() {
        return hasServicePackage && expiryDate != null;
    }

    public enum ServicePackageType {
        ACTIVATION,
        BASIC,
        PRO
    }

    /** Builds the vehicles from the gateway's responses, their slots through a {@link UserSlot.UserSlotFactory}. */
    public static final class SmartAccessVehicleFactory {
        /**
         * A stateless helper, created once per vehicle factory and reused for every response it
         * converts.
         */
        private final UserSlot.UserSlotFactory userSlotFactory = new UserSlot.UserSlotFactory();

        public SmartAccessVehicle fromNetworkResponse(SmartAccessVehicleNetworkResponse response) {
            // A missing master slot stays null, while a missing slave slot list becomes an empty
            // list, so getSharedSlots() on a vehicle built here is never null.
            UserSlotNetworkResponse masterSlot = response.getMasterSlot();
            List<UserSlotNetworkResponse> slaveSlots = response.getSlaveSlots();
            return new SmartAccessVehicle(response.getServicePackageId(), response.getVin(), response.getModel(),
                    response.getServicePackageType(), response.getExpiryDate(), response.getPurchaseDate(),
                    masterSlot != null ? userSlotFactory.fromNetworkResponse(masterSlot) : null,
                    slaveSlots != null ? userSlotFactory.fromNetworkResponses(slaveSlots)
                            : Collections.<UserSlot>emptyList(),
                    response.getPossibleSlaveSlots(), response.hasServicePackage(), response.isPackageAssigned(),
                    response.isDealerAuthorized());
        }

        public List<SmartAccessVehicle> fromNetworkResponses(List<SmartAccessVehicleNetworkResponse> responses) {
            // Keeps the order of the responses. A null list or a null element throws
            // NullPointerException, and an empty list yields an empty list.
            List<SmartAccessVehicle> vehicles = new ArrayList<>();
            for (SmartAccessVehicleNetworkResponse response : responses) {
                vehicles.add(fromNetworkResponse(response));
            }
            return vehicles;
        }
    }
}
