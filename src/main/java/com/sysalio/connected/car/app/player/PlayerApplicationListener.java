package com.sysalio.connected.car.app.player;

import com.sysalio.connected.car.app.ApplicationListener;

/**
 * The listener of a music application, which the car core runs with the player screens.
 */
public interface PlayerApplicationListener extends ApplicationListener {
}
