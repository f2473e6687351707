/*
 * Shows the dealers emitted by DealerRepository.loadDealers in a RecyclerView, with one numbered
 * row per dealer or a single placeholder row when the loaded list is empty. The constructor
 * subscribes at once and adds the subscription to the caller's CompositeDisposable, so disposing
 * that container is what stops updates. Each emission replaces the whole list and redraws every
 * row. getItemCount and getItemViewType both read that list to choose between the row layout and
 * the placeholder layout. Tapping a row hands that dealer back to the repository through
 * selectDealer.
 */
package de.torvatec.connected.lib.preferred_dealer.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest
import de.torvatec.connected.lib.preferred_dealer.repository.DealerRepository
import io.reactivex.disposables.CompositeDisposable
import org.slf4j.LoggerFactory

class DealerWithPreferredListAdapter (private val viewModel: DealerRepository, private val disposable: CompositeDisposable) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val logger = LoggerFactory.getLogger("app")
    private val itemViewType: Int = 1
    private val emptyViewType: Int = 2

    /**
     * Stays null until the first emission arrives. While null the adapter shows no rows at all,
     * whereas an empty list shows the placeholder.
     */
    private var dealers: List<PointOfInterest>? = null

    private fun getDealerCount() = dealers?.size ?: 0

    init{
        subscribeToViewModel()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        // Any view type other than itemViewType gets the placeholder layout.
        if(viewType == itemViewType){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_searched_with_preferred, parent, false)
            viewHolder = InputTipsItemViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_searched_destination_empty, parent, false)
            viewHolder = InputTipsEmptyItemViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders have nothing to bind, so only dealer rows are filled.
        if(holder.itemViewType == itemViewType){
            fillLocationItem(holder as DealerWithPreferredListAdapter.InputTipsItemViewHolder, position)
        }
    }


    override fun getItemCount(): Int {
        // Examples: an empty list gives 1 (the placeholder), null gives 0, and three dealers give
        // 3.
        return if (dealers?.isEmpty() == true) 1 else getDealerCount()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, decided only by whether any dealers are loaded.
        if(getDealerCount() > 0) {
            return itemViewType
        }

        return emptyViewType
    }

    private fun subscribeToViewModel() {
        disposable.add(viewModel.loadDealers()
                .subscribe({ dealers ->
                    this.dealers = dealers
                    // A full redraw is used because the whole list reference is swapped rather
                    // than edited item by item.
                    this.notifyDataSetChanged()
                    // todo handle progress visibility if loading
                }, {
                    // On error the list already shown stays in place.
                    logger.error("load city dealer error ")
                }))
    }

    private fun fillLocationItem(holder: de.torvatec.connected.lib.preferred_dealer.adapter.DealerWithPreferredListAdapter.InputTipsItemViewHolder, position: Int) {
        val poi = dealers?.get(position)
        // Rows are numbered from one, so position 0 shows "1".
        holder.numberTextView.text = (position + 1).toString()
        holder.destinationNameTextView.text = poi?.name
        holder.destinationAddressTextView.text = poi?.address
        holder.preferDealerTextView.visibility = if (poi?.isPreferredPointOfInterest == true) View.VISIBLE else View.GONE
        holder.bookingTextView.visibility = if (poi?.isSigned == true) View.VISIBLE else View.GONE
        // The position is stored on the row view so that the click listener looks the dealer up in
        // the list current at tap time, not at bind time.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener{
            view: View ->
            val position: Int = view.tag as Int
            val dealer: PointOfInterest? = dealers?.get(position)
            if (dealer != null) {
                viewModel.selectDealer(dealer)
            }
        }
    }

    class InputTipsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.number)
        lateinit var numberTextView: TextView
        @BindView(R.id.destination_name)
        lateinit var destinationNameTextView: TextView
        @BindView(R.id.destination_address)
        lateinit var destinationAddressTextView: TextView
        @BindView(R.id.destination_booking)
        lateinit var bookingTextView: TextView
        @BindView(R.id.destination_preferred_dealer)
        lateinit var preferDealerTextView: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    class InputTipsEmptyItemViewHolder(view: View): RecyclerView.ViewHolder(view)
}
