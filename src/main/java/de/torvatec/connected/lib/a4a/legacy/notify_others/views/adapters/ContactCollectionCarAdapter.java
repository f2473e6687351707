/*
 * Adapter that shows Contact items in a car list widget as a single text cell per row, holding the
 * contact's name on one line and its phone label and number on the next.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.views.adapters;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import de.torvatec.connected.lib.contacts.models.Contact;

import org.jacoco.agent.rt.internal.Offline;

public class ContactCollectionCarAdapter extends CarListAdapter<Contact> {
    private static transient boolean[] $jacocoData;

    public ContactCollectionCarAdapter() {
        boolean[] $jacocoInit = ContactCollectionCarAdapter.$jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        boolean[] $jacocoInit = ContactCollectionCarAdapter.$jacocoInit();
        // Only one cell type is declared, so each row returned by itemToArray must hold exactly
        // one element, a text string.
        CarListItemCell.ItemCellType[] cellTypes = new CarListItemCell.ItemCellType[]{CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING};
        $jacocoInit[1] = true;
        return cellTypes;
    }

    @Override
    public Object[] itemToArray(int position) {
        boolean[] $jacocoInit = ContactCollectionCarAdapter.$jacocoInit();
        // The contact is read from the adapter's own items at this position; a null entry would
        // fail on the getName call below.
        Contact contact = this.getItem(position);
        $jacocoInit[2] = true;
        // Example: name "N", label "Mobile", number "555" gives the single cell text "N\nMobile:
        // 555".
        Object[] row = new Object[]{contact.getName() + "\n" + contact.getPhoneLabel() + ": " + contact.getPhoneNumber()};
        $jacocoInit[3] = true;
        return row;
    }

    /**
     * Lazily loads and caches this class's coverage probe array on first use.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) return cached;
        $jacocoData = probes = Offline.getProbes(1432905135312752579L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/adapters/ContactCollectionCarAdapter", 4);
        return probes;
    }
}
