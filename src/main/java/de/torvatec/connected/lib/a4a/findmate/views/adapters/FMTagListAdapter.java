/*
 * Maps find-mate tag entries onto three-column rows for the car list widget: a left image id, a
 * text string and a right image id.
 */
package de.torvatec.connected.lib.a4a.findmate.views.adapters;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import de.torvatec.connected.lib.a4a.findmate.models.FMImageIdTextStringImageIdContainer;

/**
 * Adapter for find-mate tag list widget items.
 */

public class FMTagListAdapter extends CarListAdapter<FMImageIdTextStringImageIdContainer> {

    public FMTagListAdapter() {
        super();
    }


    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        // Cell types are given per column and must stay in the same order as the values built in
        // itemToArray.
        return new CarListItemCell.ItemCellType[] {CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID,
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING,
                CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID};
    }

    @Override
    public Object[] itemToArray(int position) {
        FMImageIdTextStringImageIdContainer entryWithImageIdAndString = getItem(position);
        return new Object[] {
                entryWithImageIdAndString.getLeftImageId(),
                entryWithImageIdAndString.getText(),
                entryWithImageIdAndString.getRightImageId()
        };
    }

    @Override
    public int getColumnCount() {
        // Must equal the length of both arrays above, so changing one means changing all three.
        return 3;
    }
}
