/*
 * Holds one trip row as plain fields: the trip id, its JSON text and two nullable Boolean flags
 * for purging and network sync. Each field has a getter and setter that pass the reference through
 * without checks, so null is stored and returned unchanged.
 */
package de.torvatec.connected.lib.database.tables.deprecated;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Database entity for trips
 */
@Deprecated
public class JourneyTripTable {
    /**
     * Coverage probe flags shared by every method of this class; setting an entry has no effect on
     * the stored values.
     */
    private static transient boolean[] $jacocoData;
  
    /**
     * Id of the trip
     */
    String tripId;
  
    /**
     * Json representation of the trip
     */
    String tripSerializedInJson;
  
    /**
     * Does this trip need to be purged
     */
    Boolean needsToBePurged;
  
    /**
     * Does this trip needs to be synchronized with the network
     */
    Boolean needsToBeSyncWithTheNetwork;
  
    public JourneyTripTable() {
      $jacocoInit()[0]=true;
    }
  
    public String getTripId() {
    boolean[] $jacocoInit = $jacocoInit();
      String str = tripId;
      $jacocoInit[1]=true;
      return str;
    }
  
    public void setTripId(String tripId) {
    boolean[] $jacocoInit = $jacocoInit();
      this.tripId = tripId;
      $jacocoInit[2]=true;
    }
  
    public String getTripSerializedInJson() {
    boolean[] $jacocoInit = $jacocoInit();
      String str = tripSerializedInJson;
      $jacocoInit[3]=true;
      return str;
    }
  
    public void setTripSerializedInJson(String tripSerializedInJson) {
    boolean[] $jacocoInit = $jacocoInit();
      this.tripSerializedInJson = tripSerializedInJson;
      $jacocoInit[4]=true;
    }
  
    /**
     * Returns the wrapper as stored, so callers must handle null before unboxing it to boolean.
     */
    public Boolean getNeedsToBePurged() {
    boolean[] $jacocoInit = $jacocoInit();
      Boolean bool = needsToBePurged;
      $jacocoInit[5]=true;
      return bool;
    }
  
    public void setNeedsToBePurged(Boolean needsToBePurged) {
    boolean[] $jacocoInit = $jacocoInit();
      this.needsToBePurged = needsToBePurged;
      $jacocoInit[6]=true;
    }
  
    public Boolean getNeedsToBeSyncWithTheNetwork() {
    boolean[] $jacocoInit = $jacocoInit();
      Boolean bool = needsToBeSyncWithTheNetwork;
      $jacocoInit[7]=true;
      return bool;
    }
  
    public void setNeedsToBeSyncWithTheNetwork(Boolean needsToBeSyncWithTheNetwork) {
    boolean[] $jacocoInit = $jacocoInit();
      this.needsToBeSyncWithTheNetwork = needsToBeSyncWithTheNetwork;
      $jacocoInit[8]=true;
    }

    /**
     * Fetches the class's probe array once from the coverage agent and caches it for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = JourneyTripTable.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = JourneyTripTable.$jacocoData = Offline.getProbes(4782721991522789744L, "de/torvatec/connected/lib/database/tables/deprecated/JourneyTripTable", 9);
        } 
        return $jacocoData;
    }
}
