/*
 * Turns a NotificationModel into the Android string resource id of its message text through one
 * switch, so getPriority returns that id and not a priority rank. Each branch also sets its own
 * slot in a JaCoCo probe array, which $jacocoInit() fetches once and caches in $jacocoData, so
 * coverage records which mapping ran.
 */
package de.torvatec.connected.lib.notifications.push.intents;

import de.torvatec.connected.lib.R;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Maps a {@link NotificationModel} to the string resource of its notification message.
 */
public final class SmartAccessNotificationMessageFactory implements NotificationPriorityProvider {

    /**
     * Coverage probe array shared by every instance. It stays null until the first $jacocoInit()
     * call and then has 21 slots: 0 to 19 for getPriority and 20 for the constructor.
     */
    private static transient boolean[] $jacocoData;

    public SmartAccessNotificationMessageFactory(){
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[20] = true;
    }

    /**
     * A null argument is rejected with an exception before the switch runs. Callers must resolve
     * unknown input to a model first, for example through SmartAccessNotificationTypeFactory,
     * which maps null to UNKNOWN.
     */
    @Override
    public int getPriority(NotificationModel smartAccessType) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(smartAccessType, "smartAccessType");
        $jacocoInit[0] = true;
        // The default message is the starting value, so any constant without a case keeps this id.
        // UNKNOWN and INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE have no case here and both get it.
        int msg = R.string.smart_access_notification_default;
        switch (smartAccessType) {
            case INVITATION_ACCEPTED_SLAVE_DEVICE_PREPARED:
                msg = R.string.smart_access_notification_invitation_accepted_slave_device_prepared;
                $jacocoInit[1] = true;
                break;
            case INVITATION_DECLINED:
                msg = R.string.smart_access_notification_invitation_declined;
                $jacocoInit[2] = true;
                break;
            case INVITATION_PERMISSION_ACTIVATED:
                msg = R.string.smart_access_notification_invitation_permission_activated;
                $jacocoInit[3] = true;
                break;
            case INVITATION_RECEIVED:
                msg = R.string.smart_access_notification_invitation_received;
                $jacocoInit[4] = true;
                break;
            case INVITATION_REVOKED:
                msg = R.string.smart_access_notification_invitation_revoked;
                $jacocoInit[5] = true;
                break;
            case SERVICE_PACKAGE_ADDED:
                msg = R.string.smart_access_notification_service_package_added;
                $jacocoInit[6] = true;
                break;
            case SERVICE_PACKAGE_EXPIRING_SOON:
                msg = R.string.smart_access_notification_service_package_expires_soon;
                $jacocoInit[7] = true;
                break;
            case SERVICE_PACKAGE_IS_EXPIRED:
                msg = R.string.smart_access_notification_service_package_expired;
                $jacocoInit[8] = true;
                break;
            case SERVICE_PACKAGE_IS_UPDATED:
                msg = R.string.smart_access_notification_service_package_updated;
                $jacocoInit[9] = true;
                break;
            case SLOT_EXPIRING_SOON:
                msg = R.string.smart_access_notification_slot_expires_soon;
                $jacocoInit[10] = true;
                break;
            case SLOT_IS_EXPIRED:
                msg = R.string.smart_access_notification_slot_expired;
                $jacocoInit[11] = true;
                break;
            // From here on, resource names differ from constant names, so trace a message by its
            // constant. For example, SLOT_PERMISSION_ACTIVATED yields the vehicle activation
            // success text, and SLOT_PREPARED_PERMISSION_READY_FOR_ACTIVATION yields the device
            // preparation complete text.
            case SLOT_PERMISSION_ACTIVATED:
                msg = R.string.smart_access_notification_vehicle_activation_successful;
                $jacocoInit[12] = true;
                break;
            case SLOT_PERMISSION_DEACTIVATED:
                msg = R.string.smart_access_notification_permission_deactivated;
                $jacocoInit[13] = true;
                break;
            case SLOT_PREPARED_PERMISSION_READY_FOR_ACTIVATION:
                msg = R.string.smart_access_notification_device_preparation_complete;
                $jacocoInit[14] = true;
                break;
            case SLOT_PREPARATION_FAILED:
                msg = R.string.smart_access_notification_device_preparation_failed;
                $jacocoInit[15] = true;
                break;
            case SLOT_SHARED_PERMISSION_DEACTIVATED:
                msg = R.string.smart_access_notification_shared_permission_deactivated;
                $jacocoInit[16] = true;
                break;
            case SLOT_SHARED_PERMISSION_DEACTIVATED_BY_OWNER:
                msg = R.string.smart_access_notification_shared_permission_deactivated_by_owner;
                $jacocoInit[17] = true;
                break;
            default:
                $jacocoInit[18] = true;
                break;
        }
        // Slot 19 is set on every exit from the switch, so it counts every call that passed the
        // null check.
        $jacocoInit[19] = true;
        return msg;
    }

    /**
     * On the first call this asks Offline.getProbes for a 21-slot array keyed by the class id and
     * name, then stores it in the static field. Later calls return that same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] $jacocoInit = Offline.getProbes(-7696561437246284860L, "de/torvatec/connected/lib/notifications/push/types/smart_access/SmartAccessNotificationMessageFactory", 21);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
