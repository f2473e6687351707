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
        CarListItemCell.ItemCellType[] itemCellTypeArr = {CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID,
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING, CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING};
        return itemCellTypeArr;
    }

    @Override
    public Object[] itemToArray(int i) {
        BCOImageIdTextStringTextStringContainer item = getItem(i);
        int component1 = item.component1();
        String component2 = item.component2();
        String component3 = item.component3();
        // Values must stay in cell-type order. Swapping component2 and component3 would swap the
        // two text columns, since both are plain strings and nothing checks which is which.
        Object[] objArr = {Integer.valueOf(component1), component2, component3};
        return objArr;
    }

    @Override
    public int getColumnCount() {
        return 3;
    }
}
