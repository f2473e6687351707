/*
 * Adapts BCOImageIdTextStringContainer items for a two-column car list, an image-id cell followed
 * by a text-string cell. itemToArray returns values in the same order as getItemCellTypes, and
 * getColumnCount must equal that array's length of 2.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextStringContainer;

public final class BCODestinationsListAdapter extends CarListAdapter<BCOImageIdTextStringContainer> {
    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return new CarListItemCell.ItemCellType[]{CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID,
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING};
    }

    @Override
    public Object[] itemToArray(int index) {
        BCOImageIdTextStringContainer item = getItem(index);
        return new Object[]{Integer.valueOf(item.getImageId()), item.getText()};
    }

    @Override
    public int getColumnCount() {
        return 2;
    }
}
