/*
 * Converts a string into a NotificationModel constant by exact name and never returns null. A null
 * input is replaced by the name of UNKNOWN, and any name that valueOf rejects is also turned into
 * UNKNOWN.
 */
package de.torvatec.connected.lib.notifications.push.intents;

import org.jacoco.agent.rt.internal.Offline;

/**
 * A factory that resolves a {@link NotificationModel} by a string value.
 */
public final class SmartAccessNotificationTypeFactory implements NotificationLookup {

    private static transient boolean[] $jacocoData;

    public SmartAccessNotificationTypeFactory(){
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
    }

    /**
     * For example, "SLOT_IS_EXPIRED" gives SLOT_IS_EXPIRED. By contrast, "slot_is_expired" or ""
     * make valueOf throw IllegalArgumentException, because the match is exact and case-sensitive,
     * and the catch turns them into UNKNOWN.
     */
    @Override
    public NotificationModel findNotification(String smartAccessNotification) {
        NotificationModel model;
        boolean[] $jacocoInit = $jacocoInit();
        NotificationModel model2 = NotificationModel.UNKNOWN;
        $jacocoInit[0] = true;
        try {
            if (smartAccessNotification != null) {
                $jacocoInit[1] = true;
            } else {
                smartAccessNotification = model2.name();
                $jacocoInit[2] = true;
            }
            // The null case also passes through valueOf: it looks up "UNKNOWN" by name, so it
            // returns the same constant as the fallback.
            model = NotificationModel.valueOf(smartAccessNotification);
            $jacocoInit[3] = true;
        } catch (IllegalArgumentException e) {
            model = model2;
            $jacocoInit[4] = true;
        }
        $jacocoInit[5] = true;
        return model;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] $jacocoInit = Offline.getProbes(6597143049762872231L, "de/torvatec/connected/lib/notifications/push/types/smart_access/SmartAccessNotificationTypeFactory", 7);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
