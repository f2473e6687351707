/*
 * Pairs an InfoGroup with its ordered InfoItem entries as an expandable-list group, passing
 * group.toString() as the title to ExpandableGroup. Factory.createGroups builds the fixed layout
 * of four groups holding 4, 5, 2 and 2 items. equals and hashCode compare only the group and its
 * item list.
 */
package de.torvatec.connected.lib.obd.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class VehicleInfoGroup extends com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<InfoItem> {
    private final InfoGroup group;
    private final List<InfoItem> itemList;

    public static final class Factory {
        public Factory() {
        }

        public final List<VehicleInfoGroup> createGroups() {
            // Arrays.asList returns fixed-size lists, so callers cannot add or remove groups or
            // items from these results.
            return Arrays.asList(new VehicleInfoGroup[]{new VehicleInfoGroup(InfoGroup.REAL_TIME_STATUS, Arrays.asList(new InfoItem[]{InfoItem.ROTATE_SPEED, InfoItem.VOLTAGE, InfoItem.MILEAGE, InfoItem.SAFE_DRIVING})), new VehicleInfoGroup(InfoGroup.DRIVING_BEHAVIOR, Arrays.asList(new InfoItem[]{InfoItem.RAPID_ACC_COUNT, InfoItem.RAPID_DEC_COUNT, InfoItem.RAPID_TURN_COUNT, InfoItem.TIRED_DRIVE_COUNT, InfoItem.IDLING_COUNT})), new VehicleInfoGroup(InfoGroup.VEHICLE_HEALTH_CHECK, Arrays.asList(new InfoItem[]{InfoItem.BREAKDOWN_DESCRIPTION, InfoItem.CHECKING_ITEMS})), new VehicleInfoGroup(InfoGroup.VEHICLE_PROFILE, Arrays.asList(new InfoItem[]{InfoItem.INSURANCE, InfoItem.MAINTENANCE}))});
        }
    }

    public final InfoGroup getGroup() {
        return this.group;
    }

    public VehicleInfoGroup(InfoGroup group, List<? extends InfoItem> itemList) {
        // group.toString() is called before any check, so a null group throws here. The same list
        // instance goes to the superclass and to itemList.
        super(group.toString(), (List<InfoItem>) itemList);
        this.group = group;
        this.itemList = (List<InfoItem>) itemList;
    }

    public String toString() {
        return "OBDVehicleInfoGroup(group=" + this.group + ", itemList=" + this.itemList + ")";
    }

    public int hashCode() {
        int i = 0;
        InfoGroup infoGroup = this.group;
        int hashCode = (infoGroup != null ? infoGroup.hashCode() : 0) * 31;
        List list = this.itemList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleInfoGroup) {
                VehicleInfoGroup vehicleInfoGroup = (VehicleInfoGroup) obj;
                if (!Intrinsics.areEqual(this.group, vehicleInfoGroup.group)) {
                    return false;
                }
                // List equality is element-wise and order-sensitive, so the same items in another
                // order make the groups unequal.
                if (!Intrinsics.areEqual(this.itemList, vehicleInfoGroup.itemList)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
