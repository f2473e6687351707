package com.sysalio.connected.car.internal.remoting.res;

/**
 * Version 2 of the basecore UI description's ids; one resource table (CarR) serves
 * all versions.
 */
public class CarRv2 extends CarResource {

    public CarRv2() {
        super(CarR.class);
    }
}
