package de.torvatec.connected.lib.find_mate.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysalio.connected.CarBrand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.common.bluetooth.BluetoothInformationProvider;

/**
 * Broadcast Receiver which is triggered after the device has finished its startup. The only the job here
 * is to see if the Application is MINI and try to start the FindMateEventsService.
 */
public class FindMateBootCompletedReceiver extends BroadcastReceiver {

    private static final Logger LOG = LoggerFactory.getLogger("app");

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checking for null and matching the action keeps any other broadcast delivered here from
        // starting the service.
        if (intent != null && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            LOG.debug("Received Boot Completed event.");
            // The service is started only for the MINI brand on devices with BLE support. Every
            // other case just logs a debug line and returns.
            if (CarBrand.MINI.equals(BaseApplication.INSTANCE.getCarBrand())) {
                if (BluetoothInformationProvider.hasBleSupport(context.getApplicationContext())) {
                    LOG.debug("BluetoothLE is supported. Starting FindMate Service");
                    Intent service = FindMateEventsService.createIntent(context.getApplicationContext());
                    context.startService(service);
                } else {
                    LOG.debug("BluetoothLE is NOT supported. FindMate service won't start.");
                }
            } else {
                LOG.debug("App is BMW Connected. No need to start the FindMate service.");
            }
        }
    }
}
