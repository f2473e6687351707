/*
 * Rebuilds an InfoItem from a Parcel by reading one int and using it as an index into
 * InfoItem.values(), so the int must be a valid ordinal.
 */
package de.torvatec.connected.lib.obd.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class Creator implements Parcelable.Creator<InfoItem> {
    Creator() {
    }

    public InfoItem[] newArray(int size) {
        return new InfoItem[size];
    }

    public InfoItem createFromParcel(Parcel source) {
        return InfoItem.values()[source.readInt()];
    }
}
