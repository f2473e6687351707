package com.sysalio.connected.car.list.widget;

import com.sysalio.connected.car.widget.Item;

/** A list row of an icon and one line of text. */
public interface SingleLineIconTextItem extends Item {

    void setLine(String line);

    void setIcon(byte[] icon);
}
