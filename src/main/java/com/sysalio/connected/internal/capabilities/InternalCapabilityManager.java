package com.sysalio.connected.internal.capabilities;

import com.sysalio.connected.CarBrand;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.Connected;
import com.sysalio.connected.capabilities.CapabilityManager;
import com.sysalio.connected.internal.remoting.CapabilityAdapter;
import com.sysalio.connected.internal.remoting.CarConnection;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.CarUiException;

import java.util.Map;

/**
 * Every query fetches the whole capability map from the adapter again, and nothing is cached.
 */
public class InternalCapabilityManager implements CapabilityManager {

    private static final Logger sLogger = Logger.getLogger("connected.library.connection");

    /**
     * Countries are matched case-insensitively against these full names only.
     */
    private static final String[] sAsiaCountries = new String[] {
            "Japan", "Korea", "China", "Hongkong", "Taiwan"
    };
    private static final String[] sMatrixSpellerCountries = new String[] {
            "Japan", "Korea"
    };
    /**
     * Only these exact HMI type names, ignoring case, count as ID5 or later.
     */
    private static final String[] sHmiTypes = new String[] {
            "RR ID5", "RR ID6L", "MINI ID5", "MINI ID6L", "BMWi ID5", "BMWi ID6L", "BMWM ID5",
            "BMWM ID6L", "BMW ID5", "BMW ID6L"
    };
    private final CapabilityAdapter mCapabilityAdapter;

    public InternalCapabilityManager(CarContext carContext) {
        CarConnection connection = carContext.getCarConnection();
        mCapabilityAdapter = (CapabilityAdapter) connection
                .getService("CAPABILITY_ADAPTER");
    }

    /**
     * Checks if the Navigation service is available according to the capabilities settings.
     *
     * @return {@code true} if it is available.
     */
    @Override
    public boolean isNavigationAvailable() {
        // parseBoolean gives false for null or anything but "true" ignoring case, so a missing
        // capability reads as unavailable.
        return Boolean.parseBoolean(getCapability("navi"));
    }

    /**
     * Checks if text to speech is available.
     *
     * @return {@code true} if there is a built-in TTS engine, {@code false} if not.
     */
    @Override
    public boolean isTTSAvailable() {
        return Boolean.parseBoolean(getCapability("tts"));
    }

    /**
     * Checks if speech to text is available.
     *
     * @return {@code true} if a speech to text engine is available and {@code false} if not.
     */
    @Override
    public boolean isSTTAvailable() {
        // MINI never has STT. BMWi needs only the capability. All other brands also need
        // production date 03.14 or later: "02.14" fails, while "03.14" and "01.15" pass. A missing
        // date gives -1 and fails.
        boolean available = false;

        if (!CarBrand.MINI.getBrand().equalsIgnoreCase(Connected.sAccessoryBrand)) {
            int year = getVehicleProductionYear();
            int month = getVehicleProductionMonth();

            if (Boolean.parseBoolean(getCapability("speech2text"))) {

                if (CarBrand.BMWi.getBrand().equalsIgnoreCase(Connected.sAccessoryBrand)) {
                    available = true;
                } else if (year > 14) {
                    available = true;
                } else if (year == 14) {
                    if (month >= 3) {
                        // STT available from production date 03.14
                        available = true;
                    }
                }
            }
        }

        return available;
    }

    /**
     * Checks if PIA is available.
     *
     * @return {@code true} if PIA is available and {@code false} if not.
     */
    @Override
    public boolean isPIAAvailable() {
        boolean available = false;

        // Same production-date rule as STT, but with no brand exceptions. A missing or malformed
        // date gives -1 and fails.
        if (Boolean.parseBoolean(getCapability("pia"))) {

            int year = getVehicleProductionYear();
            int month = getVehicleProductionMonth();

            if (year > 14) {
                available = true;
            } else if (year == 14) {
                if (month >= 3) {
                    // PIA available from production date 03.14
                    available = true;
                }
            }

        }

        return available;
    }

    /**
     * Checks if the speed lock feature is available.
     *
     * @return Returns {@code true} if the lock is available.
     */
    @Override
    public boolean isSpeedlockAvailable() {
        return Boolean.parseBoolean(getCapability("speedlock"));
    }

    /**
     * Retrieves the HMI type of vehicle in use.
     *
     * @return Returns a string with HMI type information.
     */
    @Override
    public String getHmiType() {
        return getCapability("hmi.type");
    }

    /**
     * Retrieves the HMI version of vehicle in use.
     *
     * @return Returns a string with HMI version information.
     */
    @Override
    public String getHmiVersion() {
        return getCapability("hmi.version");
    }

    /**
     * Retrieves the vehicle type in use.
     *
     * @return Returns a string with vehicle type information.
     */
    @Override
    public String getVehicleType() {
        return getCapability("vehicle.type");
    }

    /**
     * Retrieves the vehicle production date in use. The expected format is MM.YY.
     *
     * @return Returns a string with the vehicle production date.
     */
    @Override
    public String getVehicleProductionDate() {
        return getCapability("vehicle.productiondate");
    }

    /**
     * Retrieves the year part of the vehicle production date (format MM.YY).
     *
     * @return Returns the year (YY) as integer, or -1 if it is not available.
     */
    @Override
    public int getVehicleProductionYear() {
        // "03.14" splits into "03" and "14", giving year 14. A date without exactly one dot gives
        // -1. A non-numeric part is logged and also gives -1.
        String date = getVehicleProductionDate();
        int year = -1;

        try {
            if (date != null) {
                String[] parts = date.split("\\.");

                if (parts.length == 2) {
                    year = Integer.valueOf(parts[1]);
                }
            }
        } catch (NumberFormatException e) {
            sLogger.e(e.getMessage());
        }

        return year;
    }

    /**
     * Retrieves the month part of the vehicle production date (format MM.YY).
     *
     * @return Returns the month (MM) as integer, or -1 if it is not available.
     */
    @Override
    public int getVehicleProductionMonth() {
        // "03.14" gives month 3, because the leading zero is dropped. Malformed dates give -1, as
        // for the year.
        String date = getVehicleProductionDate();
        int month = -1;

        try {
            if (date != null) {
                String[] parts = date.split("\\.");

                if (parts.length == 2) {
                    month = Integer.valueOf(parts[0]);
                }
            }
        } catch (NumberFormatException e) {
            sLogger.e(e.getMessage());
        }

        return month;
    }

    /**
     * Retrieves the vehicle country in use.
     *
     * @return Returns a string with vehicle country information.
     */
    @Override
    public String getVehicleCountry() {
        return getCapability("vehicle.country");
    }

    /**
     * Checks if the vehicle is sold in Asia.
     *
     * @return {@code true} if it is an Asia vehicle.
     */
    @Override
    public boolean isAsiaVehicle() {
        String country = getVehicleCountry();

        sLogger.d("isAsiaVehicle() - check this vehicleCountry = %s...", country);

        boolean asiaVehicle = false;
        if (country != null) {
            for (String c : sAsiaCountries) {
                if (c.equalsIgnoreCase(country)) {
                    asiaVehicle = true;
                    break;
                }
            }
        }

        sLogger.d("isAsiaVehicle() = %s", asiaVehicle ? "YES" : "NO");

        return asiaVehicle;
    }

    /**
     * Checks if the vehicle has matrix spelling.
     *
     * @return {@code true} if it is a matrix spelling vehicle.
     */
    @Override
    public boolean isMatrixSpeller() {
        String country = getVehicleCountry();

        sLogger.d("isMatrixSpeller() - check this vehicleCountry = %s...", country);

        boolean matrixSpeller = false;
        if (country != null) {
            for (String c : sMatrixSpellerCountries) {
                if (c.equalsIgnoreCase(country)) {
                    matrixSpeller = true;
                    break;
                }
            }
        }

        sLogger.d("isMatrixSpeller() = %s", matrixSpeller ? "YES" : "NO");

        return matrixSpeller;
    }

    /**
     * Checks if the "a4axl" capability is set.
     *
     * @return {@code true} if the capability is set.
     */
    @Override
    public boolean isA4AXL() {
        return Boolean.parseBoolean(getCapability("a4axl"));
    }

    /**
     * Retrieves a capability value from the car.
     *
     * @param capability The capability name to check (e.g. 'map').
     * @return The capability string, or {@code null} if it is not available.
     */
    @Override
    public String getCapability(String capability) {
        try {
            // A value that is not a String throws ClassCastException, which is not caught here.
            // Exceptions other than the two listed also propagate. Returns null when the key is
            // absent or either listed exception occurs.
            Map<Object, Object> capabilities = mCapabilityAdapter.getCapabilities("");
            if (capabilities.containsKey(capability)) {
                return (String) capabilities.get(capability);
            }
        } catch (CarUiException | PermissionDeniedException e) {
            sLogger.e(e, "cannot retrieve capability");
        }
        return null;
    }

    /**
     * Unlike getCapability, this method lets every adapter exception propagate.
     */
    public Map<Object, Object> getCapabilities() {
        return mCapabilityAdapter.getCapabilities("");
    }

    /**
     * Retrieves the vehicle bordnet.
     *
     * @return The bordnet capability value, or {@code null} if it is not available.
     */
    @Override
    public String getBordnet() {
        return getCapability("vehicle.bordnet");
    }

    @Override
    public String getProductline() {
        return getCapability("vehicle.productline");
    }

    /**
     * Checks if the vehicle has an ID5 or later HMI type, or a 35up product line or bordnet.
     *
     * @return {@code true} in case an ID5 or later vehicle is detected.
     */
    @Override
    public boolean isID5OrHigher() {
        boolean id5UpDetected = false;

        // A null HMI type matches no entry. The type is fetched again on each loop pass.
        for (String id5Up : sHmiTypes) {
            if (id5Up.equalsIgnoreCase(getHmiType())) {
                id5UpDetected = true;
                break;
            }
        }

        // Any one of the three signals is enough.
        return "35up".equalsIgnoreCase(getProductline())
                || "35up".equalsIgnoreCase(getBordnet())
                || id5UpDetected;
    }

    @Override
    public boolean isMAPAvailable() {
        // Requires the map or iva_CAR_SHARING capability and HMI version 1407 or later
        if (!Boolean.parseBoolean(getCapability("map"))
                && !Boolean.parseBoolean(getCapability("iva_CAR_SHARING"))) {
            sLogger.w("CapabilityManager: no map capability available map=false, iva_CAR_SHARING=false");
            return false;
        }

        String hmiVersionString = getHmiVersion();
        sLogger.d("hmiVersionString: %s", hmiVersionString);
        HmiVersion hmiVersion = HmiVersion.fromVersionString(hmiVersionString);
        sLogger.d("hmiVersion: %s", hmiVersion);

        // This relies on enum declaration order. Unknown versions have the lowest ordinal and are
        // rejected, while "1511_Release", for example, passes.
        if (hmiVersion.ordinal() >= HmiVersion.VEHICLE_HMI_VERSION_1407.ordinal()) {
            return true;
        }

        sLogger.w("CapabilityManager: HMI version %s do not support map operations.",
                hmiVersionString);
        return false;
    }
}
