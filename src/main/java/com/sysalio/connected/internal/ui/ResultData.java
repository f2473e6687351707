/*
 * Holds what one state hands back to the state that started it, keyed by the returning state's id;
 * its data, ready flag, result code and request code are each set on their own.
 */
package com.sysalio.connected.internal.ui;

import android.os.Bundle;

/**
 * What a state hands back to the state that started it: its data, result and request code.
 */
public class ResultData {

    private final int mStateId;

    private Bundle mData;

    private boolean mReady;

    /**
     * The result and request codes read -1 until set, so a value of -1 means that no code was set.
     */
    private int mResultCode = -1;

    private int mRequestCode = -1;

    public ResultData(int stateId) {
        mStateId = stateId;
    }

    public int getStateId() {
        return mStateId;
    }

    public Bundle getData() {
        return mData;
    }

    public void setData(Bundle data) {
        mData = data;
    }

    public boolean isReady() {
        return mReady;
    }

    public void setReady(boolean ready) {
        mReady = ready;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    @Override
    public String toString() {
        return "ResultData state = " + mStateId + " ready = " + mReady + " result = " + mResultCode
                + " request = " + mRequestCode;
    }
}
