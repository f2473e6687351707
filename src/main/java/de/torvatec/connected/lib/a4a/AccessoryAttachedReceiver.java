/*
 * Handles the accessory-attached broadcast. It proceeds only when the intent has extras and a
 * brand extra that matches the brand set in Connected. It then reads the host, port, instance id
 * and accessory brand from the extras and passes them to the owning BMWOneA4AApplication. Intents
 * without extras, without a brand or with a different brand are only logged.
 */
package de.torvatec.connected.lib.a4a;

import static de.torvatec.connected.lib.a4a.BMWOneA4AApplication.LOGGER;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysalio.connected.Connected;

class AccessoryAttachedReceiver extends BroadcastReceiver {

    final BMWOneA4AApplication application;

    AccessoryAttachedReceiver(final BMWOneA4AApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        LOGGER.debug("Accessory has been attached to the device");
        if (intent == null) {
            LOGGER.debug("Not an a4a compatible accessory.");
        } else if (intent.getExtras() == null) {
            LOGGER.debug("Not an a4a compatible accessory.");
        } else if (intent.hasExtra("EXTRA_BRAND")) {
            final String brandFromIntent = intent.getExtras().getString("EXTRA_BRAND");
            // Compares against the enum name without regard to case, so a lower-case brand string
            // still matches; a missing brand extra gives null, which compares false instead of
            // throwing.
            if (Connected.sBrand.name().equalsIgnoreCase(brandFromIntent)) {
                LOGGER.debug("Picked up A4A ready accessory. Starting initialization");
                final String host = intent.getExtras().getString("EXTRA_HOST");
                final int port = intent.getExtras().getInt("EXTRA_PORT");
                final int instanceId = intent.getExtras().getInt("EXTRA_INSTANCE_ID");
                final String accessoryBrand = intent.getExtras().getString("EXTRA_ACCESSORY_BRAND");

                // Both launcher apps are requested before the analytic is sent and the connected
                // state is emitted, so listeners see the connected state only after the launches.
                application.startManagerApplication(host, port, instanceId, accessoryBrand);
                application.startAudioManagerApplication(host, port, instanceId, accessoryBrand);
                application.sendA4AConnectedAnalytic(instanceId);
                application.emitA4AConnected();
            } else {
                LOGGER.debug("Unknown brand. Not proceeding with initialization. Brand: "
                        + brandFromIntent);
            }
        } else {
            LOGGER.debug("Not an a4a compatible accessory.");
        }
    }
}
