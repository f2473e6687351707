/*
 * Converts LearnedDestination.ArrivalTimes objects to and from an Android Parcel by wrapping each
 * one with Parceler's Parcels utility and writing the wrapper as a Parcelable. Single values go
 * through the NullableParcelConverter hooks. The list helpers reuse that same per-item path
 * through an ArrayListParcelConverter, so a list must be read back in the same order it was
 * written.
 */
package de.torvatec.connected.lib.legal.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

import java.util.List;

public final class TypicalArrivalTimeParcelConverter
  extends org.parceler.converter.NullableParcelConverter<LearnedDestination.ArrivalTimes>
{
  @Override
  public LearnedDestination.ArrivalTimes nullSafeFromParcel(Parcel parcel)
  {
    Parcelable parcelable;
    if (parcel != null)
    {
      // The class loader lets readParcelable rebuild the wrapper that nullSafeToParcel wrote; when
      // parcel is null, parcelable stays null before unwrap.
      parcelable = parcel.readParcelable(LearnedDestination.ArrivalTimes.class.getClassLoader());
    }
    else
    {
      parcelable = null;
    }
    return (LearnedDestination.ArrivalTimes)Parcels.unwrap(parcelable);
  }
  
  @Override
  public void nullSafeToParcel(LearnedDestination.ArrivalTimes arrivalTimes, Parcel parcel)
  {
    if (parcel != null)
    {
      // Flags value 0 means no special write flags; nothing is written when parcel is null.
      parcel.writeParcelable(Parcels.wrap(arrivalTimes), 0);
    }
  }
  /**
   * Writes the list as its size (-1 for null) followed by each entry as written above.
   */
  public void writeArrivalTimes(List<LearnedDestination.ArrivalTimes> arrivalTimes, Parcel parcel)
  {
    listConverter().toParcel(arrivalTimes, parcel);
  }

  public List<LearnedDestination.ArrivalTimes> readArrivalTimes(Parcel parcel)
  {
    return listConverter().fromParcel(parcel);
  }

  private ArrayListParcelConverter<LearnedDestination.ArrivalTimes> listConverter()
  {
    // A fresh anonymous converter is built on each call and holds no state. Its item hooks
    // delegate to this outer converter's toParcel and fromParcel, so each entry keeps the base
    // class null handling.
    return new ArrayListParcelConverter<LearnedDestination.ArrivalTimes>()
    {
      @Override
      public void itemToParcel(LearnedDestination.ArrivalTimes arrivalTimes, Parcel parcel)
      {
        TypicalArrivalTimeParcelConverter.this.toParcel(arrivalTimes, parcel);
      }

      @Override
      public LearnedDestination.ArrivalTimes itemFromParcel(Parcel parcel)
      {
        return TypicalArrivalTimeParcelConverter.this.fromParcel(parcel);
      }
    };
  }
}
