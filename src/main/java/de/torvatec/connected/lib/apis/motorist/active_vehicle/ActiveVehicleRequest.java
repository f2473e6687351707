/*
 * Models the JSON body that names one vehicle by its VIN, which Gson writes in the shape
 * {"activeVehicle":{"vin":...}}. Factory.create takes a raw VIN string to a request by wrapping it
 * in an ActiveVehicle and passing that to the outer constructor. Both classes hold one field that
 * never changes after construction, and their equals and hashCode look only at that field. Every
 * method first records a coverage probe in a boolean array that each class loads lazily.
 */
package de.torvatec.connected.lib.apis.motorist.active_vehicle;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Request body carrying the active vehicle.
 *
 */
public final class ActiveVehicleRequest {

  /**
   * Shared by all instances of the class; it stays null until the first $jacocoInit call fills it,
   * and each later call reuses the same array.
   */
  private static transient boolean[] $jacocoData;

  @SerializedName("activeVehicle") private final ActiveVehicle activeVehicle;

  public ActiveVehicleRequest(ActiveVehicle activeVehicle) {
    boolean[] $jacocoInit = $jacocoInit();
    // Throws before the field is assigned when activeVehicle is null, so no instance ever holds a
    // null vehicle.
    Intrinsics.checkParameterIsNotNull(activeVehicle, "activeVehicle");
    $jacocoInit[1] = true;
    this.activeVehicle = activeVehicle;
    $jacocoInit[2] = true;
  }

  /** Lazily fetches the coverage probe array of this class. */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-6847909071534395837L, "de/torvatec/connected/lib/apis/motorist/active_vehicle/ActiveVehicleRequest", 18);
      $jacocoData = probes;
    }
    return probes;
  }

  @Override
  public boolean equals(Object o) {
    boolean[] $jacocoInit = $jacocoInit();
    // The same reference returns true without reading the field; otherwise the instanceof test
    // also rejects null, because null is never an instance of any type.
    if (this != o) {
      if (!(o instanceof ActiveVehicleRequest)) {
        $jacocoInit[13] = true;
        $jacocoInit[17] = true;
        return false;
      }
      ActiveVehicleRequest activeVehicleRequest = (ActiveVehicleRequest) o;
      // Intrinsics.areEqual counts two nulls as equal and otherwise calls ActiveVehicle.equals, so
      // two requests match exactly when their VINs match.
      if (!Intrinsics.areEqual(this.activeVehicle, activeVehicleRequest.activeVehicle)) {
        $jacocoInit[14] = true;
        $jacocoInit[17] = true;
        return false;
      }
      $jacocoInit[15] = true;
    } else {
      $jacocoInit[12] = true;
    }
    $jacocoInit[16] = true;
    return true;
  }

  @Override
  public int hashCode() {
    boolean[] $jacocoInit = $jacocoInit();
    ActiveVehicle vehicle = this.activeVehicle;
    int hashCode;
    // The result is the nested vehicle's hash, which is the VIN string's hash, so it stays
    // consistent with equals.
    if (vehicle != null) {
      hashCode = vehicle.hashCode();
      $jacocoInit[9] = true;
    } else {
      hashCode = 0;
      $jacocoInit[10] = true;
    }
    $jacocoInit[11] = true;
    return hashCode;
  }

  @Override
  public String toString() {
    $jacocoInit()[8] = true;
    return "ActiveVehicleRequest(activeVehicle=" + this.activeVehicle + ")";
  }

  public static final class ActiveVehicle {

    private static transient boolean[] $jacocoData;

    /**
     * No null check guards this field, unlike the outer one; a null VIN is stored as given and
     * hashes to 0.
     */
    @SerializedName("vin") private final String vin;

    public ActiveVehicle(String vin) {
      boolean[] $jacocoInit = $jacocoInit();
      this.vin = vin;
      $jacocoInit[1] = true;
    }

    /** Lazily fetches the coverage probe array of this class. */
    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(858778403998357510L,
            "de/torvatec/connected/lib/apis/motorist/active_vehicle/ActiveVehicleRequest$ActiveVehicle", 17);
        $jacocoData = probes;
      }
      return probes;
    }

    @Override
    public boolean equals(Object o) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this != o) {
        if (!(o instanceof ActiveVehicle)) {
          $jacocoInit[12] = true;
          $jacocoInit[16] = true;
          return false;
        }
        ActiveVehicle activeVehicle = (ActiveVehicle) o;
        if (!Intrinsics.areEqual((Object) this.vin, (Object) activeVehicle.vin)) {
          $jacocoInit[13] = true;
          $jacocoInit[16] = true;
          return false;
        }
        $jacocoInit[14] = true;
      } else {
        $jacocoInit[11] = true;
      }
      $jacocoInit[15] = true;
      return true;
    }

    @Override
    public int hashCode() {
      boolean[] $jacocoInit = $jacocoInit();
      String vinValue = this.vin;
      int hashCode;
      if (vinValue != null) {
        hashCode = vinValue.hashCode();
        $jacocoInit[8] = true;
      } else {
        hashCode = 0;
        $jacocoInit[9] = true;
      }
      $jacocoInit[10] = true;
      return hashCode;
    }

    @Override
    public String toString() {
      $jacocoInit()[7] = true;
      // The label reads longVin while the JSON key is vin; a missing VIN prints as
      // ActiveVehicle(longVin=null).
      return "ActiveVehicle(longVin=" + this.vin + ")";
    }
  }

  public static final class Factory {

    private static transient boolean[] $jacocoData;

    public Factory() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[2] = true;
    }

    /**
     * Example: create("ABC") gives a request whose toString is
     * ActiveVehicleRequest(activeVehicle=ActiveVehicle(longVin=ABC)). A null vin passes through,
     * because only the outer constructor checks its argument.
     */
    public final ActiveVehicleRequest create(String vin) {
      boolean[] $jacocoInit = $jacocoInit();
      ActiveVehicle activeVehicle = new ActiveVehicle(vin);
      $jacocoInit[0] = true;
      ActiveVehicleRequest activeVehicleRequest = new ActiveVehicleRequest(activeVehicle);
      $jacocoInit[1] = true;
      return activeVehicleRequest;
    }

    /** Lazily fetches the coverage probe array of this class. */
    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(-4380959987601626456L,
            "de/torvatec/connected/lib/apis/motorist/active_vehicle/ActiveVehicleRequest$Factory", 3);
        $jacocoData = probes;
      }
      return probes;
    }
  }
}
