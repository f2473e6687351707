package com.sysalio.connected.car.widget;

/** A widget of a screen. */
public interface Widget {

    void setVisible(boolean visible);
}
