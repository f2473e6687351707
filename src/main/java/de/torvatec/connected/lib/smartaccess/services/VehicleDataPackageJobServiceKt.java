package de.torvatec.connected.lib.smartaccess.services;

/**
 * Holds the job ID of the vehicle data package job.
 */
public final class VehicleDataPackageJobServiceKt {

    /**
     * The field is not final, but nothing here writes it after initialisation.
     */
    private static int VEHICLE_DATA_PACKAGE_JOB_ID = 220987;

    public static final int getVehicleDataPackageJobId() {
        return VEHICLE_DATA_PACKAGE_JOB_ID;
    }
}
