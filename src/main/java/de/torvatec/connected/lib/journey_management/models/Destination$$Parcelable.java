/*
 * Wraps a Destination so it can travel in an Android Parcel, using Parceler's IdentityCollection
 * so that an instance already written or read in the same pass is stored and rebuilt as a single
 * integer key. CREATOR and writeToParcel each start a fresh IdentityCollection and hand off to the
 * static read and write, which take a caller's collection so nested objects can share one. read
 * takes values from the parcel strictly in sequence, so its order of reads and write's order of
 * writes must stay in step.
 */
package de.torvatec.connected.lib.journey_management.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Destination$$Parcelable implements Parcelable, ParcelWrapper<Destination> {
    /**
     * Android uses this static CREATOR to rebuild the wrapper; each createFromParcel call starts
     * with an empty IdentityCollection, so no keys carry over between parcels.
     */
    public static final Parcelable.Creator<Destination$$Parcelable> CREATOR = new Parcelable.Creator<Destination$$Parcelable>() {
        public Destination$$Parcelable createFromParcel(Parcel parcel) {
            return new Destination$$Parcelable(Destination$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Destination$$Parcelable[] newArray(int size) {
            return new Destination$$Parcelable[size];
        }
    };
    private Destination destination;

    public Destination$$Parcelable(Destination destination) {
        this.destination = destination;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.destination, parcel, flags, new IdentityCollection());
    }

    /**
     * The instance key is written first: if destination was already put in this collection, getKey
     * returns its key and only that int is written; -1 means unseen, so put assigns a new key and
     * the full field list follows. A null destination that reaches the field writes throws a
     * NullPointerException at getId.
     */
    public static void write(Destination destination, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(destination);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(destination));
        parcel.writeString(destination.getId());
        parcel.writeString(destination.getName());
        parcel.writeString(destination.getAddress());
        parcel.writeDouble(destination.getLatitude());
        parcel.writeDouble(destination.getLongitude());
        Destination.DestinationSourceType destinationSourceType = destination.getSourceType();
        String tagName = null;
        // Enums are written by name() and may be null, so a null source type or type becomes a
        // null string rather than a skipped entry.
        parcel.writeString(destinationSourceType == null ? null : destinationSourceType.name());
        Destination.DestinationType destinationType = destination.getType();
        parcel.writeString(destinationType == null ? null : destinationType.name());
        parcel.writeSerializable(destination.getInteractionTime());
        Destination.DestinationTag tag = destination.getTag();
        if (tag != null) {
            tagName = tag.name();
        }
        parcel.writeString(tagName);
        parcel.writeString(destination.getPhoneNumber());
        // The nullable Boolean is written as a presence flag and then a value: TRUE gives 1,1,
        // FALSE gives 1,0 and null gives -1 alone, so a reader takes one or two ints.
        if (destination.getSigned() == null) {
            // -1 marks a missing value
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(destination.getSigned().booleanValue() ? 1 : 0);
        }
        parcel.writeInt(destination.getPreferredDealer() ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

    public Destination getParcel() {
        return this.destination;
    }

    /**
     * The first int is the instance key. An unknown key means a new object: a placeholder slot is
     * reserved, the fields are read and the Destination is built, then it is recorded under both
     * the reserved key and the parcel key so later references to either resolve.
     */
    public static Destination read(Parcel parcel, IdentityCollection identityCollection) {
        Destination.DestinationSourceType destinationSourceType;
        Destination.DestinationType destinationType;
        Destination.DestinationTag destinationTag;
        int identity = parcel.readInt();
        if (!identityCollection.containsKey(identity)) {
            // The reserved slot marks this key as under construction, which is what the loop check
            // at the end of this method detects.
            int reservedIdentity = identityCollection.reserve();
            String name = parcel.readString();
            String address = parcel.readString();
            String phoneNumber = parcel.readString();
            double latitude = parcel.readDouble();
            double longitude = parcel.readDouble();
            String sourceType = parcel.readString();
            if (sourceType == null) {
                destinationSourceType = null;
            } else {
                // Enum.valueOf throws IllegalArgumentException for a name the enum does not have,
                // for example a constant renamed between the writing and the reading side.
                destinationSourceType = Enum.valueOf(Destination.DestinationSourceType.class, sourceType);
            }
            String type = parcel.readString();
            if (type == null) {
                destinationType = null;
            } else {
                destinationType = Enum.valueOf(Destination.DestinationType.class, type);
            }
            Date date = (Date) parcel.readSerializable();
            String tag = parcel.readString();
            if (tag == null) {
                destinationTag = null;
            } else {
                destinationTag = Enum.valueOf(Destination.DestinationTag.class, tag);
            }
            // Java evaluates constructor arguments left to right, so the trailing string, the
            // signed flag, its optional value and the preferred-dealer int are consumed in that
            // parcel order; the value int is only read when the flag is 0 or more.
            Destination destination = new Destination(name, address, phoneNumber, latitude, longitude, destinationSourceType, destinationType, date, destinationTag, parcel.readString(), parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1), parcel.readInt() == 1);
            identityCollection.put(reservedIdentity, destination);
            identityCollection.put(identity, destination);
            return destination;
        } else if (!identityCollection.isReserved(identity)) {
            return (Destination) identityCollection.get(identity);
        } else {
            // A key that is still reserved means the object is being built while its own fields
            // point back to it, which constructor-based rebuilding cannot resolve, so reading
            // stops with an exception.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }
}
