package com.sysalio.connected.car.internal.list.widget;

import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.list.widget.TripleLineIconTextItem;

/** A list row of an icon and three lines of text. */
public class InternalTripleLineIconTextItem extends InternalListItem implements TripleLineIconTextItem {

    public InternalTripleLineIconTextItem(InternalBaseList list, int index) {
        super(list, index);
    }
}
