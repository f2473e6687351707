package com.sysalio.connected.car.internal.list.widget;

import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.list.widget.SingleLineIconTextItem;

/** A list row of an icon and one line of text. */
public class InternalSingleLineIconTextItem extends InternalListItem implements SingleLineIconTextItem {

    public InternalSingleLineIconTextItem(InternalBaseList list, int index) {
        super(list, index);
    }
}
