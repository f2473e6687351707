package de.torvatec.connected.lib.cn_poi_search.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.search.ITip;

/**
 * Search result usable as a map input tip and passable between Android components as a Parcelable.
 */
public class PoiItem2 implements Parcelable, ITip {
    public static final Creator<PoiItem2> CREATOR = new Creator<PoiItem2>() {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public PoiItem2 createFromParcel(final Parcel source) {
            return readPoiItem(source);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public PoiItem2[] newArray(final int size) {
            return newPoiItemArray(size);
        }

        public PoiItem2 readPoiItem(final Parcel parcel) {
            return new PoiItem2(parcel);
        }

        public PoiItem2[] newPoiItemArray(final int size) {
            return new PoiItem2[size];
        }
    };
    /**
     * Public and mutable. Changes show up in later getTipPoint() results.
     */
    public double latitude;
    public double longitude;
    private String poiId;
    private String name;
    private String city;
    private String province;
    private String address;

    PoiItem2(String name, String poiId, String city, String province, String address, double latitude, double
            longitude) {
        this.name = name;
        this.poiId = poiId;
        this.city = city;
        this.province = province;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads must follow the write order in writeToParcel exactly: five strings, then latitude,
     * then longitude. Reordering either side swaps values silently.
     */
    private PoiItem2(Parcel parcel) {
        name = parcel.readString();
        poiId = parcel.readString();
        city = parcel.readString();
        province = parcel.readString();
        address = parcel.readString();
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(poiId);
        dest.writeString(city);
        dest.writeString(province);

        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * No adcode or district is kept, so these always return null.
     */
    @Override
    public String getAdcode() {
        return null;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getDistrict() {
        return null;
    }

    /**
     * getItemName and getTipName both return the name.
     */
    public String getItemName() {
        return name;
    }

    @Override
    public String getPoiID() {
        return poiId;
    }

    /**
     * A new LatLng is built on each call from the current public fields.
     */
    @Override
    public LatLng getTipPoint() {
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getTipName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
