package de.torvatec.connected.lib.a4a.cds;

import android.support.annotation.NonNull;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.car.data.VehicleLanguage;
import com.sysalio.connected.car.data.VehicleUnitSpeed;
import com.sysalio.connected.car.data.VehicleUnits;

import de.torvatec.connected.lib.a4a.cds.models.VehicleMetaInfo;

import rx.Observable;

/**
 * Car meta data service. highFive takes the CarContext and mopUp clears the state again. The
 * Observable methods expose the data as streams. The last... methods return the newest value
 * directly and are declared non-null, so implementations need a value to return even before the
 * car has sent one. Navigation availability is offered only as a stream.
 */
public interface ICdsMetaService extends IReadyService {

    /**
     * Allows the service to initialize the MetaService.
     *
     * @param carContext the current car context.
     */
    void highFive(@NonNull CarContext carContext);

    /**
     * Mops up the MetaService and cleans it's variables.
     */
    void mopUp();

    /**
     * Provides an Observable that emits VehicleMetaInfo objects holding the VehicleMetaInfo.
     *
     * @return an Observable of VehicleMetaInfo
     */
    @NonNull
    Observable<VehicleMetaInfo> metaInformation();

    /**
     * Provides an Observable that emits VehicleUnits.
     *
     * @return an Observable of VehicleUnits
     */
    @NonNull
    Observable<VehicleUnits> vehicleUnits();

    /**
     * Provides an Observable that emits the VehicleLanguage.
     *
     * @return an Observable of VehicleLanguage
     */
    @NonNull
    Observable<VehicleLanguage> vehicleLanguage();

    /**
     * Provides an Observable that emits the VehicleUnitSpeed.
     *
     * @return an Observable of VehicleUnitSpeed
     */
    @NonNull
    Observable<VehicleUnitSpeed> vehicleUnitSpeed();
    
    /**
     * Retrieves the newest VehicleUnits.
     *
     * @return the newest VehicleUnits
     */
    @NonNull
    VehicleUnits lastVehicleUnits();

    /**
     * Retrieves the newest VehicleUnitSpeed.
     *
     * @return the newest VehicleUnitSpeed
     */
    @NonNull
    VehicleUnitSpeed lastVehicleUnitSpeed();

    /**
     * Retrieves the newest VehicleLanguage.
     *
     * @return a VehicleLanguage
     */
    @NonNull
    VehicleLanguage lastVehicleLanguage();

    /**
     * Provides an Observable that emits Booleans concerning the current availability of navigation.
     *
     * @return an Observable of Booleans
     */
    @NonNull
    Observable<Boolean> getNavigationAvailable();
}
