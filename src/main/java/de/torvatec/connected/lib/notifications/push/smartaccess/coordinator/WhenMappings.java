/*
 * Holds two lookup tables, built once when the class is first loaded, that turn a
 * NotificationModel into a small int case number so a switch in the coordinator can branch on
 * ints. Each table is indexed by a constant's ordinal() and stores a 1-based number. Both tables
 * number the same 19 constants but in different orders, so one constant gets different numbers
 * depending on which table a switch reads. Any slot that is not written stays 0.
 */
package de.torvatec.connected.lib.notifications.push.smartaccess.coordinator;

import de.torvatec.connected.lib.notifications.push.intents.NotificationModel;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Switch tables mapping each {@link NotificationModel} to its branch in the coordinator.
 */
public final class WhenMappings {

    /**
     * Coverage probe array with a single slot, which is marked only after the static block has
     * filled both tables.
     */
    private static transient boolean[] $jacocoData;
    /**
     * In the first table, SERVICE_PACKAGE_IS_EXPIRED maps to 6, UNKNOWN to 14 and
     * INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE to 19. Any code that reads these public fields binds
     * to their exact names, so renaming one breaks those readers.
     */
    public static final int[] $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel;
    /**
     * This second table differs from the first only by the trailing $ in its name. It holds the
     * same constants with other numbers, for example 15 for SERVICE_PACKAGE_IS_EXPIRED and 1 for
     * INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE, so each table must be read only by the switch whose
     * case labels use its numbering.
     */
    public static final int[] $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Sizing the array by values().length gives one slot per constant. A constant not written
        // below keeps 0, which matches none of the case numbers 1 to 19.
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel = new int[NotificationModel.values().length];
        // Slots are addressed by ordinal() when the class loads, so the numbering does not depend
        // on declaration order. If this constant had ordinal 3, slot 3 would hold 1.
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.INVITATION_ACCEPTED_SLAVE_DEVICE_PREPARED.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.INVITATION_DECLINED.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.INVITATION_PERMISSION_ACTIVATED.ordinal()] = 3;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.INVITATION_REVOKED.ordinal()] = 4;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SERVICE_PACKAGE_IS_UPDATED.ordinal()] = 5;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SERVICE_PACKAGE_IS_EXPIRED.ordinal()] = 6;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SERVICE_PACKAGE_EXPIRING_SOON.ordinal()] = 7;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SLOT_IS_EXPIRED.ordinal()] = 8;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SLOT_EXPIRING_SOON.ordinal()] = 9;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SLOT_PERMISSION_ACTIVATED.ordinal()] = 10;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SLOT_PERMISSION_DEACTIVATED.ordinal()] = 11;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SLOT_SHARED_PERMISSION_DEACTIVATED.ordinal()] = 12;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SLOT_SHARED_PERMISSION_DEACTIVATED_BY_OWNER.ordinal()] = 13;
        // UNKNOWN has its own number, 14, rather than being left at 0. This lets the fallback
        // constant that SmartAccessNotificationTypeFactory returns take an explicit branch.
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.UNKNOWN.ordinal()] = 14;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.INVITATION_RECEIVED.ordinal()] = 15;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SERVICE_PACKAGE_ADDED.ordinal()] = 16;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SLOT_PREPARED_PERMISSION_READY_FOR_ACTIVATION.ordinal()] = 17;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.SLOT_PREPARATION_FAILED.ordinal()] = 18;
        // INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE is numbered last in this table, which completes
        // the 19 entries.
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel[NotificationModel.INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE.ordinal()] = 19;
        // The second table is sized and indexed the same way as the first, but the numbering
        // starts again at 1 in a new order.
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$ = new int[NotificationModel.values().length];
        // Here INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE comes first with 1, while it is 19 in the
        // first table, so the same constant lands on different case labels in the two switches.
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.INVITATION_DECLINED.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.INVITATION_PERMISSION_ACTIVATED.ordinal()] = 3;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.INVITATION_ACCEPTED_SLAVE_DEVICE_PREPARED.ordinal()] = 4;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.INVITATION_RECEIVED.ordinal()] = 5;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.INVITATION_REVOKED.ordinal()] = 6;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SERVICE_PACKAGE_ADDED.ordinal()] = 7;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SERVICE_PACKAGE_IS_UPDATED.ordinal()] = 8;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SLOT_PREPARED_PERMISSION_READY_FOR_ACTIVATION.ordinal()] = 9;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SLOT_PREPARATION_FAILED.ordinal()] = 10;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SLOT_PERMISSION_ACTIVATED.ordinal()] = 11;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SLOT_PERMISSION_DEACTIVATED.ordinal()] = 12;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SLOT_SHARED_PERMISSION_DEACTIVATED.ordinal()] = 13;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SLOT_SHARED_PERMISSION_DEACTIVATED_BY_OWNER.ordinal()] = 14;
        // The four expiry constants sit at 15 to 18 here but at 6 to 9 in the first table, which
        // keeps them grouped in both numberings.
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SERVICE_PACKAGE_IS_EXPIRED.ordinal()] = 15;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SERVICE_PACKAGE_EXPIRING_SOON.ordinal()] = 16;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SLOT_IS_EXPIRED.ordinal()] = 17;
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.SLOT_EXPIRING_SOON.ordinal()] = 18;
        // UNKNOWN ends this table at 19, so both tables cover exactly the same 19 constants.
        $SwitchMap$de$bmw$connected$lib$notifications$push$types$smart_access$NotificationModel$[NotificationModel.UNKNOWN.ordinal()] = 19;
        // The probe is set only after both arrays are filled. If an ordinal lookup above threw,
        // class initialization would fail and this slot would stay unset.
        $jacocoInit[0] = true;
    }

    /**
     * This works the same way as the other factories' probe lookups: the first call fetches a
     * one-slot array by class id and name and caches it in $jacocoData, and later calls return
     * that array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] $jacocoInit = Offline.getProbes(-6214513728939143527L, "de/torvatec/connected/lib/notifications/push/types/smart_access/coordinator/SmartAccessPushNotificationCoordinator$WhenMappings", 1);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
