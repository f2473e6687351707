package de.torvatec.connected.lib.find_mate.notifications;

import android.content.Intent;

/**
 * Implementation of {@link android.content.Intent} which is used to disable notifications.
 */
public class DisableNotificationIntent extends Intent {

    /**
     * Creates a new instance of {@code DisableNotificationIntent} using the given action and tag id.
     *
     * @param action The action to be assigned to the newly created instance of {@code DisableNotificationIntent}.
     * @param tagId The tag id to be assigned to the newly created instance of {@code DisableNotificationIntent}.
     */
    public DisableNotificationIntent(String action, String tagId) {
        super(action);
        // Readers of this intent must use the same "tagId" extra key to get the tag id back.
        putExtra("tagId", tagId);
    }
}
