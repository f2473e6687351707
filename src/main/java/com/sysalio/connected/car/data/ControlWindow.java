package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ControlWindow extends BaseCarDataValue {

    public enum WindowDrive {
        OFF,
        OPENING,
        CLOSING,
        INVALID
    }

    public final Boolean isOpen;
    public final int position;
    public final WindowDrive drive;

    public ControlWindow(Boolean isOpen, int position, WindowDrive drive) {
        this.isOpen = isOpen;
        this.position = position;
        this.drive = drive;
    }
}
