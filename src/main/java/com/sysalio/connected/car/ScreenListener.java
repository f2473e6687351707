package com.sysalio.connected.car;

/**
 * What the application gives a screen when it is created: a screen type's listener tells what
 * the screen is to hold.
 */
public interface ScreenListener {
}
