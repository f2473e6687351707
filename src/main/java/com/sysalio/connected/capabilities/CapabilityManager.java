package com.sysalio.connected.capabilities;


/**
 * What the car can do and what it is: HMI type and version, vehicle type and country, and the functions it offers.
 */
public interface CapabilityManager {

    boolean isNavigationAvailable();

    boolean isTTSAvailable();

    boolean isSTTAvailable();

    boolean isPIAAvailable();

    boolean isSpeedlockAvailable();

    String getHmiType();

    String getHmiVersion();

    String getVehicleType();

    String getVehicleProductionDate();

    int getVehicleProductionYear();

    int getVehicleProductionMonth();

    String getVehicleCountry();

    boolean isAsiaVehicle();

    boolean isMatrixSpeller();

    boolean isA4AXL();

    String getCapability(String capability);

    String getBordnet();

    String getProductline();

    boolean isID5OrHigher();

    boolean isMAPAvailable();
}

