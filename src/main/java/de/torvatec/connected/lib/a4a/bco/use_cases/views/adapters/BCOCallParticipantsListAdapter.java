/*
 * Adapts BCOTextStringContainer items for a car list with one text-string column: getItemCellTypes
 * declares the single cell type, getColumnCount returns the matching 1, and itemToArray wraps the
 * indexed item's text in a one-element array.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import de.torvatec.connected.lib.a4a.bco.models.BCOTextStringContainer;

public final class BCOCallParticipantsListAdapter extends CarListAdapter<BCOTextStringContainer> {
    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        return new CarListItemCell.ItemCellType[]{CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING};
    }

    @Override
    public Object[] itemToArray(int index) {
        BCOTextStringContainer item = getItem(index);
        return new Object[]{item.getText()};
    }

    @Override
    public int getColumnCount() {
        return 1;
    }
}
