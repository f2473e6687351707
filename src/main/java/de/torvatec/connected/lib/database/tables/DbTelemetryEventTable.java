/*
 * Holds one telemetry event record: a numeric id, the event in serialized text form and an
 * optional timestamp, read and changed through getters and setters. serializedEvent is kept
 * non-null by the null checks in the main constructor and its setter, while timestamp may be null.
 * The no-argument constructor goes through the default-argument constructor to build an empty
 * record. Each member also marks a slot in a shared coverage probe array.
 */
package de.torvatec.connected.lib.database.tables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.jacoco.agent.rt.internal.Offline;

public final class DbTelemetryEventTable {
    private long id;
    private String serializedEvent;
    private Date timestamp;
    // Coverage probes of the offline instrumentation.
    private static transient boolean[] $jacocoData;

    public DbTelemetryEventTable(long id, String serializedEvent, Date timestamp) {
        boolean[] probes = $jacocoInit();
        // Rejects a null serializedEvent with an exception before any field is assigned.
        Intrinsics.checkParameterIsNotNull(serializedEvent, "serializedEvent");
        probes[6] = true;
        this.id = id;
        this.serializedEvent = serializedEvent;
        this.timestamp = timestamp;
        probes[7] = true;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public DbTelemetryEventTable(long id, String serializedEvent, Date timestamp, int mask, DefaultConstructorMarker marker) {
        // Defaults are substituted before delegating, so whenever bit 2 is set the main
        // constructor's null check sees "" instead of the passed serializedEvent, even if that
        // argument is null.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : serializedEvent, (mask & 4) != 0 ? null : timestamp);
        boolean[] probes = $jacocoInit();
        // These probe slots record, for each argument, whether the caller's value or the default
        // was used.
        probes[(mask & 1) == 0 ? 8 : 9] = true;
        probes[(mask & 2) == 0 ? 10 : 11] = true;
        if ((mask & 4) == 0) {
            probes[12] = true;
        } else {
            probes[13] = true;
            probes[14] = true;
        }
        probes[15] = true;
    }

    public final long getId() {
        boolean[] probes = $jacocoInit();
        long id = this.id;
        probes[0] = true;
        return id;
    }

    public final void setId(long id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[1] = true;
    }

    public final String getSerializedEvent() {
        boolean[] probes = $jacocoInit();
        String serializedEvent = this.serializedEvent;
        probes[2] = true;
        return serializedEvent;
    }

    public final void setSerializedEvent(String serializedEvent) {
        boolean[] probes = $jacocoInit();
        // Same non-null rule as the constructor, so a record can never be switched to a null
        // serializedEvent.
        Intrinsics.checkParameterIsNotNull(serializedEvent, "<set-?>");
        this.serializedEvent = serializedEvent;
        probes[3] = true;
    }

    public final Date getTimestamp() {
        boolean[] probes = $jacocoInit();
        Date timestamp = this.timestamp;
        probes[4] = true;
        return timestamp;
    }

    public final void setTimestamp(Date timestamp) {
        boolean[] probes = $jacocoInit();
        this.timestamp = timestamp;
        probes[5] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Created once with 17 probe slots and cached, so later calls return the same array.
        boolean[] created = Offline.getProbes(-6845256988129146934L, "de/torvatec/connected/lib/database/tables/DbTelemetryEventTable", 17);
        $jacocoData = created;
        return created;
    }

    public DbTelemetryEventTable() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced, giving id 0, an empty
        // serializedEvent and a null timestamp.
        this(0L, null, null, 7, null);
        boolean[] probes = $jacocoInit();
        probes[16] = true;
    }
}
