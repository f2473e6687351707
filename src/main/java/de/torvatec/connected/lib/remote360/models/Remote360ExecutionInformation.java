/*
 * Records a labelled event with a timestamp, an optional address and an optional thumbnail.
 * Instances compare by timestamp in descending order, so sorting a list puts the newest first.
 */
package de.torvatec.connected.lib.remote360.models;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

public class Remote360ExecutionInformation implements Comparable {

    private String label;
    private Bitmap thumbnail;
    /**
     * Null when the label-only constructor is used.
     */
    private Remote360Address address;
    private long timestamp;

    public Remote360ExecutionInformation(@NonNull String label,
                                         long timestamp) {

        this.label = label;
        this.timestamp = timestamp;
    }

    public Remote360ExecutionInformation(@NonNull String label,
                                         @Nullable Remote360Address address,
                                         long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
        this.address = address;
    }

    public Remote360ExecutionInformation(@NonNull String label, LatLng location, long timestamp) {
        this.label = label;
        // The wrapped address has no name, so getAddressName returns null for it.
        this.address = new Remote360Address(location);
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return label;
    }

    @Nullable
    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(@Nullable Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Nullable
    public Remote360Address getAddress() {
        return address;
    }

    public void setAddress(@Nullable Remote360Address address) {
        this.address = address;
    }

    @NonNull
    public long getTimestamp() {
        return timestamp;
    }

    public String getAddressName() {
        // Returns an empty string when no address is set, but passes through a null name.
        return address == null ? "" : address.getName();
    }

    // Newer timestamps sort first
    public int compareByTimestamp(@NonNull Remote360ExecutionInformation other) {
        // The arguments are reversed for descending order: with this at 100 and other at 200,
        // Long.compare(200, 100) is positive, so this sorts after other.
        return Long.compare(other.getTimestamp(), this.getTimestamp());
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Casts without checking, so comparing against any other type throws ClassCastException.
        return compareByTimestamp((Remote360ExecutionInformation) o);
    }
}
