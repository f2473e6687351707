package com.sysalio.connected.car.internal.remoting.res;

/**
 * Version 2 of the basecore UI description's ids; the tree holds one resource table (CarR) for
 * all versions.
 */
public class CarRv2 extends CarResource {

    public CarRv2() {
        super(CarR.class);
    }
}
