/*
 * Feeds a RecyclerView with contact search results. The constructor subscribes to the host's list
 * stream, swaps in each emitted list whole and redraws. Each view holder binds one item and sends
 * its two taps back to the host. The subscription goes into the caller's CompositeDisposable, so
 * disposing that stops the updates.
 */
package de.torvatec.connected.lib.destinations.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.destinations.models.ContactSearchItem;
import de.torvatec.connected.lib.destinations.view_models.contacts.DestinationListHost;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lists the contacts with a postal address that the contact search finds. A tap on a card opens
 * the address's details; "Go now" starts a trip to it.
 */
public final class ContactDestinationsSearchAdapter
        extends RecyclerView.Adapter<ContactDestinationsSearchAdapter.ContactDestinationsSearchViewHolder> {

    /**
     * Only failures of the list stream are logged here.
     */
    private final Logger logger = LoggerFactory.getLogger("app");
    private final DestinationListHost viewModel;
    /**
     * Starts empty, so getItemCount is 0 until the stream first emits; after that it holds the
     * emitted list object itself.
     */
    private List<ContactSearchItem> items = new ArrayList<>();

    public ContactDestinationsSearchAdapter(DestinationListHost viewModel, CompositeDisposable disposables) {
        this.viewModel = viewModel;
        // In RxJava an error ends the stream, so after a logged failure the list stays as it was
        // last shown.
        disposables.add(viewModel.observeRecentDestinations().subscribe(new Consumer<List<ContactSearchItem>>() {
            @Override
            public void accept(List<ContactSearchItem> contacts) {
                items = contacts;
                // There is no diff, so every emission rebinds all visible cards.
                notifyDataSetChanged();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to show contact search items", throwable);
            }
        }));
    }

    @Override
    public ContactDestinationsSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last argument is false because the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_contact_destination_search, parent, false);
        return new ContactDestinationsSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactDestinationsSearchViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One contact address: the contact's name, the formatted address and its label (home, work).
     */
    public final class ContactDestinationsSearchViewHolder extends RecyclerView.ViewHolder {

        TextView contactNameTextView;
        TextView contactAddressTextView;
        TextView contactAddressCategoryTextView;
        private ContactSearchItem item;

        ContactDestinationsSearchViewHolder(View itemView) {
            super(itemView);
            // The three TextView fields are assigned nowhere else in this class, so bind relies on
            // this generated binding having filled them.
            new ContactDestinationsSearchAdapter$ContactDestinationsSearchViewHolder_ViewBinding<>(this, itemView);
        }

        void bind(ContactSearchItem item) {
            // The item is kept so the tap handlers pass on the item this recycled holder shows
            // now, not the one it showed when created.
            this.item = item;
            contactNameTextView.setText(item.getName());
            // The alternate name is what fills the address line.
            contactAddressTextView.setText(item.getAlternateName());
            contactAddressCategoryTextView.setText(item.getAddressLabel());
        }

        /**
         * Before the first bind, item is null and that null is passed to the host.
         */
        void onContactSearchCardViewClicked() {
            viewModel.showDestinationDetails(item);
        }

        void onGoNowClicked() {
            viewModel.selectDestination(item);
        }
    }
}
