package com.torvatec.remote.remoteCommunication.model.dealer;

import com.google.gson.annotations.SerializedName;
import com.torvatec.remote.remoteCommunication.vehicle.CbsDatum;
import com.torvatec.remote.remoteCommunication.vehicle.ChargingEvent;
import com.torvatec.remote.remoteCommunication.vehicle.ChargingStatus;
import com.torvatec.remote.remoteCommunication.vehicle.CheckControlMessage;
import com.torvatec.remote.remoteCommunication.vehicle.ClosureState;
import com.torvatec.remote.remoteCommunication.vehicle.LockState;
import com.torvatec.remote.remoteCommunication.vehicle.Position;

import java.util.List;

/**
 * A vehicle's status as the "vehicleStatus" key of the status response holds it. The fields are
 * filled by Gson; a response built with only a vin stands in where no status could be loaded.
 */
public class RemoteResponse {

    @SerializedName("vin")
    private String vin;

    @SerializedName("position")
    private Position position;

    /** When the vehicle last reported this status, as the backend formats it (with zone). */
    @SerializedName("updateTime")
    private String date;

    @SerializedName("mileage")
    private Integer mileage;

    /** Fuel left in the tank, in litres. */
    @SerializedName("remainingFuel")
    private Float fuelLevel;

    /** Range on fuel, in kilometres. */
    @SerializedName("remainingRangeFuel")
    private Integer fuelRange;

    /** Range on the high-voltage battery, in kilometres. */
    @SerializedName("remainingRangeElectric")
    private Integer electricRange;

    /** Charge of the high-voltage battery, in percent. */
    @SerializedName("chargingLevelHv")
    private Integer chargingLevelHv;

    /** Minutes until the battery is full while charging. */
    @SerializedName("chargingTimeRemaining")
    private Integer remainingMinutes;

    @SerializedName("chargingStatus")
    private ChargingStatus chargingStatus;

    @SerializedName("chargingEvent")
    private ChargingEvent chargingEvent;

    @SerializedName("doorLockState")
    private LockState lockState;

    @SerializedName("doorDriverFront")
    private ClosureState driverDoorState;

    @SerializedName("doorPassengerFront")
    private ClosureState passengerDoorState;

    @SerializedName("doorDriverRear")
    private ClosureState rearDriverDoorState;

    @SerializedName("doorPassengerRear")
    private ClosureState rearPassengerDoorState;

    @SerializedName("cbsData")
    private List<CbsDatum> cbsData;

    @SerializedName("checkControlMessages")
    private List<CheckControlMessage> checkControlMessages;

    /** The vehicle's key for Remote 3D View transmissions. */
    @SerializedName("publicKey")
    private String publicKey;

    public RemoteResponse() {
    }

    public RemoteResponse(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }

    public Position getPosition() {
        return position;
    }

    public String getDate() {
        return date;
    }

    /** Whether this is a status the vehicle reported, not one standing in for a status that could not be loaded. */
    public Boolean isSuccessful() {
        return date != null;
    }

    public Integer getMileage() {
        return mileage;
    }

    public Float getFuelLevel() {
        return fuelLevel;
    }

    public Integer getFuelRange() {
        return fuelRange;
    }

    public Integer getElectricRange() {
        return electricRange;
    }

    public Integer getChargingLevelHv() {
        return chargingLevelHv;
    }

    public Integer getRemainingMinutes() {
        return remainingMinutes;
    }

    public ChargingStatus getChargingStatus() {
        return chargingStatus;
    }

    public ChargingEvent getChargingEvent() {
        return chargingEvent;
    }

    public LockState getLockState() {
        return lockState;
    }

    public ClosureState getDriverDoorState() {
        return driverDoorState;
    }

    public ClosureState getPassengerDoorState() {
        return passengerDoorState;
    }

    public ClosureState getRearDriverDoorState() {
        return rearDriverDoorState;
    }

    public ClosureState getRearPassengerDoorState() {
        return rearPassengerDoorState;
    }

    public List<CbsDatum> getCbsData() {
        return cbsData;
    }

    public List<CheckControlMessage> getCheckControlMessages() {
        return checkControlMessages;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
