/*
 * Feeds CDS JSON strings to CarDataConverter.convert together with a car data key and checks the
 * typed value it returns, or null when the reply carries an error or a field holds its invalid
 * marker.
 */
package com.sysalio.connected.internal.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.data.ControlStartStop;
import com.sysalio.connected.car.data.DrivingOdometer;
import com.sysalio.connected.car.data.SensorFuel;
import com.sysalio.connected.internal.car.CdsTypes.EStatusDriveVehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The car's CDS JSON turned into car data values. */
@RunWith(RobolectricTestRunner.class)
public class CarDataConverterTest {

    @Test
    public void fuelAndOdometerAreReadAndTheirInvalidMarkersGiveNull() {
        // The JSON has a trailing comma and is still read; a reserve of 0 gives Boolean.FALSE.
        SensorFuel fuel = (SensorFuel) CarDataConverter.convert(CarData.Sensors.FUEL,
                "{\"fuel\":{\"tanklevel\":42,\"range\":380,\"reserve\":0,}}");
        assertEquals(42, fuel.level);
        assertEquals(380, fuel.remainingRange);
        assertEquals(Boolean.FALSE, fuel.isOnReserve);
        // A tank level of 255 turns the whole result into null, even though the range is valid.
        assertNull(CarDataConverter.convert(CarData.Sensors.FUEL,
                "{\"fuel\":{\"tanklevel\":255,\"range\":380,\"reserve\":0}}"));

        DrivingOdometer odo = (DrivingOdometer) CarDataConverter.convert(CarData.Driving.ODOMETER,
                "{\"odometer\":12345}");
        assertEquals(12345, odo.value);
        assertNull(CarDataConverter.convert(CarData.Driving.ODOMETER, "{\"odometer\":16777215}"));
    }

    @Test
    public void anErrorReplyIsNotConverted() {
        // An error field makes the reply null even though its odometer value is valid.
        assertNull(CarDataConverter.convert(CarData.Driving.ODOMETER, "{\"odometer\":12,\"error\":401}"));
    }

    @Test
    public void startStopStatusIsMaskedAndMapped() {
        // The status is the MSA stop value with 0x20 also set; the extra bit is masked off before
        // mapping, so the result reads as stopped by MSA with isEngine false.
        int msaStop = EStatusDriveVehicle.SDV_VerbrennungsmotorstehtdurchMSA_Anforderung.mValue;
        ControlStartStop status = (ControlStartStop) CarDataConverter.convert(CarData.Controls.START_STOP_STATUS,
                "{\"startStopStatus\":" + (0x20 | msaStop) + "}");
        assertEquals(Boolean.FALSE, status.isEngine);
        assertEquals(Boolean.TRUE, status.isMsa);
        assertEquals("{\"isEngine\":false,\"isMsa\":true}", status.toJSON());
    }
}
