/*
 * Maps the button API onto one row of a shared list. Each text or icon setter stores its value,
 * then updateItem copies both values into a private item and pushes that item to the list at the
 * button's index.
 */
package com.sysalio.connected.car.internal.bigimage;

import com.sysalio.connected.car.internal.widget.InternalButton;
import com.sysalio.connected.car.list.widget.BaseList;
import com.sysalio.connected.car.list.widget.SingleLineIconTextItem;
import com.sysalio.connected.car.widget.ItemCreator;

public class InternalListButton extends InternalButton {

    private int mIconId;
    /**
     * Before any setIcon call, this one-byte array is what a text-only update sends as the icon.
     */
    private byte[] mIcon = new byte[1];
    private String mText;

    private boolean mCheckmark;

    private final BaseList mList;
    private final int mIndex;
    private final SingleLineIconTextItem mItem;

    public InternalListButton(String ident, int index, BaseList list) {
        super(ident + ":" + index);

        sLogger.d("InternalButton set %s:%d", ident, index);

        mIndex = index;
        mList = list;

        // One item is created per button and reused on every update, so the row always carries
        // both the latest text and the latest icon.
        mItem = ((SingleLineIconTextItem[]) ItemCreator.createItems(mList, SingleLineIconTextItem.class, 1))[0];
    }

    @Override
    public void setText(String text) {
        sLogger.d("setText %s", text);

        mText = text;
        updateItem();
    }

    @Override
    public void setIcon(byte[] icon) {
        sLogger.d("setText %b", icon != null);

        mIcon = icon;
        updateItem();
    }

    @Override
    public void setIconId(int iconId) {
        // Icon ids are ignored; only raw icons are shown.
    }

    @Override
    public void setCheckmark(boolean checkmark) {
        mCheckmark = checkmark;
        // The checkmark goes straight to the list by index and does not pass through updateItem.
        mList.setCheckmark(mIndex, checkmark);
    }

    /**
     * Sets all field to the given SingelLineItem, then update the item on the given index
     */
    private void updateItem() {
        mItem.setLine(mText);
        mItem.setIcon(mIcon);

        mList.updateItem(mIndex, mItem);
    }
}
