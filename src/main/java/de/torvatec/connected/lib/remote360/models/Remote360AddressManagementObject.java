/*
 * Wraps a coordinate pair together with a map of per-locale addresses, and converts the whole
 * object to and from a byte array through Java object serialization. Callers fill the map returned
 * by getAddressesByLocale, then pass the object to serialize; deserialize turns those bytes back
 * into an object.
 */
package de.torvatec.connected.lib.remote360.models;

import com.velmeto.api.maps.model.LatLng;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

public class Remote360AddressManagementObject implements Serializable {

    /**
     * The getter returns this map directly, so callers change it in place.
     */
    private HashMap<Locale, Remote360Address> addressesByLocale = new HashMap<>();

    private double latitude;
    private double longitude;

    public Remote360AddressManagementObject(LatLng location) {
        latitude = location.latitude;
        longitude = location.longitude;
    }

    public static Remote360AddressManagementObject deserialize(byte[] inputData) throws IOException, ClassNotFoundException {
        ByteArrayInputStream bis = new ByteArrayInputStream(inputData);
        ObjectInputStream ois;
        ois = new ObjectInputStream(bis);
        // Throws ClassCastException if the bytes hold an object of a different type.
        return (Remote360AddressManagementObject) ois.readObject();
    }

    public static byte[] serialize(Remote360AddressManagementObject remote360AddressManagementObject) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(remote360AddressManagementObject);
        // Closing flushes the object stream's buffered data into bos before toByteArray reads it.
        oos.close();
        bos.close();
        return bos.toByteArray();
    }

    public HashMap<Locale, Remote360Address> getAddressesByLocale() {
        return addressesByLocale;
    }

    public LatLng toLatLng() {
        return new LatLng(latitude, longitude);
    }
}
