/*
 * Gson model of one realtime OBD reading: engine RPM, battery voltage, mileage, driving-event
 * counters, a fault code and four status flags. Counters and flags have plain getters. RPM,
 * voltage and mileage are only exposed as localized text built from Android string resources.
 * equals and hashCode cover every serialized field in the same order, and toString lists them all.
 * Each method sets fixed indices in a 111-slot coverage array, so new probe indices must stay
 * below that size.
 */
package de.torvatec.connected.lib.apis.gateway.models.obd;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import org.jacoco.agent.rt.internal.Offline;

import de.torvatec.connected.lib.R;

public final class VehicleRealtimeInfo {

    private static transient boolean[] $jacocoData = null;
    /**
     * The JSON keys do not follow one casing scheme ("RPM", "Rapidacc_cnts", "HasTrouble"). Each
     * name must match the server's spelling exactly, or the field is left at its default of 0 or
     * false.
     */
    @SerializedName("RPM")
    private int rpm;
    @SerializedName("BatteryVoltage")
    private float batteryVoltage;
    @SerializedName("Mileage")
    private float mileage;
    @SerializedName("Rapidacc_cnts")
    private int rapidAccelerationCount;
    @SerializedName("Rapiddece_cnts")
    private int rapidDecelerationCount;
    @SerializedName("Rapidturn_cnts")
    private int rapidTurnCount;
    @SerializedName("Tireddrive_cnts")
    private int tiredDriveCount;
    @SerializedName("Idling_cnts")
    private int idlingCount;
    /**
     * Has no getter, but still takes part in equals, hashCode and toString.
     */
    @SerializedName("FaultCodeAll")
    private int faultCodeAll;
    @SerializedName("HasCheckItemFault")
    private boolean hasCheckItemFault;
    @SerializedName("HasTrouble")
    private boolean hasTrouble;
    @SerializedName("HasInsurance")
    private boolean hasInsurance;
    @SerializedName("HasMaintenance")
    private boolean hasMaintenance;

    /**
     * Each counter getter returns the raw deserialized value, which is 0 when the key was missing
     * from the JSON.
     */
    public final int getRapidAccelerationCount(){
        $jacocoInit()[9] = true;
        return this.rapidAccelerationCount;
    }

    public final int getRapidDecelerationCount(){
        $jacocoInit()[10] = true;
        return this.rapidDecelerationCount;
    }

    public final int getRapidTurnCount(){
        $jacocoInit()[11] = true;
        return this.rapidTurnCount;
    }

    public final int getTiredDriveCount(){
        $jacocoInit()[12] = true;
        return this.tiredDriveCount;
    }

    public final int getIdlingCount(){
        $jacocoInit()[13] = true;
        return this.idlingCount;
    }

    /**
     * Flag getters return false for a key missing from the JSON, the same as an explicit false.
     */
    public final boolean getHasCheckItemFault(){
        $jacocoInit()[15] = true;
        return this.hasCheckItemFault;
    }

    public final boolean getHasTrouble(){
        $jacocoInit()[16] = true;
        return this.hasTrouble;
    }

    public final boolean getHasInsurance(){
        $jacocoInit()[17] = true;
        return this.hasInsurance;
    }

    public final boolean getHasMaintenance(){
        $jacocoInit()[18] = true;
        return this.hasMaintenance;
    }

    /**
     * Fills the obd_rotate_speed_unit resource pattern with rpm as an Integer through
     * String.format, which uses the default locale. The pattern must have a placeholder that
     * accepts an integer, or formatting throws.
     */
    public final String getRpmText(Resources resources) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        Object[] args = new Object[]{Integer.valueOf(this.rpm)};
        String text = String.format(resources.getString(R.string.obd_rotate_speed_unit), Arrays.copyOf(args, args.length));
        probes[1] = true;
        return text;
    }

    /**
     * Unlike getRpmText, the voltage goes in as a format argument of Resources.getString. The
     * formatted text then passes through String.format again with an empty argument array.
     */
    public final String getBatteryVoltageText(Resources resources) {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        Object[] args = new Object[0];
        String text = String.format(resources.getString(R.string.obd_voltage_unit, Float.valueOf(this.batteryVoltage)), Arrays.copyOf(args, args.length));
        probes[3] = true;
        return text;
    }

    /**
     * Same two-step formatting as getBatteryVoltageText, using the obd_mileage_unit resource and
     * the mileage float.
     */
    public final String getMileageText(Resources resources) {
        boolean[] probes = $jacocoInit();
        probes[4] = true;
        Object[] args = new Object[0];
        String text = String.format(resources.getString(R.string.obd_mileage_unit, Float.valueOf(this.mileage)), Arrays.copyOf(args, args.length));
        probes[5] = true;
        return text;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(3382813944286162462L, "de/torvatec/connected/lib/apis/gateway/models/obd/VehicleRealtimeInfo", 111);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Classic 31-multiplier hash over all fields in declaration order. Floats go in through
     * Float.floatToIntBits and each boolean adds 1 or 0. For example, with every number 0.0 or 0
     * and only hasMaintenance true, each step stays 0 until the last adds 1, giving 1. Overflow
     * just wraps.
     */
    @Override
    public int hashCode() {
        boolean[] probes = $jacocoInit();
        // floatToIntBits here matches the Float.compare tests in equals, so NaN and 0.0 against
        // -0.0 are treated the same way by both methods.
        int result = ((((((((this.rpm * 31 + Float.floatToIntBits(this.batteryVoltage)) * 31 + Float.floatToIntBits(this.mileage)) * 31 + this.rapidAccelerationCount) * 31 + this.rapidDecelerationCount) * 31 + this.rapidTurnCount) * 31 + this.tiredDriveCount) * 31 + this.idlingCount) * 31 + this.faultCodeAll) * 31;
        int flagHash;
        if (this.hasCheckItemFault) {
            probes[63] = true;
            flagHash = 1;
        } else {
            probes[62] = true;
            flagHash = 0;
        }
        // Each flag is added before multiplying by 31 again, so the flags' order changes the
        // result: hasCheckItemFault true alone gives a different hash from hasMaintenance true
        // alone.
        result = (flagHash + result) * 31;
        if (this.hasTrouble) {
            probes[65] = true;
            flagHash = 1;
        } else {
            probes[64] = true;
            flagHash = 0;
        }
        result = (flagHash + result) * 31;
        if (this.hasInsurance) {
            probes[67] = true;
            flagHash = 1;
        } else {
            probes[66] = true;
            flagHash = 0;
        }
        result = (flagHash + result) * 31;
        if (this.hasMaintenance) {
            probes[69] = true;
            flagHash = 1;
        } else {
            probes[68] = true;
            flagHash = 0;
        }
        // The last flag is added without a further multiply, ending the chain.
        result += flagHash;
        probes[70] = true;
        return result;
    }

    /**
     * Compares fields in the same order as hashCode and returns false at the first mismatch. The
     * same instance returns true at once, and null or another type returns false.
     */
    @Override
    public boolean equals(Object o) {
        boolean[] probes = $jacocoInit();
        if (this != o) {
            if (!(o instanceof VehicleRealtimeInfo)) {
                probes[72] = true;
                probes[110] = true;
                return false;
            }
            VehicleRealtimeInfo other = (VehicleRealtimeInfo) o;
            if (this.rpm == other.rpm) {
                probes[73] = true;
            } else {
                probes[74] = true;
                probes[75] = true;
                probes[110] = true;
                return false;
            }
            // Float.compare, not ==, so two NaN voltages count as equal and 0.0 differs from -0.0.
            // This keeps equals consistent with the floatToIntBits hash.
            if (Float.compare(this.batteryVoltage, other.batteryVoltage) != 0) {
                probes[76] = true;
                probes[110] = true;
                return false;
            }
            if (Float.compare(this.mileage, other.mileage) != 0) {
                probes[77] = true;
                probes[110] = true;
                return false;
            }
            if (this.rapidAccelerationCount == other.rapidAccelerationCount) {
                probes[78] = true;
            } else {
                probes[79] = true;
                probes[80] = true;
                probes[110] = true;
                return false;
            }
            if (this.rapidDecelerationCount == other.rapidDecelerationCount) {
                probes[81] = true;
            } else {
                probes[82] = true;
                probes[83] = true;
                probes[110] = true;
                return false;
            }
            if (this.rapidTurnCount == other.rapidTurnCount) {
                probes[84] = true;
            } else {
                probes[85] = true;
                probes[86] = true;
                probes[110] = true;
                return false;
            }
            if (this.tiredDriveCount == other.tiredDriveCount) {
                probes[87] = true;
            } else {
                probes[88] = true;
                probes[89] = true;
                probes[110] = true;
                return false;
            }
            if (this.idlingCount == other.idlingCount) {
                probes[90] = true;
            } else {
                probes[91] = true;
                probes[92] = true;
                probes[110] = true;
                return false;
            }
            if (this.faultCodeAll == other.faultCodeAll) {
                probes[93] = true;
            } else {
                probes[94] = true;
                probes[95] = true;
                probes[110] = true;
                return false;
            }
            // The four flag comparisons run last, after every number matches.
            if (this.hasCheckItemFault == other.hasCheckItemFault) {
                probes[96] = true;
            } else {
                probes[97] = true;
                probes[98] = true;
                probes[110] = true;
                return false;
            }
            if (this.hasTrouble == other.hasTrouble) {
                probes[99] = true;
            } else {
                probes[100] = true;
                probes[101] = true;
                probes[110] = true;
                return false;
            }
            if (this.hasInsurance == other.hasInsurance) {
                probes[102] = true;
            } else {
                probes[103] = true;
                probes[104] = true;
                probes[110] = true;
                return false;
            }
            if (this.hasMaintenance == other.hasMaintenance) {
                probes[105] = true;
            } else {
                probes[106] = true;
                probes[107] = true;
                probes[110] = true;
                return false;
            }
            // Reached only when all thirteen fields match.
            probes[108] = true;
            probes[109] = true;
            return true;
        }
        // Reached only when o is this same object.
        probes[71] = true;
        probes[109] = true;
        return true;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Labels the battery voltage as "voltage" rather than by its field or JSON name, so logs
        // show that label.
        String str = "VehicleRealtimeInfo(rpm=" + this.rpm + ", voltage=" + this.batteryVoltage + ", mileage=" + this.mileage + ", rapidAccelerationCount=" + this.rapidAccelerationCount + ", rapidDecelerationCount=" + this.rapidDecelerationCount + ", rapidTurnCount=" + this.rapidTurnCount + ", tiredDriveCount=" + this.tiredDriveCount + ", idlingCount=" + this.idlingCount + ", faultCodeAll=" + this.faultCodeAll + ", hasCheckItemFault=" + this.hasCheckItemFault + ", hasTrouble=" + this.hasTrouble + ", hasInsurance=" + this.hasInsurance + ", hasMaintenance=" + this.hasMaintenance + ")";
        probes[61] = true;
        return str;
    }
}
