package com.sysalio.connected.car.internal.remoting.res;

/**
 * Version 1 of the basecore UI description's ids; the tree holds one resource table (CarR) for
 * all versions.
 */
public class CarRv1 extends CarResource {

    public CarRv1() {
        super(CarR.class);
    }
}
