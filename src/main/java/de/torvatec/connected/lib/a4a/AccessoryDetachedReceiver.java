/*
 * Forwards every accessory-detached broadcast to the owning application as a disconnect, whatever
 * the intent holds. The application then pushes false to its connection relay or takes the
 * Bluetooth service out of foreground mode.
 */
package de.torvatec.connected.lib.a4a;

import static de.torvatec.connected.lib.a4a.BMWOneA4AApplication.LOGGER;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AccessoryDetachedReceiver extends BroadcastReceiver {

    final BMWOneA4AApplication application;

    AccessoryDetachedReceiver(final BMWOneA4AApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        LOGGER.debug("Accessory has been detached from the device");
        application.emitA4ADisconnected();
    }
}
