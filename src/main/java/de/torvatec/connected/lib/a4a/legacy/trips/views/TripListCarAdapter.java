/*
 * Turns trip view models into car-screen list rows made of three text cells: trip name and
 * destination address joined in the first, a blank second, and the travel time in the third. Each
 * Item wraps one TripItemViewModel and also carries a travel time string that is set separately
 * and read whenever the row is built.
 */
package de.torvatec.connected.lib.a4a.legacy.trips.views;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.activity_screen.view_models.TripItemViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

/**
 * A simple {@link CarListAdapter} that shows all trips' name and target address.
 *
 */
public class TripListCarAdapter extends CarListAdapter<TripListCarAdapter.Item> {


    /**
     * Wrapper for the {@link TripItemViewModel} for the car display.
     */
    public static class Item {

        public final TripItemViewModel viewModel;

        /**
         * Starts empty, so the third cell is blank until setTravelTime stores a value.
         */
        private String travelTime = "";

        private Item(TripItemViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public static Item create(TripItemViewModel viewModel) {
            return new Item(viewModel);
        }

        public String getName() {
            return viewModel.getTripName();
        }

        public String getAddress() {
            return viewModel.getFinalDestinationAddress();
        }

        public String getTravelTime() {
            return travelTime;
        }

        /**
         * Only stores the string; the row shows it the next time itemToArray builds that position.
         */
        @CarThread
        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }

    }

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        // One cell type per element returned by itemToArray, so both must stay at three entries in
        // the same order.
        return new CarListItemCell.ItemCellType[] {
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING,
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING,
                CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING,
        };
    }

    @Override
    public Object[] itemToArray(int position) {
        // name + address in TV1
        // empty in TV2
        // travel time in TV3.
        Item item = getItem(position);
        // Line breaks are stripped from name and address, so the single newline added here is the
        // only break between them, putting the name on one line and the address on the next.
        return new Object[] {
                StringExtensionsKt.removeLineBreaks(item.getName()) + "\n"+ StringExtensionsKt.removeLineBreaks(item.getAddress()),
                "",
                item.getTravelTime()
        };
    }

}
