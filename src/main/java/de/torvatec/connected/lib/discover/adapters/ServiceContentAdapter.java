/*
 * Shows a flat list of ServiceContent rows from a DiscoverViewModelContract. The item count is not
 * read from the model on demand. It is cached from the contents-count stream, and each emission
 * stores the new count and redraws every row. Rows are bound by indexing the model's contents
 * list, and clicks report the row's adapter position to onServiceClicked.
 */
package de.torvatec.connected.lib.discover.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceContent;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverViewModelContract;
import de.torvatec.connected.lib.discover.views.ServiceContentItemViewHolder;

/**
 * Shows a list of services.
 */
public class ServiceContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  /**
   * Starts at 0, so the list stays empty until the count stream first emits.
   */
  private int itemCount;
  private DiscoverViewModelContract viewModel;

  public ServiceContentAdapter(DiscoverViewModelContract viewModel, Context context) {
    this.viewModel = viewModel;
    this.context = context;

    viewModel.getContentsCount().subscribe(new rx.functions.Action1() {
      @Override
      public void call(Object o) {
        onPositionChanged((Integer) o);
      }
    });
  }

  private void onPositionChanged(Integer integer) {
    itemCount = integer;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v =
        LayoutInflater.from(context).inflate(R.layout.item_discover_service, parent, false);
    ServiceContentItemViewHolder viewHolder = new ServiceContentItemViewHolder(v);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
    final ServiceContentItemViewHolder holder = (ServiceContentItemViewHolder) h;
    // The position indexes getContents directly, so that list must hold at least itemCount entries
    // or get throws IndexOutOfBoundsException.
    ServiceContent service = viewModel.getContents().get(position);

    if (service != null) {
      Picasso.with(holder.serviceImageView.getContext())
          .load(service.getImage())
          .into(holder.serviceImageView);

      holder.titleTextView.setText(service.getName());

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The listener reads getAdapterPosition at click time instead of the captured position.
          // The reported index therefore follows moves made without a rebind, and it can be -1
          // (NO_POSITION) while a layout update is pending.
          viewModel.onServiceClicked(holder.getAdapterPosition());
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }
}
