package com.sysalio.connected.car.internal.list.widget;

import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.list.widget.DualLineIconTextItem;

/** A list row of an icon and two lines of text. */
public class InternalDualLineIconTextItem extends InternalListItem implements DualLineIconTextItem {

    public InternalDualLineIconTextItem(InternalBaseList list, int index) {
        super(list, index);
    }
}
