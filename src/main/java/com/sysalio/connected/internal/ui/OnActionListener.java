package com.sysalio.connected.internal.ui;

import java.util.Map;

/**
 * Called when the car raises an action of the UI description.
 */
public interface OnActionListener {
    void onAction(int actionId, Map<Byte, Object> args);
}
