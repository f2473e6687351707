// Stand-in for the Samsung accessory SDK's entry point (a watch is a device, not served): the accessory framework counts as present.
package com.samsung.android.sdk.accessory;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class SA {
    private Context context;

    /** The watch stand-in needs no framework on the phone, so initializing never fails here. */
    public void initialize(Context context) throws SsdkUnsupportedException {
        this.context = context.getApplicationContext();
    }
}
