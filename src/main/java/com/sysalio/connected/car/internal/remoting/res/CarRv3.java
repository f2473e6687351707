package com.sysalio.connected.car.internal.remoting.res;

/**
 * Version 3 of the basecore UI description's ids; one resource table (CarR) serves
 * all versions.
 */
public class CarRv3 extends CarResource {

    public CarRv3() {
        super(CarR.class);
    }
}
