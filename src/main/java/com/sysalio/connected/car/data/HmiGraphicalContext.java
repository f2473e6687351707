package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class HmiGraphicalContext extends BaseCarDataValue {

    public int visibleContext;
    public int focusIndex;
    public int listIndex;
    public int executeFunction;

}
