package com.sysalio.connected;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Public representation of a car brand for easier comparison of data
 * and automatic parcelability.
 */
public enum CarBrand implements Parcelable {
    BMW("bmw"), 
    MINI("mini"), 
    BMWi("bmwi"), 
    ALL("all");

    /**
     * String form of the brand. It is written to parcels and used for the reverse lookup,
     * so changing it breaks parcelling between both sides.
     */
    private String mBrand;
    
    private CarBrand(final String brand) {
        mBrand = brand;
    }
    
    public String getBrand() {
        return mBrand;
    }

    /**
     * Keys are the lowercase brand strings, so toEnum lowercases its input before the lookup.
     */
    private static final Map<String, CarBrand> reverseLookup = new HashMap<String, CarBrand>(CarBrand.values().length);

    static {
        for (CarBrand latest : CarBrand.values()) {
            reverseLookup.put(latest.mBrand, latest);
        }
    }

    public static final Parcelable.Creator<CarBrand> CREATOR = 
        new Parcelable.Creator<CarBrand>() {
            public CarBrand createFromParcel(final Parcel p) {
                // A null or unrecognised string in the parcel gives a null brand rather than an
                // exception.
                return CarBrand.toEnum(p.readString());
            }
            public CarBrand[] newArray(final int size) {
                return new CarBrand[size];
            }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(mBrand);
    }

    /**
     * Converts a string (case-insensitive) to its CarBrand.
     * @param s the String representing the value.
     * @return CarBrand or null if the string is null or unknown.
     */
    public static CarBrand toEnum(final String s) {
        CarBrand ret = null;
        if (s != null) {
            // Lowercasing makes the match case-insensitive: "BMWi", "BMWI" and "bmwi" all give
            // BMWi. An unknown string gives null.
            ret = reverseLookup.get(s.toLowerCase(Locale.ROOT));
        }
        return ret;
    } 
}
