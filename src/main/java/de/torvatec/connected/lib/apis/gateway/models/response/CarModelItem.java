/*
 * Describes one car model entry that arrives as JSON through Gson and can also be passed between
 * Android components as a Parcelable. writeToParcel writes the id and then the three strings in
 * declaration order, and the private constructor reads them back in the same order. The two must
 * stay in step, so a new field has to go at the same position in both. CREATOR sends unparcelling
 * through createFromParcel, parseFromParcel and fromParcel to that constructor, and isValid
 * reports whether all three strings hold text.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class CarModelItem
        implements Parcelable {
    private static transient boolean[] probes = null;
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel; it is
     * assigned in the static block at the end of the class.
     */
    public static final Parcelable.Creator<CarModelItem> CREATOR;
    @SerializedName("model")
    private String model;
    @SerializedName("series")
    private String series;
    @SerializedName("bmwCarModel")
    private String bmwCarModel;
    @SerializedName("id")
    private Integer id;

    /**
     * Reached only through fromParcel. The Parcel must be positioned at data written by
     * writeToParcel, because each read consumes the next value in sequence.
     */
    private CarModelItem(Parcel in) {
        boolean[] coverage = CarModelItem.$jacocoInit();
        coverage[0] = true;
        // readValue returns the boxed id written by writeToParcel, so a null id is read back as
        // null.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        coverage[1] = true;
        // The three strings follow the id in the order writeToParcel used; a null string is read
        // back as null.
        this.model = in.readString();
        coverage[2] = true;
        this.series = in.readString();
        coverage[3] = true;
        this.bmwCarModel = in.readString();
        coverage[4] = true;
    }

    public String getModel() {
        boolean[] coverage = CarModelItem.$jacocoInit();
        String model = this.model;
        coverage[6] = true;
        return model;
    }

    public String getSeries() {
        boolean[] coverage = CarModelItem.$jacocoInit();
        String series = this.series;
        coverage[7] = true;
        return series;
    }

    public String getBmwCarModel() {
        boolean[] coverage = CarModelItem.$jacocoInit();
        String bmwCarModel = this.bmwCarModel;
        coverage[8] = true;
        return bmwCarModel;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written values contain no file descriptors.
        CarModelItem.$jacocoInit()[9] = true;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean[] coverage = CarModelItem.$jacocoInit();
        // writeValue keeps id boxed, so a null id is written as null.
        dest.writeValue(this.id);
        coverage[10] = true;
        // The order of these strings must match the reads in the constructor: model, series, then
        // the remaining string.
        dest.writeString(this.model);
        coverage[11] = true;
        dest.writeString(this.series);
        coverage[12] = true;
        dest.writeString(this.bmwCarModel);
        coverage[13] = true;
    }

    /**
     * Returns true only when all three strings are non-empty; TextUtils.isEmpty treats both null
     * and "" as empty, and the id is not checked. For example, model "M3" with series "" fails the
     * second test and falls through to return false.
     */
    public boolean isValid() {
        boolean[] coverage = CarModelItem.$jacocoInit();
        if (TextUtils.isEmpty(this.model)) {
            coverage[14] = true;
        } else if (TextUtils.isEmpty(this.series)) {
            coverage[15] = true;
        } else if (TextUtils.isEmpty(this.bmwCarModel)) {
            coverage[16] = true;
        } else {
            coverage[18] = true;
            return true;
        }
        coverage[17] = true;
        return false;
    }

    /**
     * Static factory used by CREATOR, so the constructor can stay private.
     */
    static CarModelItem fromParcel(Parcel parcel) {
        boolean[] coverage = CarModelItem.$jacocoInit();
        CarModelItem carModelItem = new CarModelItem(parcel);
        coverage[19] = true;
        return carModelItem;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(-1470810619243057102L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/CarModelItem", 21);
        probes = created;
        return created;
    }

    static {
        boolean[] coverage = CarModelItem.$jacocoInit();
        // Each interface method of this anonymous creator forwards to a helper: createFromParcel
        // goes through parseFromParcel to fromParcel, and newArray goes through createArray.
        CREATOR = new Parcelable.Creator<CarModelItem>(){
            private static transient boolean[] probes = null;

            {
                boolean[] coverage = $jacocoInit();
                coverage[0] = true;
            }

            public CarModelItem parseFromParcel(Parcel in) {
                boolean[] coverage = $jacocoInit();
                CarModelItem carModelItem = CarModelItem.fromParcel(in);
                coverage[1] = true;
                return carModelItem;
            }

            // Returns an array of the given size with every slot null; a negative size throws
            // NegativeArraySizeException.
            public CarModelItem[] createArray(int size) {
                boolean[] coverage = $jacocoInit();
                CarModelItem[] carModelItemArray = new CarModelItem[size];
                coverage[2] = true;
                return carModelItemArray;
            }

            @Override
            public CarModelItem createFromParcel(Parcel parcel) {
                boolean[] coverage = $jacocoInit();
                CarModelItem carModelItem = this.parseFromParcel(parcel);
                coverage[4] = true;
                return carModelItem;
            }

            @Override
            public CarModelItem[] newArray(int n) {
                boolean[] coverage = $jacocoInit();
                CarModelItem[] carModelItemArray = this.createArray(n);
                coverage[3] = true;
                return carModelItemArray;
            }

            // Loads the creator's coverage probe array once and caches it.
            private static boolean[] $jacocoInit() {
                boolean[] created;
                boolean[] $jacocoData = probes;
                if ($jacocoData != null) {
                    return $jacocoData;
                }
                created = Offline.getProbes(5967596003568412263L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/CarModelItem$1", 5);
                probes = created;
                return created;
            }
        };
        coverage[20] = true;
    }
}
