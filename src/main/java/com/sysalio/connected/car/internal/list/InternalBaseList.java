package com.sysalio.connected.car.internal.list;

import com.sysalio.connected.car.internal.list.widget.InternalListItem;
import com.sysalio.connected.car.internal.widget.InternalWidget;
import com.sysalio.connected.car.list.widget.BaseList;
import com.sysalio.connected.car.widget.Item;

import java.io.ByteArrayOutputStream;

/**
 * A list of a screen. Its rows go to the core as texts only when every row is one line of text
 * without an icon; else as texts, second lines, third lines, icon sizes and the icons' data one
 * after another. A row is named "&lt;list&gt;:&lt;row&gt;".
 */
public class InternalBaseList extends InternalWidget implements BaseList {

    public InternalBaseList(String ident) {
        super(ident);
    }

    @Override
    public void setItems(Item[] items) {
        int count = items == null ? 0 : items.length;
        String[] lines = new String[count];
        String[] lines2 = new String[count];
        String[] lines3 = new String[count];
        int[] iconSizes = new int[count];
        ByteArrayOutputStream icons = new ByteArrayOutputStream();
        boolean singleLines = true;
        for (int i = 0; i < count; i++) {
            InternalListItem item = (InternalListItem) items[i];
            lines[i] = item.getLine();
            lines2[i] = item.getLine2();
            lines3[i] = item.getLine3();
            byte[] icon = item.getIcon();
            if (icon != null) {
                iconSizes[i] = icon.length;
                icons.write(icon, 0, icon.length);
            }
            singleLines &= icon == null && lines2[i] == null && lines3[i] == null;
        }
        if (singleLines) {
            getSender().setItems(mIdent, lines, null, null, null, null);
        } else {
            getSender().setItems(mIdent, lines, lines2, lines3, iconSizes, icons.toByteArray());
        }
    }

    @Override
    public void updateItem(int index, Item item) {
        InternalListItem listItem = (InternalListItem) item;
        getSender().updateItem(mIdent + ":" + index, listItem.getLine(), listItem.getLine2(),
                listItem.getLine3(), listItem.getIcon());
    }

    @Override
    public void setCheckmark(int index, boolean checkmark) {
        getSender().setCheckmark(mIdent + ":" + index, checkmark);
    }
}
