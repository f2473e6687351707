package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class CommunicationCallInfo extends BaseCarDataValue {

    public enum PhoneNumberType {
        OTHER,
        WORK,
        HOME,
        MOBILE,
        PAGER,
        FAX,
        UNKNOWN
    }

    public final String name;
    public final String number;
    public final PhoneNumberType type;

    public CommunicationCallInfo(String name, String number, PhoneNumberType type) {
        this.name = name;
        this.number = number;
        this.type = type;
    }
}
