package com.sysalio.connected.car.bigimage;

import com.sysalio.connected.car.ScreenListener;

/**
 * The listener of a big image screen: how many buttons the screen shows.
 */
public interface BigImageScreenListener extends ScreenListener {

    int getButtonCount();
}
