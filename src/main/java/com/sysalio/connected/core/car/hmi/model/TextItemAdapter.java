package com.sysalio.connected.core.car.hmi.model;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.ui.widget.CarListItemCell;

/**
 * Text rows of a basecore list: the check mark column (the version's check mark image on each
 * checked row), an empty icon column and the text.
 */
public class TextItemAdapter extends CheckableCarListAdapter<String> {

    private final int mCheckIconId;

    public TextItemAdapter(String versionId) {
        mCheckIconId = CarResourceProvider.getVersion(versionId).getDrawable(
                "PLAYERSCREEN_ICON_CHECKMARK_65X51");
    }

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return new CarListItemCell.ItemCellType[] {
                CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID,
                CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID,
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING };
    }

    @Override
    public Object[] itemToArray(int index) {
        return new Object[] { isItemChecked(index) ? mCheckIconId : 0, 0, getItem(index) };
    }
}
