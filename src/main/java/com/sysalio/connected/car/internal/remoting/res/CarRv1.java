package com.sysalio.connected.car.internal.remoting.res;

/**
 * Version 1 of the basecore UI description's ids; one resource table (CarR) serves
 * all versions.
 */
public class CarRv1 extends CarResource {

    public CarRv1() {
        super(CarR.class);
    }
}
