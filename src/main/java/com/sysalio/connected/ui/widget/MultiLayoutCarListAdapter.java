package com.sysalio.connected.ui.widget;

/**
 * A list whose rows may each have their own cell layout.
 */
public abstract class MultiLayoutCarListAdapter<T> extends CarListAdapter<T> {

    /** How the cells of that row go to the car. */
    public abstract CarListItemCell.ItemCellType[] getItemCellTypes(int index);

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return isEmpty() ? new CarListItemCell.ItemCellType[0] : getItemCellTypes(0);
    }
}
