package com.sysalio.connected.internal.ui.custom;

import com.sysalio.connected.ui.widget.CarListItemCell;

/**
 * A column of a list model as the UI description names it: its identifier and the kind of cell.
 */
public class ListModelColumn {

    private final String mIdentifier;

    private final CarListItemCell.ItemCellType mType;

    public ListModelColumn(String identifier, CarListItemCell.ItemCellType type) {
        mIdentifier = identifier;
        mType = type;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public CarListItemCell.ItemCellType getType() {
        return mType;
    }
}
