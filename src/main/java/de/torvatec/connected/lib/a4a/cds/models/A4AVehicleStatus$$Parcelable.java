/*
 * Writing and reading work as a pair. writeToParcel and createFromParcel each start a new
 * IdentityCollection, so identity keys only mean something within one parcel operation. write puts
 * a key header first, then the vin, the timestamp and fifteen boxed fields. read takes the same
 * sequence back, filling a new status through its setters, so the two method bodies must stay in
 * step field for field.
 */
package de.torvatec.connected.lib.a4a.cds.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysalio.connected.car.data.ControlConvertibleTopPosition;
import com.sysalio.connected.car.data.ControlSunroof;
import com.sysalio.connected.car.data.DrivingGear;

/**
 * Parceler wrapper that writes an A4AVehicleStatus into a Parcel and reads it back (the telemetry
 * service gets the car's status this way). An instance seen twice in one operation is written
 * once and later referenced by its identity number.
 */
public class A4AVehicleStatus$$Parcelable implements Parcelable,
        org.parceler.ParcelWrapper<A4AVehicleStatus> {
    /**
     * The status this wrapper carries; getParcel hands it back to Parceler when the wrapper is
     * unwrapped.
     */
    private A4AVehicleStatus a4AVehicleStatus;

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<A4AVehicleStatus$$Parcelable> CREATOR =
            new Parcelable.Creator<A4AVehicleStatus$$Parcelable>() {
                @Override
                public A4AVehicleStatus$$Parcelable createFromParcel(Parcel parcel) {
                    // Every parcel is read with an empty identity map, so back-references from
                    // another parcel cannot resolve here.
                    return new A4AVehicleStatus$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
                }

                @Override
                public A4AVehicleStatus$$Parcelable[] newArray(int size) {
                    return new A4AVehicleStatus$$Parcelable[size];
                }
            };

    public A4AVehicleStatus$$Parcelable(A4AVehicleStatus a4AVehicleStatus) {
        this.a4AVehicleStatus = a4AVehicleStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh map per write means one status appears once, in full, per writeToParcel call.
        write(this.a4AVehicleStatus, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(A4AVehicleStatus status, Parcel parcel, int flags,
                             org.parceler.IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet seen in this map; any other value means it was
        // written earlier.
        int identity = identityMap.getKey(status);
        if (identity != -1) {
            // Only the earlier key is written, and read() resolves it from its own map without
            // reading any fields.
            parcel.writeInt(identity);
            return;
        }
        // The new key from put becomes the header that read() takes as negativeIdentity before the
        // field values.
        parcel.writeInt(identityMap.put(status));
        // The order must match the order in read(), or fields shift.
        parcel.writeString(status.getVin());
        // The timestamp is a primitive long with no null case, while the fields below go through
        // writeValue, which also records each value's type so a null survives the round trip.
        parcel.writeLong(status.getLastUpdatedTimestamp());
        parcel.writeValue(status.getFuelLevel());
        parcel.writeValue(status.getFuelRangeRemaining());
        parcel.writeValue(status.getFuelOnReserve());
        parcel.writeValue(status.getAverageSpeed1());
        parcel.writeValue(status.getAverageSpeed2());
        parcel.writeValue(status.getActualSpeed());
        parcel.writeValue(status.getAverageConsumption1());
        parcel.writeValue(status.getAverageConsumption2());
        parcel.writeValue(status.getOdometer());
        parcel.writeValue(status.getLastKnownLocationLat());
        parcel.writeValue(status.getLastKnownLocationLong());
        parcel.writeValue(status.getBrakeIsOn());
        parcel.writeValue(status.getGear());
        parcel.writeValue(status.getSunroofStatus());
        parcel.writeValue(status.getConvertibleTopPosition());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return (0);
    }

    @Override
    public A4AVehicleStatus getParcel() {
        return this.a4AVehicleStatus;
    }

    public static A4AVehicleStatus read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        // This header is the key that write stored, either for a full record or as a
        // back-reference.
        int negativeIdentity = parcel.readInt();
        if (identityMap.containsKey(negativeIdentity)) {
            // A reserved key means this instance is still being read further up, which is a loop
            // that cannot be resolved, so reading stops with an exception.
            if (identityMap.isReserved(negativeIdentity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (A4AVehicleStatus) identityMap.get(negativeIdentity);
        }
        // The slot is reserved before any field is read, so a nested read of the same key hits the
        // reserved check above.
        int identity = identityMap.reserve();
        // readValue needs this class loader to rebuild the boxed and enum values.
        ClassLoader loader = A4AVehicleStatus.class.getClassLoader();
        // The vin is the first string written, so it is read here and passed to the constructor.
        A4AVehicleStatus status = new A4AVehicleStatus(parcel.readString());
        status.setLastUpdatedTimestamp(parcel.readLong());
        // Each cast must match the type written at the same position; a mismatch throws
        // ClassCastException.
        status.setFuelLevel((Integer) parcel.readValue(loader));
        status.setFuelRangeRemaining((Integer) parcel.readValue(loader));
        status.setFuelOnReserve((Boolean) parcel.readValue(loader));
        status.setAverageSpeed1((Double) parcel.readValue(loader));
        status.setAverageSpeed2((Double) parcel.readValue(loader));
        status.setActualSpeed((Integer) parcel.readValue(loader));
        status.setAverageConsumption1((Double) parcel.readValue(loader));
        status.setAverageConsumption2((Double) parcel.readValue(loader));
        status.setOdometer((Double) parcel.readValue(loader));
        status.setLastKnownLocationLat((Double) parcel.readValue(loader));
        status.setLastKnownLocationLong((Double) parcel.readValue(loader));
        status.setBrakeIsOn((Boolean) parcel.readValue(loader));
        status.setGear((DrivingGear) parcel.readValue(loader));
        status.setSunroofStatus((ControlSunroof.SunroofStatus) parcel.readValue(loader));
        status.setConvertibleTopPosition((ControlConvertibleTopPosition) parcel.readValue(loader));
        // Filling the reserved slot marks the instance as finished; it is also stored under the
        // header key so later back-references in this parcel find it.
        identityMap.put(identity, status);
        identityMap.put(negativeIdentity, status);
        return status;
    }
}
