/*
 * Contract the push receivers call with clicked-notification data and pass-through message text.
 */
package de.torvatec.connected.lib.xinge.receivers;

import android.content.Context;

public interface PushReceiverCallback {
    void onNotificationClicked(Context context, String message);

    void onPassThroughMessage(Context context, String message);
}
