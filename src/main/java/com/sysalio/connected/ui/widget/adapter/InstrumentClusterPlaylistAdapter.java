/*
 * Turns each playlist item into a three-cell row of title string, image id and a flag that is true
 * only for the row at the selected index, in the same order as the three cell types. The selected
 * index is kept apart from the items and read only when a row is built, so setSelectedIndex counts
 * from the next time rows are turned into arrays.
 */
package com.sysalio.connected.ui.widget.adapter;

import com.sysalio.connected.ui.model.InstrumentClusterPlaylistItem;
import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import java.util.List;

/**
 * The playlist of the instrument cluster: title, image and whether the track is the selected one.
 */
public class InstrumentClusterPlaylistAdapter extends CarListAdapter<InstrumentClusterPlaylistItem> {

    private int mSelectedIndex;

    public InstrumentClusterPlaylistAdapter(List<InstrumentClusterPlaylistItem> items, int selectedIndex) {
        addItems(items);
        mSelectedIndex = selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
    }

    @Override
    public Object[] itemToArray(int index) {
        InstrumentClusterPlaylistItem item = getItem(index);
        // With mSelectedIndex 1, row 1 gives {title, imageId, true} and every other row gives
        // false; an index outside the list marks no row.
        return new Object[] { item.title, item.imageId, index == mSelectedIndex };
    }

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return new CarListItemCell.ItemCellType[] { CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING,
                CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID, CarListItemCell.ItemCellType.CELLTYPE_OBJECT };
    }

    @Override
    public int getColumnCount() {
        return 3;
    }
}
