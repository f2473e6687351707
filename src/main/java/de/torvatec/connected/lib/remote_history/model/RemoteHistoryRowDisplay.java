/*
 * Holds the values for one remote history row: four strings (event id, service type, time and
 * status) plus an optional Android Drawable icon. All are fixed at construction and exposed only
 * through getters. equals, hashCode and toString combine all five fields in the order eventId,
 * serviceType, serviceTime, serviceStatus, icon. As in the other file, each method marks slots in
 * a shared JaCoCo probe array along the path it takes, which never alters what it returns.
 */
package de.torvatec.connected.lib.remote_history.model;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class RemoteHistoryRowDisplay {

    private final String eventId;
    /**
     * This is the only field that may be null: the constructor does not check it, and equals,
     * hashCode and toString all handle null here.
     */
    private final Drawable icon;
    private final String serviceStatus;
    private final String serviceTime;
    private final String serviceType;
    private static transient boolean[] $jacocoData;

    public RemoteHistoryRowDisplay(String eventId, String serviceType, String serviceTime, String serviceStatus, Drawable icon) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each of the four strings is required; a null one throws before any field is assigned, so
        // no partly built row is left behind.
        Intrinsics.checkParameterIsNotNull(eventId, "eventId");
        Intrinsics.checkParameterIsNotNull(serviceType, "serviceType");
        Intrinsics.checkParameterIsNotNull(serviceTime, "serviceTime");
        Intrinsics.checkParameterIsNotNull(serviceStatus, "serviceStatus");
        $jacocoInit[5] = true;
        this.eventId = eventId;
        this.serviceType = serviceType;
        this.serviceTime = serviceTime;
        this.serviceStatus = serviceStatus;
        this.icon = icon;
        $jacocoInit[6] = true;
    }

    public final String getEventId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.eventId;
        $jacocoInit[0] = true;
        return str;
    }

    public final String getServiceType() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.serviceType;
        $jacocoInit[1] = true;
        return str;
    }

    public final String getServiceTime() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.serviceTime;
        $jacocoInit[2] = true;
        return str;
    }

    public final String getServiceStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.serviceStatus;
        $jacocoInit[3] = true;
        return str;
    }

    public final Drawable getIcon() {
        boolean[] $jacocoInit = $jacocoInit();
        Drawable drawable = this.icon;
        $jacocoInit[4] = true;
        return drawable;
    }

    /**
     * Fetches a 46-slot probe array for this class from the JaCoCo runtime on first call, then
     * returns the cached array on every later call.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a2 = Offline.getProbes(-8373183261214835663L, "de/torvatec/connected/lib/remote_history/model/RemoteHistoryRowDisplay", 46);
        $jacocoData = a2;
        return a2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        // The same reference returns true immediately; null or an object of another type returns
        // false.
        if (this != obj) {
            if (!(obj instanceof RemoteHistoryRowDisplay)) {
                $jacocoInit[37] = true;
            } else {
                RemoteHistoryRowDisplay remoteHistoryRowDisplay = (RemoteHistoryRowDisplay) obj;
                // Compares the five fields in order with null-safe equality and stops at the first
                // difference. The icon comparison relies on the Drawable's own equals, so the
                // result depends on how that Drawable defines equality.
                if (!Intrinsics.areEqual((Object) this.eventId, (Object) remoteHistoryRowDisplay.eventId)) {
                    $jacocoInit[38] = true;
                } else if (!Intrinsics.areEqual((Object) this.serviceType, (Object) remoteHistoryRowDisplay.serviceType)) {
                    $jacocoInit[39] = true;
                } else if (!Intrinsics.areEqual((Object) this.serviceTime, (Object) remoteHistoryRowDisplay.serviceTime)) {
                    $jacocoInit[40] = true;
                } else if (!Intrinsics.areEqual((Object) this.serviceStatus, (Object) remoteHistoryRowDisplay.serviceStatus)) {
                    $jacocoInit[41] = true;
                } else if (!Intrinsics.areEqual(this.icon, remoteHistoryRowDisplay.icon)) {
                    $jacocoInit[42] = true;
                } else {
                    $jacocoInit[43] = true;
                    $jacocoInit[44] = true;
                    return true;
                }
            }
            $jacocoInit[45] = true;
            return false;
        }
        $jacocoInit[36] = true;
        $jacocoInit[44] = true;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 is kept as the icon's contribution when icon is null.
        int i = 0;
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.eventId;
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
            $jacocoInit[25] = true;
        } else {
            $jacocoInit[26] = true;
            hashCode = 0;
        }
        // For each string, the running total gets that string's hash added and is then multiplied
        // by 31, with null counting as 0. The icon hash is added last without a multiply, and int
        // overflow wraps. Example: four strings each hashing to 1 with no icon give 31, 992,
        // 30783, 954304, and a final 954304 + 0 = 954304.
        int i1 = hashCode * 31;
        String str2 = this.serviceType;
        int hashCode1;
        if (str2 != null) {
            hashCode1 = str2.hashCode();
            $jacocoInit[27] = true;
        } else {
            $jacocoInit[28] = true;
            hashCode1 = 0;
        }
        int i2 = (hashCode1 + i1) * 31;
        String str3 = this.serviceTime;
        int hashCode2;
        if (str3 != null) {
            hashCode2 = str3.hashCode();
            $jacocoInit[29] = true;
        } else {
            $jacocoInit[30] = true;
            hashCode2 = 0;
        }
        int i3 = (hashCode2 + i2) * 31;
        String str4 = this.serviceStatus;
        int hashCode3;
        if (str4 != null) {
            hashCode3 = str4.hashCode();
            $jacocoInit[31] = true;
        } else {
            $jacocoInit[32] = true;
            hashCode3 = 0;
        }
        int i4 = (hashCode3 + i3) * 31;
        Drawable drawable = this.icon;
        if (drawable != null) {
            i = drawable.hashCode();
            $jacocoInit[33] = true;
        } else {
            $jacocoInit[34] = true;
        }
        int i5 = i4 + i;
        $jacocoInit[35] = true;
        return i5;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        // Gives RemoteHistoryRowDisplay(eventId=..., serviceType=..., serviceTime=...,
        // serviceStatus=..., icon=...), where the icon part is the Drawable's own toString text or
        // null.
        sb.append("RemoteHistoryRowDisplay(eventId=");
        sb.append(this.eventId);
        sb.append(", serviceType=");
        sb.append(this.serviceType);
        sb.append(", serviceTime=");
        sb.append(this.serviceTime);
        sb.append(", serviceStatus=");
        sb.append(this.serviceStatus);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        String sb2 = sb.toString();
        $jacocoInit[24] = true;
        return sb2;
    }
}
