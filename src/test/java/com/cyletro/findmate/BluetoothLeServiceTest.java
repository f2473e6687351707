/*
 * Checks that BluetoothLeService rejects bad commands by returning error codes, and reports
 * failures that come later through the BleListener that Recorder records. The service is created
 * with the default adapter enabled and a fresh CommandQueue. The test then goes from parameter
 * checks, through registering devices, to destroying the service, which empties its registered
 * list.
 */
package com.cyletro.findmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.cyletro.findmate.BleServiceClient.Profile;
import com.cyletro.findmate.CommandResult.ErrorCode2;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class BluetoothLeServiceTest {

    private static final String MAC = "C4:7C:8D:00:00:03";

    @Test
    public void refusesCommandsForTagsItCannotReachAndReportsBadAddresses() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Sets the CommandQueue singleton back to null and points BluetoothLeService.appContext at
        // this test's application, so no command queued by another test is left pending.
        Recorder.resetCommandQueue();
        ServiceController<BluetoothLeService> controller = Robolectric.buildService(BluetoothLeService.class).create();
        BluetoothLeService service = controller.get();
        Recorder recorder = new Recorder();
        service.dispatchAction(recorder.listener);

        // These parameter errors come back from the call itself, before any device is registered.
        assertEquals(ErrorCode2.INCORRECT_PARAMETER, service.setProfile(MAC, null).getErrorCode());
        assertEquals(ErrorCode2.INVALID_BT_ADDRESS, service.setProfile("C4-7C", Profile.DEFAULT).getErrorCode());
        assertEquals(ErrorCode2.INCORRECT_PARAMETER, service.stopAlarm(MAC).getErrorCode());

        // The malformed address is not thrown as an error: it reaches the listener as an onResult
        // call, and only the valid address is kept.
        service.setRegisteredDevices(new ArrayList<>(Arrays.asList(MAC, "C4-7C")));
        recorder.awaitCall("onResult [INVALID_BT_ADDRESS, C4-7C]");
        assertEquals(Arrays.asList(MAC), service.getRegisteredDevices());
        // registered, but no link yet
        assertEquals(ErrorCode2.DEVICE_NOT_CONNECTED, service.setProfile(MAC, Profile.DEFAULT).getErrorCode());
        // startLocating returns null, and its outcome arrives later as an onRangeResult of
        // OUT_OF_CONNECTION because the registered tag has no link.
        assertNull(service.startLocating(MAC));
        recorder.awaitCall("onRangeResult [null, " + MAC + ", OUT_OF_CONNECTION, 0]");

        controller.destroy();
        assertEquals(0, service.getRegisteredDevices().size());
    }
}
