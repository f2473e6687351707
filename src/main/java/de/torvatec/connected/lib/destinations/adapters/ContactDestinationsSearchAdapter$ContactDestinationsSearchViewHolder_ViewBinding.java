/*
 * Wires one contact-search row's views to its view holder and undoes that wiring again, following
 * ButterKnife's Unbinder contract. The constructor looks up three text views in the row and stores
 * them straight into fields of the holder, then attaches click handlers to the card and the go-now
 * button that call back into the holder. unbind reverses this: it clears the holder's fields,
 * detaches both listeners and forgets the holder, so it may run only once per binding. A static
 * boolean array, fetched from JaCoCo's offline runtime on first use, records which paths have run.
 */
package de.torvatec.connected.lib.destinations.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class ContactDestinationsSearchAdapter$ContactDestinationsSearchViewHolder_ViewBinding<T extends ContactDestinationsSearchAdapter.ContactDestinationsSearchViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The holder being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    protected T target;
    /**
     * Kept so unbind can remove the click listener attached here; the holder itself gets no
     * reference to the card or button views.
     */
    private View contactSearchCardView;
    private View goNowButtonView;

    /**
     * Must run on the main thread because it touches views; source is the row's root view, and
     * every id below is searched for inside it.
     */
    @UiThread
    public ContactDestinationsSearchAdapter$ContactDestinationsSearchViewHolder_ViewBinding(final T target, View source) {
        boolean[] b = $jacocoInit();
        this.target = target;
        b[0] = true;
        // findRequiredViewAsType throws IllegalStateException quoting the description string if
        // the id is absent from the row or the view is not a TextView, so a layout that drops one
        // of these ids fails here rather than at first use.
        target.contactNameTextView = Utils.findRequiredViewAsType(source, R.id.contact_search_contact_name_text, "field 'contactNameTextView'", TextView.class);
        b[1] = true;
        target.contactAddressTextView = Utils.findRequiredViewAsType(source, R.id.contact_search_contact_address_text, "field 'contactAddressTextView'", TextView.class);
        b[2] = true;
        target.contactAddressCategoryTextView = Utils.findRequiredViewAsType(source, R.id.contact_search_contact_address_category_text, "field 'contactAddressCategoryTextView'", TextView.class);
        b[3] = true;
        this.contactSearchCardView = Utils.findRequiredView(source, R.id.contact_search_card_view, "method 'onContactSearchCardViewClicked'");
        b[4] = true;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables
        // itself, so a fast double tap on the card reaches the holder once.
        this.contactSearchCardView.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] b = $jacocoInit();
                b[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(8151215074371537879L, "de/torvatec/connected/lib/destinations/adapters/ContactDestinationsSearchAdapter$ContactDestinationsSearchViewHolder_ViewBinding$1", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void doClick(View view) {
                boolean[] b = $jacocoInit();
                target.onContactSearchCardViewClicked();
                b[1] = true;
            }
        });
        b[5] = true;
        // Same required lookup and debounced wiring as the card, routed to the holder's go-now
        // handler instead.
        this.goNowButtonView = Utils.findRequiredView(source, R.id.go_now_button, "method 'onGoNowClicked'");
        b[6] = true;
        this.goNowButtonView.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] b = $jacocoInit();
                b[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(5196133697137684038L, "de/torvatec/connected/lib/destinations/adapters/ContactDestinationsSearchAdapter$ContactDestinationsSearchViewHolder_ViewBinding$2", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void doClick(View view) {
                boolean[] b = $jacocoInit();
                target.onGoNowClicked();
                b[1] = true;
            }
        });
        b[7] = true;
    }

    @Override
    public void unbind() {
        boolean[] b = $jacocoInit();
        T t = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (t == null) {
            b[9] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.contactNameTextView = null;
        b[10] = true;
        t.contactAddressTextView = null;
        b[11] = true;
        t.contactAddressCategoryTextView = null;
        b[12] = true;
        // Each listener is removed before its view reference is dropped; the anonymous listeners
        // capture target, so the views no longer reach the holder through them.
        this.contactSearchCardView.setOnClickListener(null);
        this.contactSearchCardView = null;
        this.goNowButtonView.setOnClickListener(null);
        this.goNowButtonView = null;
        this.target = null;
        b[8] = true;
    }

    /**
     * Fetches this class's 13-entry probe array once and caches it in the static field; later
     * calls return the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-3900031603061097463L, "de/torvatec/connected/lib/destinations/adapters/ContactDestinationsSearchAdapter$ContactDestinationsSearchViewHolder_ViewBinding", 13);
        $jacocoData = probes;
        return probes;
    }
}
