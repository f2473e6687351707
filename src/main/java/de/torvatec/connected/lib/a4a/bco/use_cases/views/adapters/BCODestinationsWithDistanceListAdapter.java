package de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextStringTextStringContainer;

/**
 * Three columns per row: an image id, then two text strings. getColumnCount returns 3 to match.
 */
public final class BCODestinationsWithDistanceListAdapter extends
        CarListAdapter<BCOImageIdTextStringTextStringContainer> {
    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return new CarListItemCell.ItemCellType[]{CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID,
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING, CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING};
    }

    @Override
    public Object[] itemToArray(int index) {
        BCOImageIdTextStringTextStringContainer item = getItem(index);
        int imageId = item.component1();
        String textMiddle = item.component2();
        String textRight = item.component3();
        // Values must stay in cell-type order. Swapping textMiddle and textRight would swap the
        // two text columns, since both are plain strings and nothing checks which is which.
        return new Object[]{Integer.valueOf(imageId), textMiddle, textRight};
    }

    @Override
    public int getColumnCount() {
        return 3;
    }
}
