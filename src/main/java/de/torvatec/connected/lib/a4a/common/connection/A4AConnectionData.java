package de.torvatec.connected.lib.a4a.common.connection;

import android.support.annotation.NonNull;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.Version;
import com.sysalio.connected.capabilities.CapabilityManager;
import com.sysalio.connected.car.CarDataManager;
import com.sysalio.connected.car.data.VehicleCountry;
import com.sysalio.connected.car.data.VehicleType;
import com.sysalio.connected.core.services.accessory.UsbService;

import de.torvatec.connected.lib.a4a.common.connection.internal.SafeHMIType;
import de.torvatec.connected.lib.exceptions.A4AConnectionTypeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * What the app knows about the connected car: how it is connected (set when the accessory
 * attaches), its head unit (HMI type and version, read from the car's capabilities), its vehicle
 * type and country (read from car data). initialize is called by the car application on connect.
 */
public final class A4AConnectionData {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * The car data ids of the vehicle's country and type.
     */
    private static final int CDS_VEHICLE_COUNTRY = 82;
    private static final int CDS_VEHICLE_TYPE = 84;

    /**
     * The accessory instance id that the Wi-Fi/Ethernet link reports.
     */
    private static final int ETHERNET_INSTANCE_ID = 12;

    /**
     * The ways the phone is connected to the car.
     */
    public enum ConnectionType {
        BLUETOOTH,
        USB,
        ETHERNET
    }

    private static volatile ConnectionType connectionType;
    private static volatile String hmiTypeDescriptor = "";
    private static volatile String hmiVersionDescriptor = "";
    private static volatile Version hmiVersion = new Version(0, 0, 0);
    private static volatile BehaviorSubject<SafeHMIType> hmiType = BehaviorSubject.create();
    private static volatile BehaviorSubject<VehicleType> vehicleType = BehaviorSubject.create();
    private static volatile BehaviorSubject<VehicleCountry> vehicleCountry = BehaviorSubject.create();
    // The subjects of each connection in turn, so that a subscriber moves on to the next car's.
    private static final BehaviorSubject<Observable<SafeHMIType>> hmiTypes =
            BehaviorSubject.<Observable<SafeHMIType>>create(hmiType);
    private static final BehaviorSubject<Observable<VehicleType>> vehicleTypes =
            BehaviorSubject.<Observable<VehicleType>>create(vehicleType);

    private A4AConnectionData() {
    }

    /**
     * Sets the connection type from the instance id of the attached accessory.
     *
     * @throws A4AConnectionTypeException if the id names no accessory
     */
    public static void setConnectionType(int instanceId) throws A4AConnectionTypeException {
        if (instanceId < 0) {
            connectionType = null;
            throw new A4AConnectionTypeException("No accessory instance (id " + instanceId + ")");
        }
        if (instanceId == ETHERNET_INSTANCE_ID) {
            connectionType = ConnectionType.ETHERNET;
        } else if (UsbService.sIsUsbServiceContext) {
            connectionType = ConnectionType.USB;
        } else {
            connectionType = ConnectionType.BLUETOOTH;
        }
    }

    /**
     * The connection type last set; BLUETOOTH while none is known.
     */
    @NonNull
    public static ConnectionType getConnectionType() {
        ConnectionType type = connectionType;
        return type != null ? type : ConnectionType.BLUETOOTH;
    }

    /**
     * Reads the head unit's and the vehicle's data on the car thread and publishes them.
     */
    public static void initialize(@NonNull final CarApplication carApplication) {
        // A new connection may be another car: what the last one told is not kept.
        hmiType = BehaviorSubject.create();
        vehicleType = BehaviorSubject.create();
        hmiTypes.onNext(hmiType);
        vehicleTypes.onNext(vehicleType);
        vehicleCountry = BehaviorSubject.create();
        carApplication.runOnCarThread(new Runnable() {
            @Override
            public void run() {
                readHmiData(carApplication);
                readVehicleData(carApplication);
            }
        });
    }

    static void readHmiData(CarApplication carApplication) {
        try {
            CapabilityManager capabilityManager =
                    (CapabilityManager) carApplication.getService(CarContext.CAR_CAPABILITIES_SERVICE);
            String type = capabilityManager.getHmiType();
            String version = capabilityManager.getHmiVersion();
            hmiTypeDescriptor = type != null ? type : "";
            hmiVersionDescriptor = version != null ? version : "";
        } catch (Exception e) {
            LOGGER.warn("Unable to read the HMI capabilities", e);
        }
        try {
            Version version = carApplication.getHmiManager().getVersion();
            if (version != null) {
                hmiVersion = version;
            }
        } catch (Exception e) {
            LOGGER.warn("Unable to read the HMI version", e);
        }
        hmiType.onNext(toSafeHmiType(hmiTypeDescriptor));
    }

    static void readVehicleData(CarApplication carApplication) {
        VehicleType type = VehicleType.UNSPECIFIED;
        VehicleCountry country = VehicleCountry.UNSPECIFIED;
        try {
            CarDataManager carDataManager =
                    (CarDataManager) carApplication.getService(CarContext.CAR_DATA_SERVICE);
            Object typeValue = carDataManager.getValue(CDS_VEHICLE_TYPE);
            if (typeValue instanceof VehicleType) {
                type = (VehicleType) typeValue;
            }
            Object countryValue = carDataManager.getValue(CDS_VEHICLE_COUNTRY);
            if (countryValue instanceof VehicleCountry) {
                country = (VehicleCountry) countryValue;
            }
        } catch (Exception e) {
            LOGGER.warn("Unable to read the vehicle type and country", e);
        }
        vehicleCountry.onNext(country);
        vehicleType.onNext(type);
    }

    /**
     * ID6 and ID6L head units count as ID6, ID5 as ID5; older (ID4, ID4++) or unknown ones are
     * UNSPECIFIED.
     */
    @NonNull
    static SafeHMIType toSafeHmiType(@NonNull String descriptor) {
        String upper = descriptor.toUpperCase();
        if (upper.contains("ID6")) {
            return SafeHMIType.ID6;
        } else if (upper.contains("ID5")) {
            return SafeHMIType.ID5;
        }
        return SafeHMIType.UNSPECIFIED;
    }

    @NonNull
    public static SafeHMIType hmiType() {
        SafeHMIType type = hmiType.getValue();
        return type != null ? type : SafeHMIType.UNSPECIFIED;
    }

    @NonNull
    public static Observable<SafeHMIType> hmiTypeObservable() {
        return Observable.switchOnNext(hmiTypes);
    }

    @NonNull
    public static Version hmiVersion() {
        return hmiVersion;
    }

    /**
     * The HMI version as the car reports it, e.g. for analytics.
     */
    @NonNull
    public static String hmiVersionDescriptor() {
        return hmiVersionDescriptor;
    }

    public static boolean isID4orID4PP() {
        return hmiTypeDescriptor.toUpperCase().contains("ID4");
    }

    public static boolean isID5() {
        return hmiType() == SafeHMIType.ID5;
    }

    @NonNull
    public static VehicleType vehicleType() {
        VehicleType type = vehicleType.getValue();
        return type != null ? type : VehicleType.UNSPECIFIED;
    }

    @NonNull
    public static Observable<VehicleType> vehicleTypeObservable() {
        return Observable.switchOnNext(vehicleTypes);
    }

    @NonNull
    public static VehicleCountry vehicleCountry() {
        VehicleCountry country = vehicleCountry.getValue();
        return country != null ? country : VehicleCountry.UNSPECIFIED;
    }
}
