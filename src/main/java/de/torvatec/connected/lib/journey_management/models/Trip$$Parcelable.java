/*
 * Parceler wrapper that flattens a Trip into an Android Parcel and rebuilds it. The static write
 * and read methods handle the Trip's fields in one fixed order. A shared IdentityCollection gives
 * each instance a key, so an instance met again is written as its key alone and read back as the
 * same object. Nested Destinations go through Destination$$Parcelable using the same identity map.
 * CREATOR and writeToParcel each start a fresh map for every top-level parcel.
 */
package de.torvatec.connected.lib.journey_management.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Trip$$Parcelable
  implements Parcelable, ParcelWrapper<Trip>
{
  public static final Parcelable.Creator<Trip$$Parcelable> CREATOR = new Parcelable.Creator<Trip$$Parcelable>()
  {
    public Trip$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Trip$$Parcelable(Trip$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public Trip$$Parcelable[] newArray(int size)
    {
      return new Trip$$Parcelable[size];
    }
  };
  private Trip trip;
  
  public Trip$$Parcelable(Trip trip)
  {
    this.trip = trip;
  }
  
  public static Trip read(Parcel parcel, IdentityCollection identityMap)
  {
    // This int is either a new key or the key of an instance already read earlier in this parcel.
    int identity = parcel.readInt();
    // An identity seen before refers to an instance that was already read
    if (identityMap.containsKey(identity)) {
      // A reserved key means this Trip is still being read further up the call stack. A Trip is
      // only constructed after all its fields are read, so such a loop cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Trip) identityMap.get(identity);
    }
    // The slot is reserved before nested Destinations are read, so a nested reference back to this
    // Trip is caught by the loop check above.
    int reservation = identityMap.reserve();
    String id = parcel.readString();
    String name = parcel.readString();
    Destination finalDestination = Destination$$Parcelable.read(parcel, identityMap);
    // A count of -1 means the list was null; 0 gives an empty list; a count of 2 reads two
    // Destinations in order.
    int count = parcel.readInt();
    ArrayList<Destination> intermediateDestinations;
    if (count >= 0) {
      intermediateDestinations = new ArrayList<>(count);
      int index = 0;
      while (index < count)
      {
        Destination destination = Destination$$Parcelable.read(parcel, identityMap);
        intermediateDestinations.add(destination);
        index++;
      }
    } else {
      intermediateDestinations = null;
    }
    String sourceTypeName = parcel.readString();
    Trip.Creator sourceType;
    if (sourceTypeName == null) {
      sourceType = null;
    } else {
      // The enum is stored by its name; a name that is not a constant of Trip.Creator makes
      // valueOf throw IllegalArgumentException.
      sourceType = Enum.valueOf(Trip.Creator.class, sourceTypeName);
    }
    Date arrivalTime = (Date) parcel.readSerializable();
    // The flag is written as 1 or 0; any other value reads as false.
    boolean active = parcel.readInt() == 1;
    Trip trip = new Trip(id, name, finalDestination, intermediateDestinations, sourceType, arrivalTime, active);
    // The Trip is registered under both the reservation and the stream key, so later references
    // through either one resolve to this instance.
    identityMap.put(reservation, trip);
    identityMap.put(identity, trip);
    return trip;
  }
  
  public static void write(Trip trip, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey returns -1 for an instance not yet written to this parcel.
    int key = identityMap.getKey(trip);
    // An instance already written is only referenced by its key
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      // put assigns the new key, which is written first so that read can register the instance
      // under it.
      parcel.writeInt(identityMap.put(trip));
      parcel.writeString(trip.getId());
      parcel.writeString(trip.getName());
      Destination$$Parcelable.write(trip.getFinalDestination(), parcel, flags, identityMap);
      if (trip.getIntermediateDestinations() != null)
      {
        parcel.writeInt(trip.getIntermediateDestinations().size());
        Iterator<Destination> iterator = trip.getIntermediateDestinations().iterator();
        while (iterator.hasNext())
        {
          Destination destination = iterator.next();
          Destination$$Parcelable.write(destination, parcel, flags, identityMap);
        }
      } else {
        parcel.writeInt(-1);
      }
      Trip.Creator sourceType = trip.getSourceType();
      String sourceTypeName;
      if (sourceType == null) {
        sourceTypeName = null;
      } else {
        sourceTypeName = sourceType.name();
      }
      parcel.writeString(sourceTypeName);
      // The order of fields here must mirror read exactly; otherwise every later field is misread.
      parcel.writeSerializable(trip.getArrivalTime());
      parcel.writeInt(trip.isActive ? 1 : 0);
    }
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public Trip getParcel()
  {
    return trip;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // A fresh identity map per call means shared instances are only detected within this one
    // parcel.
    write(trip, parcel, flags, new IdentityCollection());
  }
}
