package com.sysalio.connected.car;

/**
 * A car data (CDS) value that gives its JSON form.
 */
public interface CarDataValue {
    String toJSON();
}
