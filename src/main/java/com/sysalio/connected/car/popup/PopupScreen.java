package com.sysalio.connected.car.popup;

import com.sysalio.connected.car.Screen;

/**
 * A popup with a header and a list of actions.
 */
public interface PopupScreen extends Screen {
}
