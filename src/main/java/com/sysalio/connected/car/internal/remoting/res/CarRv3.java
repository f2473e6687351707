package com.sysalio.connected.car.internal.remoting.res;

/**
 * Version 3 of the basecore UI description's ids; the tree holds one resource table (CarR) for
 * all versions.
 */
public class CarRv3 extends CarResource {

    public CarRv3() {
        super(CarR.class);
    }
}
