package com.sysalio.connected.internal.remoting.etch;

/**
 * What the car tells of its HMI: its type and its PU (the number that selects a widget DB).
 */
public class HMIInfo {

    private final HMIType mType;

    private final String mPU;

    public HMIInfo(HMIType type, String pu) {
        mType = type;
        mPU = pu;
    }

    public HMIType getType() {
        return mType;
    }

    public String getPU() {
        return mPU;
    }
}
