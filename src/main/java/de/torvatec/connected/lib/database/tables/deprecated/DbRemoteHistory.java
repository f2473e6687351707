/*
 * A DBFlow row model with three string columns, where eventId is the key that the adapter in
 * DbRemoteHistory_Table uses for update, delete and existence checks. The fields are
 * package-private because that adapter reads and writes them directly rather than through the
 * getters and setters. Each method also marks a slot in a coverage array obtained from
 * $jacocoInit.
 */
package de.torvatec.connected.lib.database.tables.deprecated;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.jacoco.agent.rt.internal.Offline;

@Deprecated
public class DbRemoteHistory extends BaseModel
{
    private static transient boolean[] $jacocoData;
    
    /**
     * Primary key column; the adapter binds it in the WHERE clause of both update and delete, so
     * it should be set before either.
     */
    String eventId;
    
    String serializedHistoryEntry;
    
    String vin;
    
    public DbRemoteHistory() {
        super();
        final boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
    
    /**
     * Sets only the key and leaves vin and serializedHistoryEntry null, which is enough for the
     * adapter's key-based delete or exists check.
     */
    public DbRemoteHistory(final String eventId) {
        super();
        final boolean[] probes = $jacocoInit();
        this.eventId = eventId;
        probes[1] = true;
    }
    
    public String getVin() {
        final boolean[] probes = $jacocoInit();
        final String vin = this.vin;
        probes[2] = true;
        return vin;
    }
    
    public void setVin(final String vin) {
        final boolean[] probes = $jacocoInit();
        this.vin = vin;
        probes[3] = true;
    }
    
    public String getEventId() {
        final boolean[] probes = $jacocoInit();
        final String eventId = this.eventId;
        probes[4] = true;
        return eventId;
    }
    
    public void setEventId(final String eventId) {
        final boolean[] probes = $jacocoInit();
        this.eventId = eventId;
        probes[5] = true;
    }
    
    public String getSerializedHistoryEntry() {
        final boolean[] probes = $jacocoInit();
        final String serializedHistoryEntry = this.serializedHistoryEntry;
        probes[6] = true;
        return serializedHistoryEntry;
    }
    
    public void setSerializedHistoryEntry(final String serializedHistoryEntry) {
        final boolean[] probes = $jacocoInit();
        this.serializedHistoryEntry = serializedHistoryEntry;
        probes[7] = true;
    }
    
    /**
     * Fetches the shared 8-slot probe array from Offline.getProbes on the first call and caches it
     * in the static field, so later calls reuse the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = DbRemoteHistory.$jacocoData) == null)) {
            $jacocoData = (DbRemoteHistory.$jacocoData = Offline.getProbes(7254149607761443250L, "de/torvatec/connected/lib/database/tables/deprecated/DbRemoteHistory", 8));
        }
        return $jacocoData;
    }
}
