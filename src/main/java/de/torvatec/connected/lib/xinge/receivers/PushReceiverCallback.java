package de.torvatec.connected.lib.xinge.receivers;

import android.content.Context;

/**
 * Shared sink for the Huawei and XinGe receivers, covering clicked notifications and pass-through
 * messages.
 */
public interface PushReceiverCallback {
    void onNotificationClicked(Context context, String str);

    void onPassThroughMessage(Context context, String str);
}
