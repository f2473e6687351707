/*
 * Holds one journey destination: an id, two Boolean flags and a string that is stored as given and
 * never parsed or checked here. The class does not extend BaseModel and defines no table mapping,
 * so it only stores values through its getters and setters. Each accessor also marks a slot in the
 * coverage array from $jacocoInit.
 */
package de.torvatec.connected.lib.database.tables.deprecated;

import org.jacoco.agent.rt.internal.Offline;

@Deprecated 
public class JourneyDestinationTable
{
    private static transient boolean[] $jacocoData;
    
    String destinationId;
    
    /**
     * A boxed Boolean that stays null until set, so callers that unbox the getter's result must
     * handle null first.
     */
    Boolean needsToBePurged;
    
    /**
     * Null by default like needsToBePurged, which gives three states: unset, true and false.
     */
    Boolean needsToBeSyncWithTheNetwork;
    
    /**
     * Holds whatever string the setter receives; nothing in this class validates it.
     */
    String destinationSerializedInJson;
    
    public JourneyDestinationTable() {
        super();
        final boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
    
    public String getDestinationId() {
        final boolean[] probes = $jacocoInit();
        final String destinationId = this.destinationId;
        probes[1] = true;
        return destinationId;
    }
    
    public void setDestinationId(final String destinationId) {
        final boolean[] probes = $jacocoInit();
        this.destinationId = destinationId;
        probes[2] = true;
    }
    
    public String getDestinationSerializedInJson() {
        final boolean[] probes = $jacocoInit();
        final String destinationSerializedInJson = this.destinationSerializedInJson;
        probes[3] = true;
        return destinationSerializedInJson;
    }
    
    public void setDestinationSerializedInJson(final String destinationSerializedInJson) {
        final boolean[] probes = $jacocoInit();
        this.destinationSerializedInJson = destinationSerializedInJson;
        probes[4] = true;
    }
    
    public Boolean getNeedsToBePurged() {
        final boolean[] probes = $jacocoInit();
        final Boolean needsToBePurged = this.needsToBePurged;
        probes[5] = true;
        return needsToBePurged;
    }
    
    public void setNeedsToBePurged(final Boolean needsToBePurged) {
        final boolean[] probes = $jacocoInit();
        this.needsToBePurged = needsToBePurged;
        probes[6] = true;
    }
    
    public Boolean getNeedsToBeSyncWithTheNetwork() {
        final boolean[] probes = $jacocoInit();
        final Boolean needsToBeSyncWithTheNetwork = this.needsToBeSyncWithTheNetwork;
        probes[7] = true;
        return needsToBeSyncWithTheNetwork;
    }
    
    public void setNeedsToBeSyncWithTheNetwork(final Boolean needsToBeSyncWithTheNetwork) {
        final boolean[] probes = $jacocoInit();
        this.needsToBeSyncWithTheNetwork = needsToBeSyncWithTheNetwork;
        probes[8] = true;
    }
    
    /**
     * Fetches the 9-slot probe array on the first call and reuses the cached static copy after
     * that.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = JourneyDestinationTable.$jacocoData) == null)) {
            $jacocoData = (JourneyDestinationTable.$jacocoData = Offline.getProbes(1148231496258122449L, "de/torvatec/connected/lib/database/tables/deprecated/JourneyDestinationTable", 9));
        }
        return $jacocoData;
    }
}
