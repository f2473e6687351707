package com.cyletro.findmate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.HandlerThread;

import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class that stores the known tag connections.
 */

public final class DeviceRegistry {

    private final static String TAG = DeviceRegistry.class.getSimpleName();

    static Logger2 logger = new ReleaseLogger();

    private DeviceRegistry() {}

    private static ArrayList<TagConnection> devices = new ArrayList<TagConnection>(6);

    /**
     * Remove the entry for a dropped connection
     * @param address Bluetooth address
     */
    public static synchronized void removeDevice(String address){

        for (TagConnection device : devices) {
            if (device.getAddress().equals(address)) {
                devices.remove(device);
                break;
            }
        }
    }

    /**
     * Add a new device to the registry
     * @param device Tag to add
     */
    public static synchronized void addDevice(TagConnection device) {
        devices.add(device);
    }

    /**
     * Determine if a tag is in the registry
     * @param address Bluetooth address
     * @return True if in registry
     */
    public static synchronized boolean containsDevice(String address) {
        for (TagConnection device : devices) {
            if (address.equalsIgnoreCase(device.getAddress())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Remove any candidates in the registry
     */
    public static synchronized void removeDisconnected(){
        Iterator<TagConnection> iterator = devices.iterator();
        while (iterator.hasNext()) {
            TagConnection device = iterator.next();
            if (!device.isRegistered()) {
                device.disconnectIntentionally();
                iterator.remove();
            }
        }
    }

    /**
     * @return addresses of all registered devices
     */
    public static synchronized ArrayList<String> getConnectedAddresses(){

        ArrayList<String> addresses = new ArrayList<String>();
        for (TagConnection device : devices) {
            if (device.isRegistered()) {
                addresses.add(device.getAddress());
            }
        }

        return addresses;
    }

    /**
     * Provide access to a tag that is registered
     * @param address Bluetooth address
     * @return Tag object associated with the address
     */
    public static synchronized TagConnection findConnectedDevice(String address) {
        for (TagConnection device : devices) {
            if (device.getAddress().equalsIgnoreCase(address)) {
                if (device.isRegistered()) {
                    return device;
                }
            }
        }

        return null;
    }

    /**
     * Disconnect and remove all entries.
     */
    public static synchronized void clearDevices(){
        Iterator<TagConnection> iterator = devices.iterator();
        while (iterator.hasNext()) {
            iterator.next().disconnectIntentionally();
            iterator.remove();
        }
    }

    public static ArrayList<TagConnection> getDevices() {
        return devices;
    }

    public static boolean registerDevices(ArrayList<String> addresses,
                                          BluetoothManager manager,
                                          HandlerThread thread) {

        boolean success = false;

        if (addresses != null && !addresses.isEmpty()) {

            for (String address : addresses) {

                if (!DeviceRegistry.containsDevice(address)) {
                    TagConnection device;
                    if (BluetoothAdapter.checkBluetoothAddress(address)) {

                        device = new TagConnection(manager, address, thread);
                        device.setRegistered(true);
                        DeviceRegistry.addDevice(device);
                    } else {
                        ErrorNotifier.notifyError(address,
                                            CommandResult.ErrorCode2.INVALID_BT_ADDRESS);
                    }
                }
            }
            success = true;
        }

        return success;
    }
}
