package com.sysalio.connected.car;

import com.sysalio.connected.car.widget.Clickable;

/**
 * A screen of a third-party car application, shown by the phone's car core on one of its
 * basecore screens.
 */
public interface Screen {

    /** The widget of this screen the user clicked last, or null. */
    Clickable getLastClicked();
}
