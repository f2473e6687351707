/*
 * Holds a named coordinate pair that can be serialized and turned back into a LatLng; equals and
 * hashCode both cover the name and the two coordinates, so equal addresses hash alike.
 */
package de.torvatec.connected.lib.remote360.models;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import java.io.Serializable;

public class Remote360Address implements Serializable {
    private double latitude;
    private double longitude;
    private String name;

    public Remote360Address(String name, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    /**
     * Leaves name null, so getName returns null for addresses built this way.
     */
    public Remote360Address(LatLng location) {
        this.latitude = location.latitude;
        this.longitude = location.longitude;
    }

    @NonNull
    public LatLng toLatLng(){
        return new LatLng(latitude, longitude);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Remote360Address that = (Remote360Address) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, which matches the
        // doubleToLongBits values that hashCode uses.
        return Double.compare(that.latitude, latitude) == 0 &&
                Double.compare(that.longitude, longitude) == 0 &&
                (name == null ? that.name == null : name.equals(that.name));
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = name == null ? 0 : name.hashCode();
        temp = Double.doubleToLongBits(latitude);
        // Folds the 64-bit pattern into an int by XORing its upper and lower halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
