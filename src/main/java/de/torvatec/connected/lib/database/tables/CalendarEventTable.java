/*
 * Holds one row of the calendar event table as a DBFlow model: six plain fields, each with a
 * getter and a setter, which CalendarEventTable_Table reads and writes directly when saving rows
 * or loading them from a cursor. calendarEventId is the primary key, so every update, delete and
 * existence check goes through it. Each constructor and accessor first fetches the shared JaCoCo
 * probe array through $jacocoInit and sets its own slot, which has no effect on the stored data.
 */
package de.torvatec.connected.lib.database.tables;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.jacoco.agent.rt.internal.Offline;

public class CalendarEventTable extends BaseModel {

	/**
	 * Primary key column. Two rows with the same value cannot coexist, and update and delete match
	 * rows only on this value.
	 */
	String calendarEventId;

	String location;

	/**
	 * Stored as an INTEGER 0 or 1, and read back as false when the column is missing or NULL.
	 */
	boolean isDeleted;

	boolean isEdited;

	String calendarId;

	String eventId;

	/**
	 * A public no-arg constructor is required because the adapter's newInstance builds empty rows
	 * before filling them from a cursor.
	 */
	public CalendarEventTable() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

	public String getCalendarEventId() {
        boolean[] probes = $jacocoInit();
        probes[1] = true;
		return calendarEventId;
	}

	public String getLocation() {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
		return location;
	}

	public boolean isDeleted() {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
		return isDeleted;
	}

	public boolean isEdited() {
        boolean[] probes = $jacocoInit();
        probes[4] = true;
		return isEdited;
	}

	public void setCalendarEventId(String calendarEventId) {
        boolean[] probes = $jacocoInit();
		this.calendarEventId = calendarEventId;
        probes[5] = true;
	}

	public void setLocation(String location) {
        boolean[] probes = $jacocoInit();
		this.location = location;
        probes[6] = true;
	}

	public void setIsDeleted(boolean isDeleted) {
        boolean[] probes = $jacocoInit();
		this.isDeleted = isDeleted;
        probes[7] = true;
	}

	public void setIsEdited(boolean isEdited) {
        boolean[] probes = $jacocoInit();
		this.isEdited = isEdited;
        probes[8] = true;
	}

	public String getCalendarId() {
        boolean[] probes = $jacocoInit();
        probes[9] = true;
		return calendarId;
	}

	public void setCalendarId(String calendarId) {
        boolean[] probes = $jacocoInit();
		this.calendarId = calendarId;
        probes[10] = true;
	}

	public String getEventId() {
        boolean[] probes = $jacocoInit();
        probes[11] = true;
		return eventId;
	}

	public void setEventId(String eventId) {
        boolean[] probes = $jacocoInit();
		this.eventId = eventId;
        probes[12] = true;
	}

    /**
     * Static and shared by every instance; it stays null until the first $jacocoInit call fills
     * it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Returns the cached probe array, or on first use fetches a 13-slot array keyed by the class
     * id and name and caches it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(4562211613055454758L, "de/torvatec/connected/lib/database/tables/CalendarEventTable", 13);
        $jacocoData = probes;
        return probes;
    }
}
