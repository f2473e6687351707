package com.sysalio.connected.core.car.hmi.model;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.ui.widget.CarListItemCell;

import java.io.ByteArrayInputStream;

/**
 * Rows of a basecore list with icons: the check mark column (the version's check mark image on
 * each checked row), the icon and the text.
 */
public class IconTextItemAdapter extends CheckableCarListAdapter<IconTextItem> {

    private final int mCheckIconId;

    public IconTextItemAdapter(String versionId) {
        mCheckIconId = CarResourceProvider.getVersion(versionId).getDrawable(
                "PLAYERSCREEN_ICON_CHECKMARK_65X51");
    }

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return new CarListItemCell.ItemCellType[] {
                CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID,
                CarListItemCell.ItemCellType.CELLTYPE_IMAGE_STREAM,
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING };
    }

    @Override
    public Object[] itemToArray(int index) {
        IconTextItem item = getItem(index);
        return new Object[] {
                isItemChecked(index) ? mCheckIconId : 0,
                item.icon == null ? null : new ByteArrayInputStream(item.icon),
                item.text };
    }
}
