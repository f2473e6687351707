/*
 * Two Robolectric tests drive BleServiceClient against a BluetoothLeService built by a
 * ServiceController. The service's binder is registered with the shadow application, so the
 * client's bind reaches that service. The first test fakes a tag on a shadow BluetoothGatt using
 * service(), characteristic() and notifying(). It then walks the tag through connection,
 * registration, a battery notification and a command, waiting on recorder for each expected
 * listener call in turn. The second test clears the static singleton by reflection and checks the
 * single result reported for a tag missing from the device list.
 */
package com.cyletro.findmate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** Robolectric's Bluetooth shadows play the tag. */
@RunWith(RobolectricTestRunner.class)
public class BleServiceClientTest {

    /**
     * The same address names the shadow remote device and fills the client's device list; it also
     * appears in every expected listener string.
     */
    private static final String MAC = "C4:7C:8D:00:00:01";
    private final Recorder recorder = new Recorder();

    @Test
    public void registersATagAndRingsItThroughTheCommandQueue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // BLE support and an enabled adapter are declared before the service or the client exists,
        // so any check they make at start-up already sees both.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothManager manager = app.getSystemService(BluetoothManager.class);
        shadowOf(manager.getAdapter()).setEnabled(true);
        Recorder.resetCommandQueue();
        // create() runs only onCreate; binding is wired up by hand on the next lines.
        ServiceController<BluetoothLeService> controller = Robolectric.buildService(BluetoothLeService.class).create();
        Intent intent = new Intent(app, BluetoothLeService.class);
        // onBind is called directly and its binder is registered for this intent. When the client
        // binds with an equal intent, the shadow hands back this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, BluetoothLeService.class), controller.get().onBind(intent));

        BleServiceClient client = BleServiceClient.getInstance(app);
        client.setListener(recorder.listener);
        // Draining the main looper delivers the bind, after which the client is expected to have
        // also started the service explicitly.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluetoothLeService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The tag: its services, and a link the manager reports as connected.
        BluetoothDevice device = manager.getAdapter().getRemoteDevice(MAC);
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
        client.setDeviceList(new ArrayList<>(Arrays.asList(MAC)));
        // The lambda returns null while the client has not yet opened a GATT link to the device,
        // and returns the first recorded BluetoothGatt once it has.
        BluetoothGatt gatt = recorder.await(() -> shadowOf(device).getBluetoothGatts().isEmpty() ? null : shadowOf(device).getBluetoothGatts().get(0));
        ShadowBluetoothGatt tag = shadowOf(gatt);
        // The fake services are added after the gatt exists but before notifyConnection, so
        // service discovery on connect finds them.
        BluetoothGattService config = service(tag, BluetoothLeService.configurationServiceUuid);
        characteristic(config, BluetoothLeService.antiTheftCharacteristicUuid, BluetoothGattCharacteristic.PROPERTY_READ);
        // These two version bytes come back as the 2, 7 in the expected onValueResult.
        characteristic(config, BluetoothLeService.tagSoftwareVersionCharacteristicUuid, BluetoothGattCharacteristic.PROPERTY_READ)
                .setValue(new byte[] {2, 7});
        BluetoothGattService registering = service(tag, BluetoothLeService.registeringServiceUuid);
        BluetoothGattCharacteristic registerState = notifying(tag, registering, BluetoothLeService.registerStateCharacteristicUuid);
        characteristic(registering, BluetoothLeService.registerPhoneIdCharacteristicUuid, BluetoothGattCharacteristic.PROPERTY_WRITE);
        BluetoothGattCharacteristic battery = notifying(tag, service(tag, BluetoothLeService.dataServiceUuid), BluetoothLeService.batteryLevelCharacteristicUuid);
        characteristic(service(tag, BluetoothLeService.commandServiceUuid), BluetoothLeService.alarmCharacteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE);
        // With this RSSI, the range change after registration reports IN_RANGE.
        tag.setRssi(-60);

        // Connect: services are discovered, the register notification enabled, the phone id sent.
        tag.notifyConnection(MAC);
        // Waits for a six-byte write, and the next line shows that deviceIdBytes is exactly that
        // write.
        recorder.await(() -> tag.getLatestWrittenBytes() != null && tag.getLatestWrittenBytes().length == 6 ? true : null);
        assertArrayEquals(BluetoothLeService.deviceIdBytes, tag.getLatestWrittenBytes());

        // The tag confirms the registration; the library starts RSSI tracking and reads the version.
        registerState.setValue(new byte[] {2});
        // setValue only stores the bytes in the characteristic, so the test calls the client's
        // GATT callback itself to deliver the notification.
        tag.getGattCallback().onCharacteristicChanged(gatt, registerState);
        recorder.awaitCall("onResult [null, " + MAC + "]");
        // The range change goes from OUT_OF_CONNECTION to IN_RANGE, with 0 as its last value.
        recorder.awaitCall("onRangeChange [" + MAC + ", OUT_OF_CONNECTION, IN_RANGE, 0]");
        recorder.awaitCall("onValueResult [" + MAC + ", 2, 7, null]");

        // The connected tag runs low (2050 mV): its battery notification reaches the app as a changed level.
        battery.setValue(new byte[] {0, 25});
        tag.getGattCallback().onCharacteristicChanged(gatt, battery);
        recorder.awaitCall("onDeviceValue [" + MAC + ", 200]");

        // PROFILE_2 reaches the tag as the two-byte write {1, 2}, and the client reports back
        // through onError with a null first argument.
        client.sendCommand(MAC, BleServiceClient.Profile.PROFILE_2);
        recorder.awaitCall("onError [null, " + MAC + "]");
        assertArrayEquals(new byte[] {1, 2}, tag.getLatestWrittenBytes());

        client.unbind();
        controller.destroy();
    }

    @Test
    public void aConnectionStateReadForAnUnregisteredTagReportsTheServicesOwnError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        Recorder.resetCommandQueue();
        // A fresh client, without the tag list another test gave the singleton.
        Field instance = BleServiceClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ServiceController<BluetoothLeService> controller = Robolectric.buildService(BluetoothLeService.class).create();
        Intent intent = new Intent(app, BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, BluetoothLeService.class), controller.get().onBind(intent));
        BleServiceClient client = BleServiceClient.getInstance(app);
        client.setListener(recorder.listener);
        shadowOf(Looper.getMainLooper()).idle();

        // recorder.calls is compared right after checkDevice with no looper idle. The single
        // onRangeResult, with RangeState value 3 and -1, must therefore be delivered within the
        // call and be the only call recorded since the client was set up.
        client.checkDevice(MAC);
        assertEquals(Arrays.asList("onRangeResult [INCORRECT_PARAMETER: " + MAC + " not registered, " + MAC
                + ", " + BleServiceClient.RangeState.fromIntValue(3) + ", -1]"), recorder.calls);

        client.unbind();
        controller.destroy();
    }

    /**
     * Builds a primary service and registers it with the shadow, so a later service discovery
     * returns it.
     */
    private static BluetoothGattService service(ShadowBluetoothGatt tag, UUID uuid) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        tag.addDiscoverableService(service);
        return service;
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties, 0);
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    private static BluetoothGattCharacteristic notifying(ShadowBluetoothGatt tag, BluetoothGattService service, UUID uuid) {
        BluetoothGattCharacteristic characteristic = characteristic(service, uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        // The descriptor UUID 0x2902 is the Bluetooth Client Characteristic Configuration
        // Descriptor, which a client writes to turn notifications on.
        // allowCharacteristicNotification lets the shadow accept setCharacteristicNotification for
        // this characteristic.
        characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
        tag.allowCharacteristicNotification(characteristic);
        return characteristic;
    }
}
