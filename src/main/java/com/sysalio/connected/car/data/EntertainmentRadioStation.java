/*
 * Immutable description of the tuned station: its name, the NameInfo it carries, an int frequency,
 * and HD mode and channel. isHdMode is a boxed Boolean, so unlike frequency it can hold null.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class EntertainmentRadioStation extends BaseCarDataValue {

    /**
     * NO_HD_STATION first, then the eight HD channels in the numeric order of their names.
     */
    public enum HDChannel {
        NO_HD_STATION,
        HD_MPS_AUDIO,
        HD_SPS_AUDIO2,
        HD_SPS_AUDIO3,
        HD_SPS_AUDIO4,
        HD_SPS_AUDIO5,
        HD_SPS_AUDIO6,
        HD_SPS_AUDIO7,
        HD_SPS_AUDIO8
    }

    public enum NameInfo {
        NO_RDS,
        RDS,
        CUSTOM,
        HD
    }

    public final String name;
    public final NameInfo info;
    public final int frequency;
    public final Boolean isHdMode;
    public final HDChannel hdChannel;

    /**
     * Every argument is stored unchecked; no unit or range is enforced for frequency here.
     */
    public EntertainmentRadioStation(String name, NameInfo info, int frequency, Boolean isHdMode, HDChannel hdChannel) {
        this.name = name;
        this.info = info;
        this.frequency = frequency;
        this.isHdMode = isHdMode;
        this.hdChannel = hdChannel;
    }
}
