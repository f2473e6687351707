/*
 * Builds ConnectedVehicle objects from four kinds of input: a remote VehicleData record, a stored
 * VehicleDatabaseModel row, an existing ConnectedVehicle, or a bare VIN and brand. Each path runs
 * a single ConnectedVehicle.ConnectedVehicleBuilder chain that ends in build(). Only the remote
 * path uses the RemoteServiceChecker held in mapper, which turns the raw record into the many
 * support and activation flags. The database and copy paths read flags that were already derived.
 * The A4A status comes from the caller for remote data and from the stored row for database data,
 * and is fixed to A4A_ONLY or MAPPED_AND_A4A in the other two paths. The only shared state is
 * mapper, set once in the constructor, so the methods can be called in any order.
 */
package de.torvatec.connected.lib.vehicle.factory;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.utils.RemoteServiceChecker;
import de.torvatec.connected.lib.common.utils.StringUtils;
import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectivityVehicle;
import com.torvatec.remote.remoteCommunication.model.VehicleData;

/**
 * Implementation of {@link ConnectedVehicleFactory2} using {@link ConnectedVehicle.ConnectedVehicleBuilder}.
 */

public class ConnectedVehicleFactory implements ConnectedVehicleFactory2 {
    /**
     * Used only by createFromRemote. createFromVinAndName, copyOf and createFromDatabase never
     * touch it, so those three work even when it was passed as null. It is assigned only in the
     * constructor.
     */
    private RemoteServiceChecker mapper;

    /**
     * Creates a {@link ConnectedVehicleFactory}.
     *
     * @param mapper {@link RemoteServiceChecker}
     */
    public ConnectedVehicleFactory(RemoteServiceChecker mapper)
    {
        // The reference is stored without a null check. A null mapper therefore shows up only
        // later, as a NullPointerException at the first mapper call inside createFromRemote, after
        // the builder has already been created.
        this.mapper = mapper;
    }

    /**
     * Maps a freshly received VehicleData into a ConnectedVehicle. Plain attributes such as body
     * type, brand, fuel type, drive train, steering and license plate are copied straight from
     * vehicleData. Every capability flag, and the timer type, is computed by passing the whole
     * vehicleData to a mapper check. The given a4AStatus is passed through unchanged, and
     * vehicleData must not be null because getVin is called on it first.
     */
    @NonNull
    @Override
    public ConnectedVehicle createFromRemote(VehicleData vehicleData, ConnectedVehicle.A4AStatus a4AStatus)
    {
        // The model name goes through StringUtils.formatModelName here, whereas copyOf and
        // createFromDatabase use the model as stored. Each builder flag takes the mapper check
        // written on its own line, and the two names do not always match: efficiencySupported, for
        // example, is fed by isPlugInVehicle. When changing a flag, follow the line, not the name.
        // The last three properties depend on the runtime type: a ConnectivityVehicle supplies its
        // own connection state, authorizer and token flag, while any other VehicleData gets
        // CONNECTED, an empty authorizer and false. The tokenCarried expression short-circuits, so
        // the cast runs only after the instanceof check succeeds. active is never set here, so it
        // keeps whatever value the builder starts with.
        return new ConnectedVehicle.ConnectedVehicleBuilder(vehicleData.getVin(), StringUtils.formatModelName(vehicleData.getModel()), a4AStatus)
                                   .bodyType(vehicleData.getBodyType())
                                   // Fall back to 2011 when the year of construction is unknown
                                   .yearOfConstruction(vehicleData.getYearOfConstruction() != null ? vehicleData.getYearOfConstruction() : 2011)
                                   .brand(vehicleData.getBrand())
                                   .fuelType(vehicleData.getFuelType())
                                   .timerType(mapper.getTimerType(vehicleData))
                                   .driveTrain(vehicleData.getDriveTrain())
                                   .lscType(vehicleData.getLscType())
                                   .climateFunction(vehicleData.getClimateFunction())
                                   .climateControl(vehicleData.getClimateControl())

                                   .doorUnlock(vehicleData.getDoorUnlock())
                                   .vehicleFinder(vehicleData.getVehicleFinder())
                                   .twoTimesChargingProfileSupported(mapper.isTwoTimesTimerActivated(vehicleData))
                                   .vehicleFinderSupported(mapper.isVehicleFinderAvailable(vehicleData))
                                   .vehicleFinderActivatedForGearApp(mapper.isVehicleFinderWithoutLscAvailable(vehicleData))
                                   .lscSupported(mapper.isLscSupported(vehicleData))
                                   .rangeSupported(mapper.isFuelInfoAvailable(vehicleData))
                                   .vehicleMileageSupported(mapper.isVehicleStatusAvailable(vehicleData))
                                   .hasBatteryLscSupport(mapper.isElectricLscSupported(vehicleData))
                                   .carCloudSupported(mapper.isCarCloudSupported(vehicleData))
                                   .electricRangeSupported(mapper.isElectricRangeAvailable(vehicleData))
                                   .chargingStatusSupported(mapper.isChargingStatusAvailable(vehicleData))
                                   .vehicleBodyStatusSupported(mapper.areOverSpeedSettingsAvailable(vehicleData))
                                   .vehicleLightsStatusSupported(mapper.isILscImmSupported(vehicleData))
                                   .rangeMapSupported(mapper.isRangeMapAvailable(vehicleData))
                                   .remoteServicesSupported(mapper.areRemoteServicesAvailable(vehicleData))
                                   .efficiencySupported(mapper.isPlugInVehicle(vehicleData))
                                   .chargingControlActivated(mapper.areScheduledChargingAndClimatizationTimersAvailable(vehicleData))
                                   .carCloudActivated(mapper.isCarCloudActivated(vehicleData))
                                   .climateControlActivated(mapper.isClimateTimerAvailable(vehicleData))
                                   .climateNowActivated(mapper.isClimateNowActivated(vehicleData))
                                   .conventional(mapper.isConventionalDriveTrain(vehicleData))
                                   .doorUnlockActivated(mapper.isDoorUnlockActivated(vehicleData))
                                   .doorLockActivated(mapper.isDoorLockActivated(vehicleData))
                                   .hornBlowActivated(mapper.isHornBlowActivated(vehicleData))
                                   .lightFlashActivated(mapper.isLightFlashActivated(vehicleData))
                                   .sendPoiActivated(mapper.isSendPoiActivated(vehicleData))
                                   .remote360DriverDisabled(mapper.isRemote360DriverDisabled(vehicleData))
                                   .smartChargingActivated(mapper.isSmartSolutionActivated(vehicleData))
                                   .remoteServicesActivated(mapper.isAnyRemoteServiceActivated(vehicleData))
                                   .remote360Activated(mapper.isRemote360Available(vehicleData))
                                   .remote360Supported(mapper.isRemote360Supported(vehicleData))
                                   .supportsDoorUnlock(mapper.isDoorUnlockSupported(vehicleData))
                                   .supportsDoorLock(mapper.isDoorLockSupported(vehicleData))
                                   .supportsHornBlow(mapper.isHornBlowSupported(vehicleData))
                                   .supportsLightFlash(mapper.isLightFlashSupported(vehicleData))
                                   .supportsVehicleFinder(mapper.isVehicleFinderSupported(vehicleData))
                                   .supportsChargingControl(mapper.isChargingControlSupported(vehicleData))
                                   .supportsClimateNow(mapper.isClimateNowSupported(vehicleData))
                                   .supportsClimateControl(mapper.isClimateControlSupported(vehicleData))
                                   .supportsDepartureTimerMode(mapper.isDepartureTimerActivated(vehicleData))
                                   .supportsSendPoi(mapper.isSendPoiSupported(vehicleData))
                                   .supportsRemoteServices(mapper.isAnyRemoteServiceSupported(vehicleData))
                                   .supportsSmartCharging(mapper.isSmartSolutionSupported(vehicleData))
                                   .steering(vehicleData.getSteering())
                                   .connectionState((vehicleData instanceof ConnectivityVehicle) ? ((ConnectivityVehicle) vehicleData).getConnectionState() : ConnectivityVehicle.ConnectionState.CONNECTED)
                                   .licensePlate(vehicleData.getLicensePlate())
                                   .authorizedBy((vehicleData instanceof ConnectivityVehicle) ? ((ConnectivityVehicle) vehicleData).getAuthorizedBy() : "")
                                   .tokenCarried(vehicleData instanceof ConnectivityVehicle && ((ConnectivityVehicle) vehicleData).isTokenCarried())
                                   .build();
    }

    /**
     * Creates a minimal vehicle from just a VIN and a brand, for example
     * createFromVinAndName("VIN123", "X") yields a vehicle with status A4A_ONLY. No mapper lookup
     * happens, and every property other than the three constructor arguments is left at the
     * builder's initial value.
     */
    @NonNull
    @Override
    public ConnectedVehicle createFromVinAndName(String vin, String brand)
    {
        // brand is handed to the builder in the second position, the slot that createFromRemote,
        // copyOf and createFromDatabase fill with the model name. The vehicle's own brand setter
        // is not called here.
        return new ConnectedVehicle.ConnectedVehicleBuilder(vin, brand, ConnectedVehicle.A4AStatus.A4A_ONLY).build();
    }

    /**
     * Rebuilds a vehicle field by field from another ConnectedVehicle, with its status fixed to
     * MAPPED_AND_A4A.
     */
    @NonNull
    @Override
    public ConnectedVehicle copyOf(ConnectedVehicle vehicle)
    {
        // The result is always MAPPED_AND_A4A, whatever status the source vehicle had, so a copy
        // does not keep an A4A_ONLY status. Every other field is read back from the vehicle's own
        // getters and is not derived again through mapper. The year is copied without the 2011
        // fallback used in createFromRemote. A ConnectedVehicle is never a ConnectivityVehicle, so
        // the connection state is CONNECTED, while license plate, authorizer and token flag are
        // read from the vehicle's own getters. vehicle must not be null.
        return new ConnectedVehicle.ConnectedVehicleBuilder(vehicle.getVin(), vehicle.getModel(), ConnectedVehicle.A4AStatus.MAPPED_AND_A4A)
                .bodyType(vehicle.getBodyType())
                .yearOfConstruction(vehicle.getYearOfConstruction())
                .brand(vehicle.getBrand())
                .fuelType(vehicle.getFuelType())
                .timerType(vehicle.getTimerType())
                .driveTrain(vehicle.getDriveTrain())
                .lscType(vehicle.getLscType())
                .climateFunction(vehicle.getClimateFunction())
                .climateControl(vehicle.getClimateControl())
                .doorUnlock(vehicle.getDoorUnlock())
                .vehicleFinder(vehicle.getVehicleFinder())
                .twoTimesChargingProfileSupported(vehicle.isTwoTimesChargingProfileSupported())
                .vehicleFinderSupported(vehicle.isVehicleFinderSupported())
                .vehicleFinderActivatedForGearApp(vehicle.isVehicleFinderActivatedForGearApp())
                .lscSupported(vehicle.isLscSupported())
                .rangeSupported(vehicle.isRangeSupported())
                .vehicleMileageSupported(vehicle.isVehicleMileageSupported())
                .hasBatteryLscSupport(vehicle.hasBatteryLscSupport())
                .carCloudSupported(vehicle.isCarCloudSupported())
                .electricRangeSupported(vehicle.isElectricRangeSupported())
                .chargingStatusSupported(vehicle.isChargingStatusSupported())
                .vehicleBodyStatusSupported(vehicle.isVehicleBodyStatusSupported())
                .vehicleLightsStatusSupported(vehicle.isVehicleLightsStatusSupported())
                .rangeMapSupported(vehicle.isRangeMapSupported())
                .remoteServicesSupported(vehicle.isRemoteServicesSupported())
                .efficiencySupported(vehicle.isEfficiencySupported())
                .carCloudActivated(vehicle.isCarCloudActivated())
                .chargingControlActivated(vehicle.isChargingControlActivated())
                .climateControlActivated(vehicle.isClimateControlActivated())
                .climateNowActivated(vehicle.isClimateNowActivated())
                .conventional(vehicle.isConventional())
                .doorUnlockActivated(vehicle.isDoorUnlockActivated())
                .doorLockActivated(vehicle.isDoorLockActivated())
                .hornBlowActivated(vehicle.isHornBlowActivated())
                .lightFlashActivated(vehicle.isLightFlashActivated())
                .sendPoiActivated(vehicle.isSendPoiActivated())
                .remote360DriverDisabled(vehicle.isRemote360DriverDisabled())
                .smartChargingActivated(vehicle.isSmartChargingActivated())
                .remoteServicesActivated(vehicle.isRemoteServicesActivated())
                .remote360Activated(vehicle.isRemote360Activated())
                .remote360Supported(vehicle.isRemote360Supported())
                .supportsDoorUnlock(vehicle.supportsDoorUnlock())
                .supportsDoorLock(vehicle.supportsDoorLock())
                .supportsHornBlow(vehicle.supportsHornBlow())
                .supportsLightFlash(vehicle.supportsLightFlash())
                .supportsVehicleFinder(vehicle.supportsVehicleFinder())
                .supportsChargingControl(vehicle.supportsChargingControl())
                .supportsClimateNow(vehicle.supportsClimateNow())
                .supportsClimateControl(vehicle.supportsClimateControl())
                .supportsDepartureTimerMode(vehicle.supportsDepartureTimerMode())
                .supportsSendPoi(vehicle.supportsSendPoi())
                .supportsRemoteServices(vehicle.supportsRemoteServices())
                .supportsSmartCharging(vehicle.supportsSmartCharging())
                .steering(vehicle.getSteering())
                .connectionState(ConnectivityVehicle.ConnectionState.CONNECTED)
                .licensePlate(vehicle.getLicensePlate())
                .authorizedBy(vehicle.getAuthorizedBy())
                .tokenCarried(vehicle.isTokenCarried())
                .build();
    }

    /**
     * Rebuilds a vehicle from its persisted row. Every flag is taken as stored, without re-running
     * any mapper check, so the result reflects whatever was derived when the row was written.
     * Unlike the other paths, the A4A status comes from the row itself, and this is the only
     * method that sets active.
     */
    @NonNull
    @Override
    public ConnectedVehicle createFromDatabase(@NonNull VehicleDatabaseModel vehicleDatabaseModel)
    {
        // Only the model is guarded. A null stored model becomes an empty string before it reaches
        // the builder, while every other column, including the VIN, is passed on exactly as read.
        // The connection state is filled from getVehicleType rather than from a field named for
        // connection state, so a change to either side must keep the two types in step. The year
        // of construction gets no 2011 fallback here; it is stored as it was.
        return new ConnectedVehicle.ConnectedVehicleBuilder(vehicleDatabaseModel.getVin(), vehicleDatabaseModel.getModel() != null ? vehicleDatabaseModel.getModel() : "", vehicleDatabaseModel.getA4aStatus())
                .bodyType(vehicleDatabaseModel.getBodyType())
                .yearOfConstruction(vehicleDatabaseModel.getYearOfConstruction())
                .brand(vehicleDatabaseModel.getBrand())
                .fuelType(vehicleDatabaseModel.getFuelType())
                .timerType(vehicleDatabaseModel.getTimerType())
                .driveTrain(vehicleDatabaseModel.getDriveTrain())
                .lscType(vehicleDatabaseModel.getLscType())
                .climateFunction(vehicleDatabaseModel.getClimateFunction())
                .climateControl(vehicleDatabaseModel.getClimateControl())
                .doorUnlock(vehicleDatabaseModel.getDoorUnlock())
                .vehicleFinder(vehicleDatabaseModel.getVehicleFinder())
                .twoTimesChargingProfileSupported(vehicleDatabaseModel.isTwoTimesChargingProfileSupported())
                .vehicleFinderSupported(vehicleDatabaseModel.isVehicleFinderSupported())
                .vehicleFinderActivatedForGearApp(vehicleDatabaseModel.isVehicleFinderActivatedForGearApp())
                .lscSupported(vehicleDatabaseModel.isLscSupported())
                .rangeSupported(vehicleDatabaseModel.isRangeSupported())
                .vehicleMileageSupported(vehicleDatabaseModel.isVehicleMileageSupported())
                .hasBatteryLscSupport(vehicleDatabaseModel.isHasBatteryLscSupport())
                .carCloudSupported(vehicleDatabaseModel.isCarCloudSupported())
                .electricRangeSupported(vehicleDatabaseModel.isElectricRangeSupported())
                .chargingStatusSupported(vehicleDatabaseModel.isChargingStatusSupported())
                .vehicleBodyStatusSupported(vehicleDatabaseModel.isVehicleBodyStatusSupported())
                .vehicleLightsStatusSupported(vehicleDatabaseModel.isVehicleLightsStatusSupported())
                .rangeMapSupported(vehicleDatabaseModel.isRangeMapSupported())
                .remoteServicesSupported(vehicleDatabaseModel.isRemoteServicesSupported())
                .efficiencySupported(vehicleDatabaseModel.isEfficiencySupported())
                .carCloudActivated(vehicleDatabaseModel.isCarCloudActivated())
                .chargingControlActivated(vehicleDatabaseModel.isChargingControlActivated())
                .climateControlActivated(vehicleDatabaseModel.isClimateControlActivated())
                .climateNowActivated(vehicleDatabaseModel.isClimateNowActivated())
                .conventional(vehicleDatabaseModel.isConventional())
                .doorUnlockActivated(vehicleDatabaseModel.isDoorUnlockActivated())
                .doorLockActivated(vehicleDatabaseModel.isDoorLockActivated())
                .hornBlowActivated(vehicleDatabaseModel.isHornBlowActivated())
                .lightFlashActivated(vehicleDatabaseModel.isLightFlashActivated())
                .sendPoiActivated(vehicleDatabaseModel.isSendPoiActivated())
                .remote360DriverDisabled(vehicleDatabaseModel.isRemote360DriverDisabled())
                .smartChargingActivated(vehicleDatabaseModel.isSmartChargingActivated())
                .remoteServicesActivated(vehicleDatabaseModel.isRemoteServicesActivated())
                .remote360Activated(vehicleDatabaseModel.isRemote360Activated())
                .remote360Supported(vehicleDatabaseModel.isRemote360Supported())
                .supportsDoorUnlock(vehicleDatabaseModel.isSupportsDoorUnlock())
                .supportsDoorLock(vehicleDatabaseModel.isSupportsDoorLock())
                .supportsHornBlow(vehicleDatabaseModel.isSupportsHornBlow())
                .supportsLightFlash(vehicleDatabaseModel.isSupportsLightFlash())
                .supportsVehicleFinder(vehicleDatabaseModel.isSupportsVehicleFinder())
                .supportsChargingControl(vehicleDatabaseModel.isSupportsChargingControl())
                .supportsClimateNow(vehicleDatabaseModel.isSupportsClimateNow())
                .supportsClimateControl(vehicleDatabaseModel.isSupportsClimateControl())
                .supportsDepartureTimerMode(vehicleDatabaseModel.isSupportsDepartureTimerMode())
                .supportsSendPoi(vehicleDatabaseModel.isSupportsSendPoi())
                .supportsRemoteServices(vehicleDatabaseModel.isSupportsRemoteServices())
                .supportsSmartCharging(vehicleDatabaseModel.isSupportsSmartCharging())
                .steering(vehicleDatabaseModel.getSteering())
                .connectionState(vehicleDatabaseModel.getVehicleType())
                .licensePlate(vehicleDatabaseModel.getLicensePlate())
                .authorizedBy(vehicleDatabaseModel.getAuthorizedBy())
                .tokenCarried(vehicleDatabaseModel.isTokenCarried())
                .active(vehicleDatabaseModel.isActive())
                .build();
    }
}
