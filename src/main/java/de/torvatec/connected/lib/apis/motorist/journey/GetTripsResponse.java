/*
 * Receives the trips response: Gson fills both lists from the JSON keys trips and locations, and
 * callers read them through the two getters. The class has no constructor and its fields are not
 * final, so an object starts empty and Gson fills it by reflection. A key missing from the JSON
 * leaves its list null.
 */
package de.torvatec.connected.lib.apis.motorist.journey;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Response holding trips and their locations.
 *
 */
public final class GetTripsResponse {

  private static transient boolean[] $jacocoData;

  @SerializedName("trips") private List<ResponseTrip> trips;
  @SerializedName("locations") private List<Location2> locations;

  /**
   * Returns the list held in the field, not a copy, so a caller's changes show through this
   * object; it may be null.
   */
  public final List<ResponseTrip> getTrips() {
    $jacocoInit()[0] = true;
    return this.trips;
  }

  public final List<Location2> getLocations() {
    $jacocoInit()[1] = true;
    return this.locations;
  }

  /** Lazily fetches the coverage probe array of this class. */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-8250978741558142734L,
          "de/torvatec/connected/lib/apis/motorist/journey_management/GetTripsResponse", 25);
      $jacocoData = probes;
    }
    return probes;
  }

  @Override
  public boolean equals(Object other) {
    boolean[] $jacocoInit = $jacocoInit();
    if (this != other) {
      if (!(other instanceof GetTripsResponse)) {
        $jacocoInit[19] = true;
        $jacocoInit[24] = true;
        return false;
      }
      GetTripsResponse getTripsResponse = (GetTripsResponse) other;
      // List equality compares element by element and depends on order, and areEqual also counts
      // two null lists as equal.
      if (!Intrinsics.areEqual(this.trips, getTripsResponse.trips)) {
        $jacocoInit[20] = true;
        $jacocoInit[24] = true;
        return false;
      }
      if (!Intrinsics.areEqual(this.locations, getTripsResponse.locations)) {
        $jacocoInit[21] = true;
        $jacocoInit[24] = true;
        return false;
      }
      $jacocoInit[22] = true;
    } else {
      $jacocoInit[18] = true;
    }
    $jacocoInit[23] = true;
    return true;
  }

  @Override
  public int hashCode() {
    boolean[] $jacocoInit = $jacocoInit();
    List<ResponseTrip> tripList = this.trips;
    int hashCode;
    if (tripList != null) {
      hashCode = tripList.hashCode();
      $jacocoInit[13] = true;
    } else {
      $jacocoInit[14] = true;
      hashCode = 0;
    }
    // Hash is trips.hashCode()*31 + locations.hashCode(), with null counted as 0. For example, two
    // null lists give 0, and an empty trips list (hash 1) with null locations gives 31.
    int i = hashCode * 31;
    List<Location2> locationList = this.locations;
    int hashCode2;
    if (locationList != null) {
      hashCode2 = locationList.hashCode();
      $jacocoInit[15] = true;
    } else {
      $jacocoInit[16] = true;
      hashCode2 = 0;
    }
    int i2 = i + hashCode2;
    $jacocoInit[17] = true;
    return i2;
  }

  @Override
  public String toString() {
    $jacocoInit()[12] = true;
    return "GetTripsResponse(trips=" + this.trips + ", locations=" + this.locations + ")";
  }
}
