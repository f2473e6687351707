package de.torvatec.connected.lib.find_mate.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * This {@link BroadcastReceiver} receives the user actions that disable the out-of-range and
 * smartphone finder notifications and forwards them to the {@link FindMateTagManager}.
 */

class TagActionReceiver extends BroadcastReceiver {

    final FindMateTagManager tagManager;

    TagActionReceiver(FindMateTagManager outerTagManager) {
        tagManager = outerTagManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals("disable.notification.outOfRange")) {
            tagManager.disableOutOfRangeNotification(intent.getStringExtra("tagId"));
        }

        if (intent.getAction().equals("disable.notification.smartPhoneFinder")) {
            tagManager.disableSmartPhoneFinderNotification(intent.getStringExtra("tagId"));
        }

    }
}
