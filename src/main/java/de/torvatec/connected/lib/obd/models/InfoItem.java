package de.torvatec.connected.lib.obd.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A row of the OBD car's information page; parcelled by its ordinal (see {@link Creator}). */
public enum InfoItem implements Parcelable {
    ROTATE_SPEED,
    VOLTAGE,
    MILEAGE,
    SAFE_DRIVING,
    RAPID_ACC_COUNT,
    RAPID_DEC_COUNT,
    RAPID_TURN_COUNT,
    TIRED_DRIVE_COUNT,
    IDLING_COUNT,
    BREAKDOWN_DESCRIPTION,
    CHECKING_ITEMS,
    INSURANCE,
    MAINTENANCE;

    public static final Parcelable.Creator<InfoItem> CREATOR = new de.torvatec.connected.lib.obd.models.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
