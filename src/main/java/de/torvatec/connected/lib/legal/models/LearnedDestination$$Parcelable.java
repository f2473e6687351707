/*
 * Converts a LearnedDestination to and from an Android Parcel. write emits an identity key, then
 * the name, address and arrival times, and read takes them back in that order to rebuild the
 * object. One IdentityCollection per write or read lets a repeated instance travel as its key
 * alone.
 */
package de.torvatec.connected.lib.legal.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearnedDestination$$Parcelable implements Parcelable,
        org.parceler.ParcelWrapper<LearnedDestination> {
    private LearnedDestination learnedDestination;

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<LearnedDestination$$Parcelable> CREATOR =
            new Parcelable.Creator<LearnedDestination$$Parcelable>() {
                @Override
                public LearnedDestination$$Parcelable createFromParcel(Parcel parcel) {
                    // Each top-level read starts a new IdentityCollection, so keys only match
                    // instances within one read.
                    return new LearnedDestination$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
                }

                @Override
                public LearnedDestination$$Parcelable[] newArray(int size) {
                    return new LearnedDestination$$Parcelable[size];
                }
            };

    public LearnedDestination$$Parcelable(LearnedDestination learnedDestination) {
        this.learnedDestination = learnedDestination;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.learnedDestination, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(LearnedDestination learnedDestination, Parcel parcel,
                             int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(learnedDestination);
        // A key other than -1 means this collection already wrote this instance, so only the key
        // is written, and read maps it back to the same object.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(learnedDestination));
        // Fields are fetched by name through reflection; their order must match read, or one
        // field's data would be taken as another's.
        parcel.writeString(org.parceler.InjectionUtil.getField(String.class, LearnedDestination.class,
                learnedDestination, "name"));
        parcel.writeString(org.parceler.InjectionUtil.getField(String.class, LearnedDestination.class,
                learnedDestination, "address"));
        new TypicalArrivalTimeParcelConverter()
                .writeArrivalTimes((List<LearnedDestination.ArrivalTimes>)
                org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType(), LearnedDestination.class,
                learnedDestination, "arrivalTimes"), parcel);
    }

    @Override
    public int describeContents() {
        // Zero signals no special objects, such as file descriptors, in the written data.
        return (0);
    }

    @Override
    public LearnedDestination getParcel() {
        return this.learnedDestination;
    }

    public static LearnedDestination read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int negativeIdentity = parcel.readInt();
        // Example: if key 3 was stored earlier in this read, the parcel holds just 3 and the
        // stored object is returned; a reserved key means that object is still being built, so a
        // loop is reported.
        if (identityMap.containsKey(negativeIdentity)) {
            if (identityMap.isReserved(negativeIdentity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LearnedDestination) identityMap.get(negativeIdentity);
        }
        // Reserve an identity first so that cyclic references can be detected while reading.
        int identity = identityMap.reserve();
        String name = parcel.readString();
        String address = parcel.readString();
        List<LearnedDestination.ArrivalTimes> arrivalTimes = (List<LearnedDestination.ArrivalTimes>) new TypicalArrivalTimeParcelConverter()
                .readArrivalTimes(parcel);
        LearnedDestination learnedDestination = new LearnedDestination(name, address, arrivalTimes);
        // Registering under both keys lets later references with either key resolve to this
        // instance.
        identityMap.put(identity, learnedDestination);
        identityMap.put(negativeIdentity, learnedDestination);
        return learnedDestination;
    }
}
