package com.sysalio.connected.car.list.widget;

import com.sysalio.connected.car.widget.Item;

/** A list row of one line of text. */
public interface SingleLineTextItem extends Item {

    void setLine(String line);
}
