/*
 * Enumerates eight named camera views; the constructor takes no arguments and does nothing.
 */
package com.torvatec.remote.remoteCommunication.model.dealer;

public enum  CameraView {

    FRONTSIDE,
    FRONT,
    REARSIDE,
    REAR,
    SIDE,
    DASHBOARD,
    DRIVERDOOR,
    REARBIRDSEYE;

    private CameraView(){

    }


}
