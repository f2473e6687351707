package com.sysalio.connected.car.list.widget;

import com.sysalio.connected.car.widget.Item;

/** A list row of an icon and two lines of text. */
public interface DualLineIconTextItem extends Item {

    void setLine(String line);

    void setLine2(String line);

    void setIcon(byte[] icon);
}
